package app.cashier.tasks;

import shift.ShiftButtons;

/**
 * The restart of the screen holder's shift button (ComposeUtils.showShiftButton: modifier, the action leading to
 * the shift). Split off TableComposable's lambda group (kind 0, which forwards here); the holders build it under
 * its R8 name C3.HallComposable.
 */
public class ShiftButtonRestart implements F2.e_2 {
    public final Object MenuTab;
    public final Object HallScreenContent;
    public final int $changed;

    public ShiftButtonRestart(androidx.compose.ui.Modifier modifier, F2.a_2 onClick, int changed) {
        this.MenuTab = modifier;
        this.HallScreenContent = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object c(Object obj, Object b) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.MenuTab;
        F2.a_2 onClick = (F2.a_2) this.HallScreenContent;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ShiftButtons.showShiftButton(modifier, onClick, composer, L.d_2.R(this.$changed | 1));
        return s2.z_2.a;
    }
}
