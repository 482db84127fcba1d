package app.cart;

public final class TableDetailPaddingLayout implements I2.f {
    public final float padding;

    public TableDetailPaddingLayout(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        x0.J_2 $this$layout = (x0.J_2) p1;
        x0.G measurable = (x0.G) p2;
        U0.a constraints = (U0.a) p3;
        J2.l_2.e($this$layout, "$this$layout");
        J2.l_2.e(measurable, "measurable");
        x0.S_2 placeable = measurable.d(constraints.a_2);
        int paddingPx = $this$layout.P(this.padding);
        int height = placeable.e;
        // Padding may take at most half of the measured height
        int halfHeight = height / 2;
        if (paddingPx > halfHeight) {
            paddingPx = halfHeight;
        }
        int width = placeable.d;
        N3.y_2 placement = new N3.y_2(paddingPx, 1, placeable);
        // The reported height is height minus twice the padding and never drops below zero. For
        // height 40 and 30 px of padding, the padding caps at 20 and the height becomes 0.
        return $this$layout.n(width, height - paddingPx * 2, w2.u_2.d, placement);
    }
}
