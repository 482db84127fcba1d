/*
 * Zero-argument action that passes its stored string to a one-argument callback, so a
 * string-taking handler can be used where a no-argument action is expected.
 */
package app.store.screen;

import functions.ClickAction;
import functions.DeleteAction;

import kotlin.Unit;

public final class StringCallbackLambda implements DeleteAction {
    public final int kind;
    public final ClickAction callback;
    public final String value;

    public StringCallbackLambda(int i, String str, ClickAction clickAction) {
        this.kind = i;
        this.callback = clickAction;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both kinds end in the same call, callback.invoke(value), and then return Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return unit;
            default:
                this.callback.invoke(this.value);
                return unit;
        }
    }
}
