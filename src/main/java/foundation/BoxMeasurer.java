/*
 * Gives Java callers a Column's measure policy, built by Compose from a vertical arrangement and a
 * horizontal alignment, with the result cast to ColumnMeasurePolicy.
 */
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Made-up holder foundation.BoxMeasurer: a Column's measure policy (foundation's ColumnKt.columnMeasurePolicy). */
public final class BoxMeasurer {
    private BoxMeasurer() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The composer and changed mask pass straight through, so this must run during
        // composition, like the Compose function it calls.
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
