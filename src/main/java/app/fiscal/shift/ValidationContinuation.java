/*
 * Takes a name and an address and, depending on variant, either pairs them unchanged (variant 0)
 * or reports whether at least one of them holds non-blank text (any other variant). invoke builds
 * a fresh instance for each call, copies both strings into it and runs its body immediately.
 */
package app.fiscal.shift;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ValidationContinuation extends SuspendLambda implements Function3 {
    public String name;
    public String address;
    // selects which of the merged lambda bodies this instance runs
    public final int variant;

    public ValidationContinuation(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        String name = (String) first;
        String address = (String) second;
        Continuation completion = (Continuation) third;
        switch (variant) {
            case 0:
                {
                    ValidationContinuation continuation = new ValidationContinuation(3, completion, 0);
                    continuation.name = name;
                    continuation.address = address;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    ValidationContinuation continuation = new ValidationContinuation(3, completion, 1);
                    continuation.name = name;
                    continuation.address = address;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    // Variant 0 keeps nulls and blank strings as they are; no checking happens on
                    // this path.
                    ResultKt.throwOnFailure(result);
                    String name = this.name;
                    String address = this.address;
                    return new Pair(name, address);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    String name = this.name;
                    String address = this.address;
                    // && binds tighter than ||, so this reads as (name non-blank) or (address
                    // non-blank). Examples: (" ", null) gives false, ("", "x") gives true, and
                    // both filled gives true.
                    return name != null && !StringsKt.isBlank(name) || address != null && !StringsKt.isBlank(address);
                }
        }
    }
}
