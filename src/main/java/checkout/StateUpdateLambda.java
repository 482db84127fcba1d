package checkout;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The text setters of the order form (app.cashier.CashierScreenLambda kind 3): kind 0 the phone, 1 the address; both set their state. */
public final class StateUpdateLambda implements Function1<Object, Unit> {
    private final MutableState state;
    private final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
