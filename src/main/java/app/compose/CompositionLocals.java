/*
 * Resolves the lifecycle owner for composed UI from a composition local that defaults to null. The
 * read happens inside a replaceable group, and when no owner was provided it falls back to one
 * derived from the current Android view.
 */
package app.compose;

import app.compose.runtime.CompositionLocalKey;
import app.compose.runtime.CompositionWriter;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.L_2;
import androidx.lifecycle.Y_2;

public abstract class CompositionLocals {
    /**
     * NullProvider is the default, so reading this local where no value was provided yields null.
     */
    public static final CompositionLocalKey lifecycleOwnerLocal = new CompositionLocalKey(NullProvider.instance);

    public static Y_2 currentLifecycleOwner(CompositionWriter composer) {
        composer.startReplaceableGroup(-584162872);
        Y_2 current = (Y_2) composer.consume(lifecycleOwnerLocal);
        if (current == null) {
            // The inner group exists only on the fallback path, and it must be ended before the
            // outer group closes so that starts and ends stay balanced.
            composer.startReplaceableGroup(1382572291);
            current = L_2.e((View) composer.consume(AndroidCompositionLocals_androidKt.f));
            composer.endReplaceableGroup(false);
        }
        composer.endReplaceableGroup(false);
        return current;
    }
}
