package app.print;

/**
 * Suspended state of PrintRouter.countPrintJobs. o re-enters with null arguments and this
 * object.
 */
public final class CountPrintJobsContinuation extends B2.c_2 {
    public Object result;
    public int label;
    public final PrintRouter router;

    public CountPrintJobsContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return router.countPrintJobs(null, null, null, null, this);
    }
}
