package C3;

/** R8 name of {@link app.cashier.tasks.ItemMapper} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class i_2 extends app.cashier.tasks.ItemMapper {
    public i_2(int kind) {
        super(kind);
    }
}
