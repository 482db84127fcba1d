package x0;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** Adapter for the R8 name x0.c_2 (O numbering): AlignmentLineKt; a_2 is FirstBaseline. */
public final class c_2 {
    private c_2() {
    }

    public static final HorizontalAlignmentLine a_2 = AlignmentLineKt.getFirstBaseline();
}
