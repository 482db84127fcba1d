/*
 * Layout step that measures the child and converts padding to pixels, capping it at half the
 * child's height. It then reports the child's width and a height reduced by twice that amount,
 * placing the child through PlacementBlock.
 */
package app.cart;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class TableDetailPaddingLayout implements I2.f {
    public final float padding;

    public TableDetailPaddingLayout(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        MeasureScope $this$layout = (MeasureScope) p1;
        Measurable measurable = (Measurable) p2;
        Object constraints = p3;
        J2.l_2.e($this$layout, "$this$layout");
        J2.l_2.e(measurable, "measurable");
        Placeable placeable = OrderScreenSupport.measure(measurable, constraints);
        int paddingPx = OrderScreenSupport.roundToPx($this$layout, this.padding);
        int height = placeable.getHeight();
        // Padding may take at most half of the measured height
        int halfHeight = height / 2;
        if (paddingPx > halfHeight) {
            paddingPx = halfHeight;
        }
        int width = placeable.getWidth();
        app.orders.ui.PlacementBlock placement = new app.orders.ui.PlacementBlock(paddingPx, 1, placeable);
        // The cap keeps the height at 0 or more. Height 100 with 60 px of padding is capped to 50
        // and gives 0, height 101 gives 1, and 20 px of padding gives 60.
        return $this$layout.layout(width, height - paddingPx * 2, w2.u_2.d, placement);
    }
}
