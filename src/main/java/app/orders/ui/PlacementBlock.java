package app.orders.ui;

/**
 * Places one measured child shifted back by offset. Mode 0 shifts along the first coordinate, and
 * any other mode along the second.
 */
public final class PlacementBlock implements I2.c_2 {
    public PlacementBlock(int offset, int mode, x0.S_2 p) { this.mode = mode; placeable = p; this.offset = offset; }
    public final int mode;
    @Override
    public Object invoke(Object receiver) {
        switch (mode) {
            case 0: {
                x0.Q_2 placementScope = (x0.Q_2)receiver;
                J2.l_2.e(placementScope, "$this$layout");
                // This cancels the leading gap that LayoutMeasurePolicy mode 0 added before
                // measuring.
                x0.Q_2.d(placementScope, placeable, -this.offset, 0);
                break;
            }
            default: {
                x0.Q_2 placementScope = (x0.Q_2)receiver;
                J2.l_2.e(placementScope, "$this$layout");
                x0.Q_2.d(placementScope, placeable, 0, -this.offset);
                break;
            }
        }
        return v2.z_2.a;
    }

    public final x0.S_2 placeable;
    public final int offset;
}
