package d0;

import androidx.compose.ui.geometry.OffsetKt;

/** Adapter for the R8 name d0.f (L numbering): geometry statics that R8 merged; e(x, y) is Offset(x, y) packed. */
public final class f {
    private f() {
    }

    public static long e(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
