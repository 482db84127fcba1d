package X3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.format.Buttons;
import app.format.LazyListKt;
import app.format.SharedComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 merged holder (O numbering) of app composables and a modifier of the payment, receipt and
 * checkout screens: the filled buttons (f, g), the text buttons with an optional icon (b, j), the
 * lazy column (c) and the border modifier (o).
 */
public final class i_2 {
    private i_2() {
    }

    /** The secondary button: text, onClick, modifier, enabled, icon, wraps its content, least height. */
    public static void f(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, boolean wrapContent,
            float height, Composer composer, int changed, int defaults) {
        Buttons.SecondaryButton(text, onClick, modifier, enabled, icon, wrapContent, height, composer, changed, defaults);
    }

    /** The primary button, the same arguments as {@link #f}. */
    public static void g(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, boolean wrapContent,
            float height, Composer composer, int changed, int defaults) {
        Buttons.PrimaryButton(text, onClick, modifier, enabled, icon, wrapContent, height, composer, changed, defaults);
    }

    /**
     * A text button in a colour (0: the accent) with an optional leading icon. R8 put changed and the
     * default mask first; the mask's bit 5 leaves it enabled.
     */
    public static void b(int changed, int defaults, long color, Function0 onClick, Composer composer, Modifier modifier, String text,
            ImageVector icon, boolean enabled) {
        textButton(defaults, color, onClick, composer, modifier, text, icon, enabled);
    }

    /** The same text button as {@link #b}, drawn where an icon is always given (a refresh action). */
    public static void j(int changed, int defaults, long color, Function0 onClick, Composer composer, Modifier modifier, String text,
            ImageVector icon, boolean enabled) {
        textButton(defaults, color, onClick, composer, modifier, text, icon, enabled);
    }

    private static void textButton(int defaults, long color, Function0 onClick, Composer composer, Modifier modifier, String text,
            ImageVector icon, boolean enabled) {
        Modifier used = modifier != null ? modifier : Modifier.Companion;
        boolean on = (defaults & 0x20) != 0 || enabled;
        if (icon != null) {
            SharedComposables.IconActionRow(icon, text, onClick, used, color, on, composer, 0);
        } else {
            SharedComposables.PlainTextButton(text, onClick, used, color, on, composer, 0);
        }
    }

    /** LazyColumn with the arguments a null leaves at its default (see {@link LazyListKt#LazyColumn}). */
    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyListKt.LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    /** Modifier.border(width dp, color, shape). */
    public static Modifier o(Modifier modifier, float width, long color, Shape shape) {
        return SharedComposables.bordered(modifier, width, color, shape);
    }
}
