package C3;

/** R8 name of {@link app.cashier.tasks.CartRowsRestart} (ComposeActionBlock's kinds 4-6, docs/names/app-region.md §2): the screen holders build it under this name. */
public final class k_2 extends app.cashier.tasks.CartRowsRestart {
    public k_2(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        super(first, second, third, fourth, unused, kind);
    }
}
