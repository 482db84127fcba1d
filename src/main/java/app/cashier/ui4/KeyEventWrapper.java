/*
 * Wraps one platform KeyEvent so it can be passed around as a single value. Equality and hash code
 * come from the wrapped event, and equals compares the two events with Kotlin's null-safe
 * Intrinsics.areEqual.
 */
package app.cashier.ui4;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.event = keyEvent;
    }

    public boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            return Intrinsics.areEqual(this.event, ((KeyEventWrapper) obj).event);
        }
        return false;
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ')';
    }
}
