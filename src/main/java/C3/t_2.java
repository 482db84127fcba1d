package C3;

/** R8 name of {@link app.cashier.tasks.OrderDialogContent} (ScreenContent's kinds 5 and 6, docs/names/app-region.md §2): the screen holders build it under this name. */
public final class t_2 extends app.cashier.tasks.OrderDialogContent {
    public t_2(Object captured0, int kind, Object captured1) {
        super(captured0, kind, captured1);
    }
}
