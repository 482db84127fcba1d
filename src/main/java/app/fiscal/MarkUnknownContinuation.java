/*
 * Holds the suspended locals of FiscalTaskHandler.markUnknown (card auth, wallet, outcome and step
 * label); o stores the resumed value and calls back into that method.
 */
package app.fiscal;

import payment.Card;

/**
 * Suspension state of FiscalTaskHandler.markUnknown.
 */
public final class MarkUnknownContinuation extends B2.c_2 {
   public Card auth;

   public FiscalTaskHandler wallet;

   public int label;

   public final FiscalTaskHandler owner;

   public FiscalOutcome outcome;

   public Object result;

   public MarkUnknownContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit is set on resumption, and the lower bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.markUnknown(null, null, this);
   }
}
