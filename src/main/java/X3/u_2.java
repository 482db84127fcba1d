package X3;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Adapter for the R8 name X3.u_2 (O numbering): a holder R8 merged statics of several libraries
 * into (maps/obfuscated-R-Z.tsv). Members as callers need them; add, don't rename or remove.
 * g0: CoroutineContext.plus; c0: listOf(element).
 */
public final class u_2 {
    private u_2() {
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void H(boolean targetState, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    public static CoroutineContext g0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static List c0(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** buildList's builder (x2.b_2): the order summary collects a line's detail parts in it. */
    public static x2.b_2 V() {
        return new x2.b_2();
    }

    /** buildList's end: the collected list. */
    public static x2.b_2 O(x2.b_2 builder) {
        return builder;
    }

    /** Modifier.clip(shape). */
    public static Modifier R(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
