/*
 * Keeps the locals of FiscalTaskHandler.processTaskById across suspensions: source, request, text,
 * the printer client, the task entry and the step label. o passes this object back to that method.
 */
package app.fiscal;

/**
 * Suspension state of FiscalTaskHandler.processTaskById.
 */
public final class ProcessTaskByIdContinuation extends B2.c_2 {
   public Object source;

   public Object request;

   public String text;

   public FiscalPrinterClient transport;

   public TaskEntry entry;

   public int label;

   public final FiscalTaskHandler owner;

   public Object result;

   public ProcessTaskByIdContinuation(FiscalTaskHandler owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit marks the re-entry; the lower bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.processTaskById(null, null, null, this);
   }
}
