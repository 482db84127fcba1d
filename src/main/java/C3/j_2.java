package C3;

/** R8 name of {@link app.cashier.tasks.TableListContent} (ListContentBuilder's kinds 1 and 2, docs/names/app-region.md §2): the screen holders build it under this name. */
public final class j_2 extends app.cashier.tasks.TableListContent {
    public j_2(Object first, F2.c_2 second, F2.c_2 third, F2.c_2 fourth, int kind) {
        super(first, second, third, fourth, kind);
    }
}
