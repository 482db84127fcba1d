package app.coroutines;

import androidx.compose.runtime.Composer;

/**
 * R8 outline that the display-mode screen calls: f closes the current node or replace group, opens the
 * replace group key and reads its remembered value.
 */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static Object f(Composer composer, boolean isNode, int key) {
        return app.util.StringBuilderHelper.nextGroupValue(key, composer, isNode);
    }
}
