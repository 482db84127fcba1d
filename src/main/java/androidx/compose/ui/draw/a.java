/*
 * Gives Java callers DrawModifierKt's two draw modifiers, passing each lambda through unchanged.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Adapter for the R8 name androidx.compose.ui.draw.a (both numberings): DrawModifierKt. */
public final class a {
    private a() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /**
     * The builder lambda runs when the drawing cache is built, and the draw step it returns is
     * reused until then.
     */
    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Function1 onBuildDrawCache) {
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }
}
