package shape;

import androidx.compose.foundation.shape.CornerBasedShape;

/** Rounded shapes: a rectangle whose corners are rounded by the radius in dp. */
public final class ShapeKt {
    private ShapeKt() {
    }

    public static CornerBasedShape roundedCorner(float radius) {
        return z.e_2.a(radius);
    }
}
