/*
 * Builds the measure policy that places a Row's children by forwarding to Compose's
 * rowMeasurePolicy; the class holds no state.
 */
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter for the R8 name t.d0_2 (L numbering): RowKt. */
public final class d0_2 {
    private d0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // composer and changed are passed on because the library call is composable and reads them
        // during composition.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
