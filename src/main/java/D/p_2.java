package D;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Adapter for the R8 name D.p_2 (L numbering): foundation's Selection.AnchorInfo as the text-selection copy in
 * app.ui.screens2.ScreenHelpers reads it (a direction, b offset, c selectable id). Nothing in the app calls that copy.
 */
public final class p_2 {
    public final ResolvedTextDirection a;
    public final int b;
    public final long c;

    public p_2(ResolvedTextDirection direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
