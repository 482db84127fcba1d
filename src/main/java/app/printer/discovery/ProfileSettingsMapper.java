/*
 * Builds a SettingsUiState from four inputs: a Pair of two strings, a Triple of a string and two
 * booleans, a Pair of a profile list and a boolean, and a PrintingConfig. invoke stores the four
 * inputs on a new instance, and invokeSuspend unpacks them into the ten constructor arguments
 * without suspending.
 */
package app.printer.discovery;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ProfileSettingsMapper extends SuspendLambda implements Function5 {
    public Pair names;
    public Triple state;
    public Pair profiles;
    public PrintingConfig printingConfig;

    public ProfileSettingsMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
        ProfileSettingsMapper profileSettingsMapper = new ProfileSettingsMapper(5, (Continuation) continuation);
        profileSettingsMapper.names = (Pair) first;
        profileSettingsMapper.state = (Triple) second;
        profileSettingsMapper.profiles = (Pair) third;
        profileSettingsMapper.printingConfig = (PrintingConfig) fourth;
        return profileSettingsMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair names = this.names;
        Triple state = this.state;
        Pair profiles = this.profiles;
        PrintingConfig printingConfig = this.printingConfig;
        // Argument order follows the inputs: both names, then the triple's string and two flags,
        // then the list and its flag, then the config's profiles, default id and sections.
        // Swapping two same-typed values here would still compile but would mix up the state.
        return new SettingsUiState((String) names.getFirst(), (String) names.getSecond(), (String) state.getFirst(), (Boolean) state.getSecond(), (Boolean) state.getThird(), (List) profiles.getFirst(), (Boolean) profiles.getSecond(), printingConfig.profiles, printingConfig.defaultId, printingConfig.sections);
    }
}
