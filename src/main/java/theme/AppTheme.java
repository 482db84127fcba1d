package theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's theme switch: the activity applies the system's night mode at start, and the screens
 * read the palette it chose (under the names they use: colors, current, getColors, palette).
 */
public class AppTheme {
    public static final MutableState<Boolean> isDark =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    protected AppTheme() {
    }

    /** Chooses the dark or the light palette; the second flag is passed as false by its caller and not read. */
    public static void apply(boolean dark, boolean flag) {
        isDark.setValue(dark);
    }

    public static Palette colors() {
        return Palette.current();
    }

    public static Palette current() {
        return Palette.current();
    }

    public static Palette getColors() {
        return Palette.current();
    }

    public static Palette palette() {
        return Palette.current();
    }
}
