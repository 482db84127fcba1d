package app.cashier.ops;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A no-argument callback that writes to the state it holds, one kind per button (R8 lambda group). Kinds 0 and 1
 * are the supplies header's «Списать товар» and «Расход» (app.pairing.LoginScreenLambda): each opens its dialog by
 * setting its flag. Kinds 7 to 10 are the table screen's (app.cart.TableDetailScreen): they open its move, order
 * details, cancel and close-table dialogs. The same group stands in the first commit as StateSetter: the other kinds
 * (the main scaffold body's 12-15) are its.
 */
public final class FlagSetter implements I2.a {
    public final MutableState state;
    public final int kind;

    public FlagSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 7:
            case 8:
            case 9:
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return new StateSetter(state, kind).invoke();
        }
    }
}
