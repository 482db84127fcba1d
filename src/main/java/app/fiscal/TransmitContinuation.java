/*
 * Holds the locals of FiscalPrinterClient.transmit across suspensions: command, path, payload,
 * timeout, two client references, start and end times in milliseconds, and the step label. o
 * re-enters transmit with this object.
 */
package app.fiscal;

/**
 * Suspension state of FiscalPrinterClient.transmit.
 */
public final class TransmitContinuation extends B2.c_2 {
   public FiscalCommand request;

   public String path;

   public byte[] payload;

   public long timeoutMillis;

   public FiscalPrinterClient transport;

   public FiscalPrinterClient other;

   public long startMillis;

   public long endMillis;

   public int label;

   public final FiscalPrinterClient owner;

   public Object result;

   public TransmitContinuation(FiscalPrinterClient owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit marks a resumption, and the lower bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.transmit(null, null, 0L, null, this);
   }
}
