package graphics;

import android.graphics.Rect;

import geometry.FloatRect;

/** Made-up holder of Compose's Rect.toAndroidRect: the edges cut to whole pixels. */
public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(FloatRect rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
