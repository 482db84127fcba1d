/*
 * Holds the suspended locals of FiscalTaskHandler.processTask: untyped slots, the printer client,
 * a shift report, the index and count counters and the step label.
 */
package app.fiscal;

import report.ShiftDocument;

/**
 * Suspension state of FiscalTaskHandler.processTask.
 */
public final class ProcessTaskContinuation extends B2.c_2 {
   public Object stateA;

   public FiscalPrinterClient transport;

   public Object stateB;

   public ShiftDocument report;

   public int label;

   public final FiscalTaskHandler owner;

   public Object stateC;

   public Object stateD;

   public int index;

   public int count;

   public Object result;

   public ProcessTaskContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Setting the sign bit tags the label as resumed and keeps the step in the low bits.
      this.label |= Integer.MIN_VALUE;
      // processTask is static, so the owning handler is passed as the first argument instead of
      // being used as the receiver.
      return FiscalTaskHandler.processTask(
         this.owner,
         null,
         null,
         null,
         null,
         this
      );
   }
}
