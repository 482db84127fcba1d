/*
 * Resumable frame for FiscalTaskProcessor.processAll, re-entered with a null first argument.
 * Besides result and label it has slots for a processor, client, intent, iterator and index; only
 * result and label are written in this class.
 */
package app.fiscal;

import java.util.Iterator;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShiftListContinuation extends ContinuationImpl {
    public FiscalTaskProcessor processor;
    public FiscalPrinterClient client;
    public FiscalIntentEntity intent;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final FiscalTaskProcessor owner;

    public ShiftListContinuation(FiscalTaskProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.processAll(null, this);
    }
}
