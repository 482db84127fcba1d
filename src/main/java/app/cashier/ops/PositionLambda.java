/*
 * One callable whose behavior is picked by $r8$classId. With 0 it replaces a write-off line's
 * stock item id, and with 1 it replaces the line's quantity text after filtering it. Any other id
 * places two placeables one under the other. The first constructor serves the two list edits; the
 * second fixes the id at 2 for layout.
 */
package app.cashier.ops;

import androidx.compose.ui.layout.Placeable;

public final class PositionLambda implements I2.c_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final int f$2;

    /**
     * Mind the argument order: i goes to f$2 and writeOffLine goes to f$1, while the last argument
     * picks the branch.
     */
    public PositionLambda(Y.r positions, int i, WriteOffLine writeOffLine, int i2) {
        this.$r8$classId = i2;
        this.f$0 = positions;
        this.f$2 = i;
        this.f$1 = writeOffLine;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.$r8$classId) {
            case 0: {
                String id = (String) argument;
                J2.l_2.e(id, "id");
                Y.r positions = (Y.r) this.f$0;
                positions.set(this.f$2, WriteOffLine.copy((WriteOffLine) this.f$1, id, null, 5));
                return v2.z_2.a;
            }
            case 1: {
                String v = (String) argument;
                J2.l_2.e(v, "v");
                // Keeps only digits and decimal separators.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < v.length(); i++) {
                    char cCharAt = v.charAt(i);
                    // For example "12,5 kg" becomes "12,5", but "1.2.3" is kept whole, so the
                    // stored text can still hold several separators.
                    if (Character.isDigit(cCharAt) || cCharAt == ',' || cCharAt == '.') {
                        sb.append(cCharAt);
                    }
                }
                String string = sb.toString();
                J2.l_2.d(string, "toString(...)");
                Y.r positions = (Y.r) this.f$0;
                positions.set(this.f$2, WriteOffLine.copy((WriteOffLine) this.f$1, null, string, 3));
                return v2.z_2.a;
            }
            default: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) argument;
                J2.l_2.e(layout, "$this$layout");
                Placeable placeable = (Placeable) this.f$0;
                x0.Q_2.d(layout, placeable, 0, 0);
                // The second placeable goes below the first, with f$2 as the gap. A first height
                // of 40 and an f$2 of 8 give y = 48.
                x0.Q_2.d(layout, (Placeable) this.f$1, 0, placeable.getHeight() + this.f$2);
                return v2.z_2.a;
            }
        }
    }

    public PositionLambda(Placeable placeable, Placeable placeable2, int i) {
        this.$r8$classId = 2;
        this.f$0 = placeable;
        this.f$1 = placeable2;
        this.f$2 = i;
    }
}
