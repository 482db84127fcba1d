/*
 * Adapts an ActionCallback to the I2.a interface. invoke runs the callback and returns
 * Unit.INSTANCE, so callers that expect a value always get one.
 */
package app.store.supplier;

import kotlin.Unit;
import functions.ActionCallback;

public final class ActionWrapper implements I2.a {
    public final int mode;
    public final ActionCallback action;

    public ActionWrapper(ActionCallback action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every mode value, including values other than 0 and 1, runs the callback exactly once
        // and returns Unit.INSTANCE.
        switch (mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
