/*
 * Continuation for PrintRendererKt.await on a PrintJob. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls await again. A result that is not the suspension
 * marker is passed through v2.m_2.box.
 */
package app.print;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrintContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrintJob this$0;

    public PrintContinuation(PrintJob printTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = printTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object await = PrintRendererKt.await(this.this$0, this);
        if (await != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v2.m_2.box(await);
        }
        return await;
    }
}
