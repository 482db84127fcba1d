package n;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Adapter for the R8 name n.d_2 in the O numbering: androidx.compose.animation.core.AnimationSpecKt.
 * m is tween(durationMillis, delayMillis, easing) with the $default mask (bit 1 delay, bit 2 easing);
 * R8 dropped the delay, always default. (In the L numbering n.d_2 is Animatable, used only by library
 * code the tree holds under app names.)
 */
public final class d_2 {
    private d_2() {
    }

    public static TweenSpec m(int durationMillis, int defaults, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
