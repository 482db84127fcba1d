/*
 * Stores the locals of FiscalPrinterClient.sendRequest across suspensions: one untyped slot, the
 * ticket cert, the path, the command, the raw payload bytes, the timeout in milliseconds and the
 * step label. o re-enters sendRequest with this object.
 */
package app.fiscal;

import auth.Ticket;

/**
 * Suspension state of FiscalPrinterClient.sendRequest.
 */
public final class SendRequestContinuation extends B2.c_2 {
   public Object state;

   public Ticket cert;

   public String path;

   public FiscalCommand request;

   public byte[] payload;

   public long timeoutMillis;

   public int label;

   public final FiscalPrinterClient owner;

   public Object result;

   public SendRequestContinuation(FiscalPrinterClient owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit flags the resumption; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendRequest(null, false, null, this);
   }
}
