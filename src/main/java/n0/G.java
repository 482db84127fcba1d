package n0;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Adapter for the R8 name n0.G (O numbering): VectorKt; a is DefaultFillType (PathFillType.NonZero). */
public final class G {
    private G() {
    }

    public static final int a = VectorKt.getDefaultFillType();
}
