package R0;

import androidx.compose.ui.unit.IntRect;

/** Adapter for the R8 name R0.i_2 (L numbering): an IntRect (left, top, right, bottom); rect is the library's. */
public final class i_2 {
    public final IntRect rect;

    public i_2(int left, int top, int right, int bottom) {
        rect = new IntRect(left, top, right, bottom);
    }
}
