/*
 * Dispose half of a keep-screen-on effect: a view that already kept the screen on before the
 * effect keeps it on afterwards, and one that did not is switched back off.
 */
package app.cashier.ui;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/** Restores the view's previous keep-screen-on flag when disposed. */
public final class KeepScreenOnDisposable implements DisposableEffectResult {
    public final View view;
    public final boolean previousKeepScreenOn;

    public KeepScreenOnDisposable(View view, boolean previousKeepScreenOn) {
        this.view = view;
        this.previousKeepScreenOn = previousKeepScreenOn;
    }

    @Override
    public final void dispose() {
        this.view.setKeepScreenOn(this.previousKeepScreenOn);
    }
}
