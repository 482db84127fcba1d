package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Made-up holder foundation.RowPolicies: a Row's measure policy (foundation's RowKt.rowMeasurePolicy). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The holder's start/center/spaced arrangements, which serve both ways. */
    public static RowMeasurePolicy rowMeasurePolicy(BothWaysArrangement arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment, composer, changed);
    }

    /** The outbox panel keeps spacedBy's value in a VerticalArrangement local; it is one of the holder's both-ways arrangements. */
    public static RowMeasurePolicy rowMeasurePolicy(VerticalArrangement arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment, composer, changed);
    }
}
