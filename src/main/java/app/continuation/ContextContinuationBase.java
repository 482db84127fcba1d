package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Made-up name of kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspended function). */
public abstract class ContextContinuationBase extends ContinuationImpl {
    public ContextContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
