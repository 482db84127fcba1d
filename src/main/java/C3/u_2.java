package C3;

/**
 * R8 name (L numbering) of {@link app.cashier.tasks.CardContent} (kind, target): SuppliesScreenKt.SupplyItem's card
 * content (kind 5 = its default body: a SupplyDto's row).
 */
public final class u_2 implements F2.e_2 {
    private final app.cashier.tasks.CardContent body;

    public u_2(int kind, Object target) {
        body = new app.cashier.tasks.CardContent(kind, target);
    }

    @Override
    public Object c(Object composer, Object changed) {
        return body.c(composer, changed);
    }
}
