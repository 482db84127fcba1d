/*
 * Suspended state of PrintSpooler.printWithRetry, with spilled spooler and job fields. o stores
 * the result, sets the sign bit of label, and re-enters printWithRetry with a null first argument.
 */
package app.print;

public final class SchedulerContinuation extends B2.c_2 {
    public PrintSpooler spilledSpooler;
    public PrintJob spilledJob;
    public Object result;
    public int label;
    public final PrintSpooler spooler;

    public SchedulerContinuation(PrintSpooler spooler, B2.c_2 completion) {
        super(completion);
        this.spooler = spooler;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return spooler.printWithRetry(null, this);
    }
}
