package app.activity;

import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdgeImpls;

/**
 * Made-up name of activity's EdgeToEdgeBase (the edge-to-edge implementation for the oldest API
 * levels); the subclasses stand for the per-API ones. Forwards to the real implementation:
 * setUp as it is, adjustLayout is adjustLayoutInDisplayCutoutMode.
 */
public class EdgeToEdgeBase {
    private final Object impl;

    public EdgeToEdgeBase() {
        this(0);
    }

    EdgeToEdgeBase(int api) {
        impl = EdgeToEdgeImpls.create(api);
    }

    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdgeImpls.setUp(impl, statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    public void adjustLayout(Window window) {
        EdgeToEdgeImpls.adjustLayoutInDisplayCutoutMode(impl, window);
    }
}
