package C3;

/**
 * R8 name (L numbering) of app.cashier.tasks.ScreenLambda (captured target, kind, state): SuppliesScreenKt's
 * header actions (kind 6 = its default body: the given actions, then "Новая", which sets the form's state to true).
 * That kind, the only one built here, stands in app.cashier.tasks.NewItemHeaderActions (ScreenLambda is kept out).
 */
public final class n_2 implements F2.f {
    private final app.cashier.tasks.NewItemHeaderActions body;

    public n_2(Object target, int kind, Object state) {
        body = new app.cashier.tasks.NewItemHeaderActions(target, state);
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return body.b(scope, composer, changed);
    }
}
