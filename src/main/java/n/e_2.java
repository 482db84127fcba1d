package n;

import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.CoroutineContext;

/** Adapter for the R8 name n.e_2: androidx.compose.animation.core.SuspendAnimationKt; h is durationScale. */
public final class e_2 {
    private e_2() {
    }

    public static float h(CoroutineContext context) {
        return SuspendAnimationKt.getDurationScale(context);
    }
}
