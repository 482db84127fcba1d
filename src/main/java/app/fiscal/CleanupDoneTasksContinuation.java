/*
 * Keeps the suspended locals of FiscalTaskHandler.cleanupDoneTasks (keys, wallet and the step
 * label), and o re-enters that method with the value it resumed with.
 */
package app.fiscal;

import java.util.Set;

/**
 * Suspension state of FiscalTaskHandler.cleanupDoneTasks.
 */
public final class CleanupDoneTasksContinuation extends B2.c_2 {
   public Set keys;

   public FiscalTaskHandler wallet;

   public int label;

   public final FiscalTaskHandler owner;

   public Object result;

   public CleanupDoneTasksContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Setting the sign bit tags the label as a resumption and leaves the low 31 bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.cleanupDoneTasks(this);
   }
}
