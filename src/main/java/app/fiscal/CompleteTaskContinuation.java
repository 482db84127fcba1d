/*
 * Holds the locals that FiscalTaskHandler.completeTask keeps across suspensions: four untyped
 * slots, the card data, the printer client, two flags and the step label. When resumed, o hands
 * this object back to that method.
 */
package app.fiscal;

import payment.Card;

/**
 * Suspension state of FiscalTaskHandler.completeTask.
 */
public final class CompleteTaskContinuation extends B2.c_2 {
   public Object stateA;

   public Object stateB;

   public Object stateC;

   public Card paymentInfo;

   public Object stateD;

   public FiscalPrinterClient transport;

   public boolean flagA;

   public boolean flagB;

   public int label;

   public final FiscalTaskHandler owner;

   public Object result;

   public CompleteTaskContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Only the sign bit is set, so the step stored in the lower bits survives the re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.owner
         .completeTask(null, null, null, null, false, false, this);
   }
}
