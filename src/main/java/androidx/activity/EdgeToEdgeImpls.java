package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Adapter (ours) that lets the made-up app.activity edge-to-edge names reach the package-private
 * per-API implementations that EdgeToEdge.enable uses.
 */
public final class EdgeToEdgeImpls {
    private EdgeToEdgeImpls() {
    }

    /** The implementation that EdgeToEdge.enable picks for this API level (0 for the base one). */
    public static Object create(int api) {
        if (api >= 30) {
            return new EdgeToEdgeApi30();
        } else if (api >= 29) {
            return new EdgeToEdgeApi29();
        } else if (api >= 28) {
            return new EdgeToEdgeApi28();
        } else if (api >= 26) {
            return new EdgeToEdgeApi26();
        } else if (api >= 23) {
            return new EdgeToEdgeApi23();
        } else if (api >= 21) {
            return new EdgeToEdgeApi21();
        }
        return new EdgeToEdgeBase();
    }

    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }
}
