/*
 * Exposes two helpers from Compose's BoxKt: the measure policy for a given alignment, and a Box
 * with no content that is sized and drawn from its modifier alone.
 */
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter for the R8 name t.o_2 (both numberings): BoxKt. */
public final class o_2 {
    private o_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        // For common alignment and flag pairs the library may return a shared policy instead of
        // building a new one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The content-less Box(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
