package X;

import androidx.compose.ui.Alignment;

/**
 * Adapter for the R8 name X.b_2 (L numbering): Alignment.Companion, whose fields R8 made static.
 * Letters follow the declaration order: d..l the 2-D alignments, m..o the vertical, p..r the horizontal ones.
 */
public final class b_2 {
    private b_2() {
    }

    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment g = Alignment.Companion.getCenterStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final Alignment.Vertical m = Alignment.Companion.getTop();
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
    public static final Alignment.Horizontal q = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal r = Alignment.Companion.getEnd();
}
