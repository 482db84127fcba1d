package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Made-up holder layout.ComposeRemember: the remembered measure policy of an inlined Column. */
public final class ComposeRemember {
    private ComposeRemember() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return t.u_2.a(arrangement, alignment, composer, changed);
    }
}
