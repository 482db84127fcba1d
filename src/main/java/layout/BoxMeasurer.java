package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Made-up holder layout.BoxMeasurer (no class of that name in Compose): the measure policies of foundation's inlined layouts. */
public final class BoxMeasurer {
    private BoxMeasurer() {
    }

    /** A Column's policy (called boxMeasurePolicy where it is given a vertical arrangement and a horizontal alignment). */
    public static MeasurePolicy boxMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** boxMeasurePolicy under the name the payment sheets call it by (a Column's policy). */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return boxMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
