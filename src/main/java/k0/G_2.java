package k0;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Adapter for the R8 name k0.G_2 (L numbering): VectorKt; a is DefaultFillType (PathFillType.NonZero). */
public final class G_2 {
    private G_2() {
    }

    public static final int a = VectorKt.getDefaultFillType();
}
