/*
 * Combines a list and a boolean flag for one of two callers, chosen by variant. Variant 0 pairs
 * them unchanged, and any other variant reduces them to a yes/no answer about the "expenses.edit"
 * entry. Each call to invoke builds a fresh instance, copies the arguments into it and runs its
 * body at once, so the receiver only supplies the variant.
 */
package app.fiscal.shift;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FilterContinuation extends SuspendLambda implements Function3 {
    public boolean flag;
    public List list;
    // selects which of the merged lambda bodies this instance runs
    public final int variant;

    public FilterContinuation(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Variant 0 expects the list first and the flag second, while the default branch expects
        // the flag first and the list second, so callers must pass arguments in the order their
        // variant reads.
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    boolean enabled = (Boolean) second;
                    Continuation completion = (Continuation) third;
                    FilterContinuation continuation = new FilterContinuation(3, completion, 0);
                    continuation.list = list;
                    continuation.flag = enabled;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    boolean enabled = (Boolean) first;
                    List list = (List) second;
                    Continuation completion = (Continuation) third;
                    FilterContinuation continuation = new FilterContinuation(3, completion, 1);
                    continuation.flag = enabled;
                    continuation.list = list;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    List list = this.list;
                    Boolean flag = this.flag;
                    return new Pair(list, flag);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    // Worked cases: flag false gives false whatever the list; flag true with a
                    // null list gives true; flag true with a list lacking "expenses.edit" gives
                    // false.
                    boolean flag = this.flag;
                    List list = this.list;
                    // a missing permission list allows everything
                    return flag && (list == null || list.contains("expenses.edit"));
                }
        }
    }
}
