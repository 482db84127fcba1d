package C3;

/** R8 name of {@link app.cashier.tasks.LabelTextContent} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class r extends app.cashier.tasks.LabelTextContent {
    public r(String text, int kind) {
        super(text, kind);
    }
}
