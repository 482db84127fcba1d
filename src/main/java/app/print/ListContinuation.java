/*
 * Holds the state of KitchenReceiptService.printReceipts while it is suspended: the service, the
 * list, the label and the last result. invokeSuspend re-enters printReceipts with a null list and
 * this continuation.
 */
package app.print;

import java.util.List;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final KitchenReceiptService owner;
    public KitchenReceiptService service;
    public List items;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.printReceipts((List)null, (kotlin.coroutines.Continuation)this);
    }

    public ListContinuation(KitchenReceiptService owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
