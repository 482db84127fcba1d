package U0;

import androidx.compose.ui.window.DialogProperties;

/**
 * Adapter for the R8 name U0.t_2 (L numbering): androidx.compose.ui.window.DialogProperties, which is final, so
 * this holds a real one. The constructor is the $default one R8 kept: a defaults mask (1 dismissOnBackPress,
 * 2 dismissOnClickOutside, 4 usePlatformDefaultWidth) and dismissOnClickOutside, the one given value that differs
 * between the callers; R8 dropped the given usePlatformDefaultWidth, false in both (their masks 3 and 1 leave 4 clear).
 */
public final class t_2 {
    public final DialogProperties properties;

    public t_2(int defaults, boolean dismissOnClickOutside) {
        properties = new DialogProperties(true, (defaults & 2) != 0 || dismissOnClickOutside, (defaults & 4) != 0);
    }
}
