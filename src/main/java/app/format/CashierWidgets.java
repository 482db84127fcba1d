/*
 * Gives the cart screen a lazy column and two button styles by forwarding each call to a single
 * drawing function: LazyListKt.LazyColumn, Buttons.PrimaryButton or Buttons.SecondaryButton. The
 * composer, changed and defaults arguments pass through untouched, so each callee reads the
 * caller's default bits directly and none are resolved here.
 */
package app.format;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The cart's lazy list and buttons under the names it calls them by. */
public final class CashierWidgets {
    /**
     * No instances; every member is static.
     */
    private CashierWidgets() {
    }

    /**
     * A LazyColumn: modifier, state, content padding, vertical arrangement, horizontal alignment,
     * fling behaviour, user scrolling (on unless given), content. Absent values take the list's
     * defaults.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // Arguments go out in the order they arrive, masks included, so LazyColumn reads each bit
        // of changed and defaults against the same parameter the caller meant.
        LazyListKt.LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, Composer composer, int changed, int defaults) {
        // Every argument is forwarded as given; adding, dropping or moving one would shift the
        // meaning of the defaults bits.
        Buttons.PrimaryButton(text, onClick, modifier, enabled, icon, wrapContent, height, composer, changed, defaults);
    }

    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, Composer composer, int changed, int defaults) {
        // Differs from primaryButton only in the function it calls.
        Buttons.SecondaryButton(text, onClick, modifier, enabled, icon, wrapContent, height, composer, changed, defaults);
    }
}
