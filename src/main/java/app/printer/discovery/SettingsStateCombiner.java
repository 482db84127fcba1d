/*
 * Packs a string and two booleans into a Triple in argument order, which matches the shape of
 * ProfileSettingsMapper's second input. invoke copies the arguments into a new instance and runs
 * invokeSuspend, which returns at once.
 */
package app.printer.discovery;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SettingsStateCombiner extends SuspendLambda implements Function4 {
    public String text;
    public boolean firstFlag;
    public boolean secondFlag;

    public SettingsStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // The string may be null, but both booleans must be non-null since they are unboxed.
        String str = (String) first;
        boolean firstValue = ((Boolean) second).booleanValue();
        boolean secondValue = ((Boolean) third).booleanValue();
        SettingsStateCombiner settingsStateCombiner = new SettingsStateCombiner(4, (Continuation) continuation);
        settingsStateCombiner.text = str;
        settingsStateCombiner.firstFlag = firstValue;
        settingsStateCombiner.secondFlag = secondValue;
        return settingsStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = this.text;
        return new Triple(str, Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag));
    }
}
