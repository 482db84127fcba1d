/*
 * Holds the suspended state of a call to SettingsViewModel.createSection_gIAlu_s. When resumed, it
 * records the result, flags the label and re-enters that method with itself. A suspension marker
 * is passed straight up, and any other outcome is wrapped before it is returned.
 */
package app.fiscal.shift;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class SectionCreateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsViewModel model;

    public SectionCreateContinuation(SettingsViewModel model, Continuation completion) {
        this.model = model;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption so the callee reuses this continuation
        label |= 0x80000000;
        Object outcome = model.createSection_gIAlu_s(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // boxes the outcome as a Result
        return new v2.m_2(outcome);
    }
}
