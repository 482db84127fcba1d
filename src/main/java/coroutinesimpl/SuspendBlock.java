package coroutinesimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Made-up name of kotlin's SuspendLambda, the base of the app's suspend lambda groups (PrinterLabelJob). */
public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
