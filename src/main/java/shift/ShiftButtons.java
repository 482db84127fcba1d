package shift;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The screen holder's shift button under the name its restart calls (R8 merged it into app.ui.ComposeUtils). */
public final class ShiftButtons {
    private ShiftButtons() {
    }

    public static void showShiftButton(Modifier modifier, F2.a_2 onGoToShift, Composer composer, int changed) {
        app.ui.ComposeUtils.showShiftButton(modifier, onGoToShift, composer, changed);
    }
}
