/*
 * Holds the label, value, modifier and changed flags from one composition of OrderLabel, so that
 * invoking it later composes that label again from the same inputs.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of OrderScreens.OrderLabel (kind 0): reruns it with the label, value and modifier it was composed with. */
public final class OrderLabelAction implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public OrderLabelAction(String label, String value, Modifier modifier, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved changed flags are passed with their lowest bit set, and the Integer argument
        // is not read.
        OrderScreens.OrderLabel(label, value, modifier, O.p_2.of(composer), O.d_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
