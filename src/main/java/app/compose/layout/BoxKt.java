package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Made-up holder: Box(arrangement, alignment) is a Row's measure policy (RowKt.rowMeasurePolicy, as t.f0_2.b). */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy Box(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return t.f0_2.b(arrangement, alignment, composer, changed);
    }
}
