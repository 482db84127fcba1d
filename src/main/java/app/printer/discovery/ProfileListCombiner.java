/*
 * Combines a profile list and a boolean into a Pair in that order, which matches the shape of
 * ProfileSettingsMapper's third input. invoke copies both arguments into a new instance and runs
 * invokeSuspend straight away.
 */
package app.printer.discovery;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ProfileListCombiner extends SuspendLambda implements Function3 {
    public List profiles;
    public boolean enabled;

    public ProfileListCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        List list = (List) first;
        // The second argument must be a non-null Boolean, since it is unboxed here.
        boolean enabledValue = ((Boolean) second).booleanValue();
        ProfileListCombiner profileListCombiner = new ProfileListCombiner(3, (Continuation) continuation);
        profileListCombiner.profiles = list;
        profileListCombiner.enabled = enabledValue;
        return profileListCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = this.profiles;
        return new Pair(list, Boolean.valueOf(this.enabled));
    }
}
