package G3;

import androidx.compose.runtime.MutableState;

import app.cashier.ui.FlagAwareAction;

/** R8 name (L numbering) of app.cashier.ui.FlagAwareAction: variant 1 closes the dialog, then runs onClose. */
public final class l_2 extends FlagAwareAction {
    public l_2(F2.a_2 action, MutableState state, int variant) {
        super(action, state, variant);
    }
}
