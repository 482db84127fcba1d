package I3;

import app.store.CartItem;

/** R8 name (L numbering) of app.printer.ui.SettingsContentLambda: ComposeUtils' cart row content and kind 3, its save button. */
public final class I_2 extends app.printer.ui.SettingsContentLambda {
    public I_2(CartItem item, F2.a_2 onRemove, F2.a_2 onDecrease, F2.a_2 onIncrease) {
        super(item, onRemove, onDecrease, onIncrease);
    }

    public I_2(Object first, Object second, Object third, Object fourth, int kind) {
        super(first, second, third, fourth, kind);
    }
}
