package N3;

import androidx.compose.ui.layout.Placeable;

/**
 * The placement of TableDetailPaddingLayout (O numbering, kind 1): the measured content is placed
 * the padding higher, since the layout reports its height less the padding on both sides.
 */
public final class y_2 implements I2.c_2 {
    public final int padding;
    public final int kind;
    public final Placeable placeable;

    public y_2(int padding, int kind, Placeable placeable) {
        this.padding = padding;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        x0.Q_2.d((Placeable.PlacementScope) scope, placeable, 0, -padding);
        return kotlin.Unit.INSTANCE;
    }
}
