/*
 * Forwards row measure-policy requests unchanged to t.f0_2.b, passing the arrangement, alignment,
 * composer and changed flags as given.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Made-up name of RowKt's measure policy (as t.f0_2.b). */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * The Composer ties this call to composition, and changed passes through untouched.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return t.f0_2.b(arrangement, alignment, composer, changed);
    }
}
