package D0;

import androidx.compose.ui.semantics.ScrollAxisRange;

/** Adapter for the R8 name D0.g_2 (L numbering): a ScrollAxisRange; b is its maxValue. */
public final class g_2 {
    public final ScrollAxisRange range;
    public final F2.a_2 b;

    public g_2(ScrollAxisRange range) {
        this.range = range;
        this.b = () -> range.getMaxValue().invoke();
    }
}
