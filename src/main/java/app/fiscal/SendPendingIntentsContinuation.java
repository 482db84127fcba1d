/*
 * Keeps the step label and the locals that FiscalReporter.sendPendingIntents needs across
 * suspensions, namely the iterator, current intent, entry and index, while owner is the reporter
 * it resumes.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import app.intent.FiscalIntent;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of [FiscalReporter.sendPendingIntents]. */
public final class SendPendingIntentsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public FiscalReporter reporter;

    public Iterator iterator;

    public FiscalIntent intent;

    public FiscalIntentEntity entry;

    public int index;

    public final FiscalReporter owner;

    public SendPendingIntentsContinuation(FiscalReporter fiscalReporter, ContinuationImpl completion) {
        super(completion);
        this.owner = fiscalReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption rather than a fresh start, and passing this
        // object back lets sendPendingIntents read its saved label and locals.
        label |= Integer.MIN_VALUE;
        return owner.sendPendingIntents(this);
    }
}
