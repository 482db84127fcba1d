package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Made-up name of RoundedCornerShape(size.dp) (as z.e_2.a). */
public final class Shapes {
    private Shapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        return z.e_2.a(size);
    }
}
