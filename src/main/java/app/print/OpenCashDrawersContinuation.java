package app.print;

/**
 * Suspended state of PrintRouter.openCashDrawers. drawerId is kept across suspension, and o
 * re-enters with a null argument.
 */
public final class OpenCashDrawersContinuation extends B2.c_2 {
    public PrintRouter spilledRouter;
    public String drawerId;
    public Object result;
    public int label;
    public final PrintRouter router;

    public OpenCashDrawersContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return router.openCashDrawers(null, this);
    }
}
