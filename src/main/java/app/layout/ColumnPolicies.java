/*
 * Forwards column measure-policy requests unchanged to t.s_2.a, passing the arrangement,
 * alignment, composer and changed flags as given.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Made-up name of ColumnKt's measure policy (as t.s_2.a). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * changed is the caller's Compose change bitmask, passed along untouched.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return t.s_2.a(arrangement, alignment, composer, changed);
    }
}
