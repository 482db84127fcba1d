/*
 * Suspension frame for CustomerDisplaySync.fetchDisplayState. On resume it stores the result, sets
 * the top bit of label as a marker, and re-enters fetchDisplayState with this frame.
 */
package app.cashier.ui;

public final class FlowCollectContinuation extends B2.c_2 {
    public CustomerDisplaySync current;
    public Object result;
    public int label;
    public final CustomerDisplaySync source;

    public FlowCollectContinuation(CustomerDisplaySync source, z2.d_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchDisplayState(this);
    }
}
