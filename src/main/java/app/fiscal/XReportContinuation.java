/*
 * Suspension state of FiscalPrinterClient.getXReport, holding only the step label and the resumed
 * value; o stores the value and re-enters getXReport.
 */
package app.fiscal;

/**
 * Suspension state of FiscalPrinterClient.getXReport.
 */
public final class XReportContinuation extends B2.c_2 {
   public int label;

   public final FiscalPrinterClient owner;

   public Object result;

   public XReportContinuation(FiscalPrinterClient owner, B2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit marks the resumption while the lower bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getXReport(false, this);
   }
}
