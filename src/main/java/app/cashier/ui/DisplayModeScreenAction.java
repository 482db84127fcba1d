package app.cashier.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

/**
 * Restart lambdas of DisplayModeScreenKt: kind 0 reruns TrackViewHost (DispatchFunction's kind 0, same
 * number), kind 1 reruns DisplayModeScreen on the stored model, each with bit 0 of the stored flags set.
 */
public final class DisplayModeScreenAction implements Function2 {
    public final int changed;
    public final int kind;
    public final DisplayModeViewModel model;

    public DisplayModeScreenAction(int changed, int kind, DisplayModeViewModel model) {
        this.changed = changed;
        this.kind = kind;
        this.model = model;
    }

    public DisplayModeScreenAction(int changed, int kind) {
        this(changed, kind, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        if (this.kind == 0) {
            DisplayModeScreenKt.TrackViewHost(O.d_2.T(this.changed | 1), (Composer) p1);
        } else {
            DisplayModeScreenKt.DisplayModeScreen(this.model, (Composer) p1, O.d_2.T(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
