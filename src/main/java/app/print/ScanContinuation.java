/*
 * Suspended state of PrintQueue.processQueue. On resume, o stores the result, sets the sign bit of
 * label, and re-enters processQueue with itself.
 */
package app.print;

public final class ScanContinuation extends B2.c_2 {
    public PrintQueue spilledQueue;
    public Object result;
    public int label;
    public final PrintQueue queue;

    public ScanContinuation(PrintQueue queue, B2.c_2 completion) {
        super(completion);
        this.queue = queue;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return queue.processQueue(this);
    }
}
