/*
 * Suspension state of FiscalPrinterClient.printReceipt, holding only the step label and the
 * resumed value; o records the value and re-enters printReceipt.
 */
package app.fiscal;

/**
 * Suspension state of FiscalPrinterClient.printReceipt.
 */
public final class PrintReceiptContinuation extends B2.c_2 {
   public int label;

   public final FiscalPrinterClient owner;

   public Object result;

   public PrintReceiptContinuation(FiscalPrinterClient owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit flags the re-entry, and the lower bits still hold the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.printReceipt(null, this);
   }
}
