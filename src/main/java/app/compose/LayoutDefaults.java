package app.compose;

import android.view.ViewGroup;

/**
 * Made-up name of activity-compose's private DefaultActivityContentLayoutParams, the layout params
 * that ComponentActivity.setContent adds the ComposeView with (wrap_content both ways).
 */
public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static final ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
