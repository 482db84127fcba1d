package C3;

/** R8 name of {@link app.cashier.tasks.ShiftClosedScreen} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class ShiftClosedScreen extends app.cashier.tasks.ShiftClosedScreen {
    public ShiftClosedScreen(F2.a_2 onClick, int kind) {
        super(onClick, kind);
    }
}
