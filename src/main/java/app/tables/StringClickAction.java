/*
 * Zero-argument click handler that passes its stored id string to a one-argument callback each
 * time it runs, then returns the unit value.
 */
package app.tables;

import core.UnitValue;
import functions.ActionCallback;
import functions.ArgumentCallback;

public final class StringClickAction implements ActionCallback {
    // Selects the branch of the shared lambda class; both branches forward the value.
    public final int variant;
    public final ArgumentCallback callback;
    public final String tableId;

    public StringClickAction(int variant, String tableId, ArgumentCallback callback) {
        this.variant = variant;
        this.callback = callback;
        this.tableId = tableId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The id is not checked, so a null id reaches the callback unchanged.
                this.callback.invoke(this.tableId);
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke(this.tableId);
                return UnitValue.INSTANCE;
        }
    }
}
