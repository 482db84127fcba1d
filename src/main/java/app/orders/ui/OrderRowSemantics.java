package app.orders.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the orders list's rows: SemanticsLambda's kinds 0 (a collapsed row is selected) and 1 (an
 * expandable card says whether it is open), same kinds and arguments. SemanticsLambda itself stays out of the
 * build: its kinds 2 to 6 call settings view-model members that no view model has.
 */
public final class OrderRowSemantics implements I2.c_2<SemanticsPropertyReceiver, Unit> {
    public final int selector;
    public final boolean flag;

    public OrderRowSemantics(int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        if (selector == 0) {
            // Nothing is written when flag is false, so the property is left absent rather than set to false.
            if (flag) {
                SemanticsPropertiesKt.setSelected(receiver, true);
            }
        } else {
            SemanticsPropertiesKt.setStateDescription(receiver, flag ? "раскрыт" : "свёрнут");
        }
        return Unit.INSTANCE;
    }
}
