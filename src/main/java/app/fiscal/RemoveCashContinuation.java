/*
 * Suspension state of FiscalPrinterClient.removeCash, holding only the step label and the resumed
 * value; o stores the value and re-enters removeCash.
 */
package app.fiscal;

/**
 * Suspension state of FiscalPrinterClient.removeCash.
 */
public final class RemoveCashContinuation extends B2.c_2 {
   public int label;

   public final FiscalPrinterClient owner;

   public Object result;

   public RemoveCashContinuation(FiscalPrinterClient owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit marks a resumption and leaves the stored step untouched.
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeCash(0L, false, this);
   }
}
