package app.print;

/**
 * Suspended state of ReceiptRouter.openCashDrawers. drawerId is kept across suspension, and o
 * re-enters with a null argument.
 */
public final class OpenCashDrawersContinuation extends B2.c_2 {
    public ReceiptRouter spilledRouter;
    public String drawerId;
    public Object result;
    public int label;
    public final ReceiptRouter router;

    public OpenCashDrawersContinuation(ReceiptRouter router, B2.c_2 completion) {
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
