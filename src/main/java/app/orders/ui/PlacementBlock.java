/*
 * Placement block for a measured Placeable. Mode 0 passes -offset as the first and 0 as the second
 * coordinate to x0.Q_2.d; any other mode passes 0 and -offset. LayoutMeasurePolicy uses mode 0
 * with the gap as offset, so a child measured one gap wider on each side is shifted back by that
 * gap.
 */
package app.orders.ui;

import androidx.compose.ui.layout.Placeable;

public final class PlacementBlock implements I2.c_2 {
    public PlacementBlock(int offset, int mode, Placeable p) { this.mode = mode; placeable = p; this.offset = offset; }
    public final int mode;
    @Override
    public Object invoke(Object receiver) {
        switch (mode) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)receiver;
                J2.l_2.e(placementScope, "$this$layout");
                x0.Q_2.d(placementScope, placeable, -this.offset, 0);
                break;
            }
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)receiver;
                J2.l_2.e(placementScope, "$this$layout");
                x0.Q_2.d(placementScope, placeable, 0, -this.offset);
                break;
            }
        }
        return v2.z_2.a;
    }

    public final Placeable placeable;
    public final int offset;
}
