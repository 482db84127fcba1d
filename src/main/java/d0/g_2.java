package d0;

import androidx.compose.ui.geometry.Rect;

/**
 * Adapter for the R8 name d0.g_2 (L numbering): a geometry Rect as the files read it (a left, b top,
 * c right, d bottom). rect() gives the library's Rect.
 */
public final class g_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public g_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public g_2(Rect rect) {
        this(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public Rect rect() {
        return new Rect(a, b, c, d);
    }
}
