package app.coroutines;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose callback of KeepScreenOnEffect's forcing kinds (kind 3 there): the effect turned the view's
 * keep-screen-on flag on without reading the old value, so disposing turns it off again.
 */
public final class KeepScreenOnCallback implements DisposableEffectResult {
    public final int kind;
    public final View view;

    public KeepScreenOnCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void dispose() {
        this.view.setKeepScreenOn(false);
    }
}
