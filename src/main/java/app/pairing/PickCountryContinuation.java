/*
 * Resumes a suspended pickCountry call. invokeSuspend stores the delivered result, sets the top
 * bit of label, and then re-enters model.pickCountry with null as the first argument and itself as
 * the continuation.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import ru.bravevio.cashier.features.login.LoginViewModel;

// Continuation state of LoginViewModel.pickCountry.
public final class PickCountryContinuation extends ContinuationImpl {
    public LoginViewModel viewModel;
    public Object result;
    public int label;
    public final LoginViewModel model;

    public PickCountryContinuation(LoginViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        result = it;
        label |= 0x80000000;
        return model.pickCountry(null, this);
    }
}
