package C3;

/**
 * R8 name (L numbering) of {@link app.cashier.tasks.ScreenLambda} (captured target, kind, state): SuppliesScreenKt's
 * header actions (kind 6 = its default body: the given actions, then "Новая", which sets the form's state to true).
 */
public final class n_2 implements F2.f {
    private final app.cashier.tasks.ScreenLambda body;

    public n_2(Object target, int kind, Object state) {
        body = new app.cashier.tasks.ScreenLambda(target, kind, state);
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return body.b(scope, composer, changed);
    }
}
