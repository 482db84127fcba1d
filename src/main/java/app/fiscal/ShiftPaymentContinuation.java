/*
 * Keeps the locals of FiscalTaskHandler.handleRejection across suspensions: session, two state
 * slots, the card data, a flag, the fiscal task DTO and the step label. o hands this object back
 * to handleRejection.
 */
package app.fiscal;

import payment.Card;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

/**
 * Suspension state of FiscalTaskHandler.handleRejection.
 */
public final class ShiftPaymentContinuation extends B2.c_2 {
   public Object session;

   public Object stateA;

   public FiscalResult stateB;

   public Card paymentInfo;

   public boolean flag;

   public FiscalTaskDto fiscalTask;

   public int label;

   public final FiscalTaskHandler owner;

   public Object result;

   public ShiftPaymentContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Only the sign bit is set, so the stored step in the lower bits is preserved.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleRejection(null, null, null, null, false, this);
   }
}
