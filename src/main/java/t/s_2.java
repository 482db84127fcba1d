/*
 * Builds the measure policy that stacks a Column's children by forwarding to Compose's
 * columnMeasurePolicy with its arguments unchanged.
 */
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter for the R8 name t.s_2 (O numbering): ColumnKt. */
public final class s_2 {
    private s_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // composer and changed go through untouched because the library call is composable and
        // reads them.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
