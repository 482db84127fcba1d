package app.print;

import app.cashier.tasks.AppActionCallback;

/**
 * A click that needs a Context, under the name the settings' diagnostics (app.tables.ComposeBlock kind 3) build it by:
 * kind 11 shares the logs, the body app.cashier.tasks.AppActionCallback kind 9 holds.
 */
public final class ContextAction implements I2.a {
    public final Object target;
    public final int kind;
    public final Object context;

    public ContextAction(Object target, int kind, Object context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new AppActionCallback(target, 9, context).invoke();
    }
}
