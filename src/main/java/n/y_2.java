package n;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Adapter for the R8 name n.y_2 (O and L numbering alike): androidx.compose.animation.core.EasingKt.
 * a is FastOutSlowInEasing, b is LinearEasing (the two that survived, in declaration order).
 */
public final class y_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearEasing();

    private y_2() {
    }
}
