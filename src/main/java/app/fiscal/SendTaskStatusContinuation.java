/*
 * Holds the wallet and step label of FiscalTaskHandler.sendTaskStatus while it is suspended; o
 * stores the resumed value and re-enters sendTaskStatus.
 */
package app.fiscal;

/**
 * Suspension state of FiscalTaskHandler.sendTaskStatus.
 */
public final class SendTaskStatusContinuation extends B2.c_2 {
   public FiscalTaskHandler wallet;

   public int label;

   public final FiscalTaskHandler owner;

   public Object result;

   public SendTaskStatusContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit marks a resumption, and the lower 31 bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendTaskStatus(null, null, null, false, this);
   }
}
