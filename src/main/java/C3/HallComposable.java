package C3;

/** R8 name of {@link app.cashier.tasks.ShiftButtonRestart} (TableComposable's kind 0, docs/names/app-region.md §2): the screen holders build it under this name. */
public final class HallComposable extends app.cashier.tasks.ShiftButtonRestart {
    public HallComposable(androidx.compose.ui.Modifier modifier, F2.a_2 onClick, int changed) {
        super(modifier, onClick, changed);
    }
}
