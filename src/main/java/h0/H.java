package h0;

import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.IntRect;

/** Adapter for the R8 name h0.H (O numbering): RectangleShapeKt and RectHelper_androidKt merged by R8. */
public final class H {
    private H() {
    }

    public static final Shape a = RectangleShapeKt.getRectangleShape();

    public static android.graphics.Rect r(IntRect rect) {
        return RectHelper_androidKt.toAndroidRect(rect);
    }
}
