/*
 * Passes platform key events to two optional callbacks. Each down or up event is wrapped in a new
 * KeyEventWrapper and handed to the matching listener, and the listener's Boolean result is
 * returned. When no listener is set, the method returns false.
 */
package app.cashier.ui4;

import app.ui.modifier.ModifierNode;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventDispatcher extends ModifierNode implements KeyEventHandler {
    public Function1 onKeyDownListener;
    public Function1 onKeyUpListener;

    @Override
    public boolean onKeyDown(KeyEvent keyEvent) {
        Function1 function1 = this.onKeyDownListener;
        if (function1 != null) {
            // The result is cast to Boolean and unboxed, so the listener must return a non-null
            // Boolean or this call throws.
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public boolean onKeyUp(KeyEvent keyEvent) {
        Function1 function1 = this.onKeyUpListener;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
