/*
 * Submits a supply when clicked. It reads the name, phone and comment states and builds a
 * CreateSupplyRequest with the items list. It then sets the submitting flag, clears the previous
 * error, and launches CashierCoroutine in the given scope with the submit function, both of those
 * states, onSuccess and supplierState.
 */
package app.cashier.ops;

import app.cashier.flows.CashierCoroutine;
import androidx.compose.runtime.MutableState;
import app.functions.ActionCallback;
import app.functions.SuspendFunction;
import kotlin.Unit;
import app.launch.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;

public final class SubmitSupplyAction implements ActionCallback {
    public final ArrayList items;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState commentState;
    public final CoroutineScope coroutineScope;
    public final MutableState submittingState;
    public final MutableState errorState;
    public final SuspendFunction onSubmit;
    public final ActionCallback onSuccess;
    public final MutableState supplierState;

    public SubmitSupplyAction(ArrayList items, MutableState nameState, MutableState phoneState, MutableState commentState, CoroutineScope coroutineScope, MutableState submittingState, MutableState errorState, SuspendFunction onSubmit, ActionCallback onSuccess, MutableState supplierState) {
        this.items = items;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.commentState = commentState;
        this.coroutineScope = coroutineScope;
        this.submittingState = submittingState;
        this.errorState = errorState;
        this.onSubmit = onSubmit;
        this.onSuccess = onSuccess;
        this.supplierState = supplierState;
    }

    @Override
    public final Object invoke() {
        List list = SupplyDialogs.paymentOptions;
        // Name and phone are trimmed, and a blank value is sent as null: "  " becomes null and "
        // abc " becomes "abc".
        String name = StringUtils.trim((String) nameState.getValue()).toString();
        if (StringUtils.isBlank(name)) {
            name = null;
        }
        String phone = StringUtils.trim((String) phoneState.getValue()).toString();
        if (StringUtils.isBlank(phone)) {
            phone = null;
        }
        // The comment is sent as typed, with no trimming or blank check.
        String comment = (String) commentState.getValue();
        CreateSupplyRequest body = new CreateSupplyRequest(name, phone, comment, this.items, null);
        MutableState state = this.submittingState;
        // The submitting flag is set and the error cleared before the launch, so both states
        // already hold these values when the coroutine receives them.
        state.setValue(Boolean.TRUE);
        MutableState state2 = this.errorState;
        state2.setValue(null);
        CashierCoroutine block = new CashierCoroutine(this.onSubmit, body, state, this.onSuccess, this.supplierState, state2, null, 5);
        // invoke does not wait on block; it returns Unit right after the launch call.
        CoroutineLaunchers.launch(this.coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
