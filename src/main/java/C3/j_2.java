package C3;

/** R8 name of the lambda group {@link app.cashier.tasks.ListContentBuilder} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class j_2 extends app.cashier.tasks.ListContentBuilder {
    public j_2(Object first, F2.c_2 second, F2.c_2 third, F2.c_2 fourth, int kind) {
        super(first, second, third, fourth, kind);
    }
}
