/*
 * On resume, o stores the result, sets the sign bit of label, and re-enters printInteractive with
 * a null first argument and itself. A returned A2.a.COROUTINE_SUSPENDED is passed back unchanged,
 * and any other response goes through v2.m_2.box.
 */
package app.print;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Suspended state of PrintRouter.printInteractive. The spilled fields keep the order, value and
 * iterator across suspension.
 */
public final class PrintInteractiveContinuation extends B2.c_2 {
    public Object spilledOrder;
    public Object spilledValue;
    public Iterator spilledIterator;
    public Object result;
    public int label;
    public final PrintRouter router;

    public PrintInteractiveContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Serializable response = this.router.printInteractive(null, this);
        // This check must come before boxing, so that the marker value reaches the caller as the
        // same object.
        if (response == A2.a.COROUTINE_SUSPENDED) {
            return response;
        }
        return v2.m_2.box(response);
    }
}
