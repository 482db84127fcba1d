/*
 * Callback that writes a fixed value into one MutableState, with the value chosen by kind. Kinds
 * 0, 1, 7 to 10, 12 and any unlisted kind write TRUE; kinds 2, 3, 5, 6, 11 and 16 write FALSE.
 * Kinds 4, 13 and 15 write null, and kind 14 writes ReportPeriod.SHIFT. The kind alone decides the
 * value, so the state must accept what its kind writes. Every branch returns the Unit from
 * v2.z_2.a.
 */
package app.cashier.ops;


import androidx.compose.runtime.MutableState;
import W3.ReportPeriod;

public final class StateSetter implements I2.a {

    public final int kind;

    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // I2.a
    public final Object invoke() {
        // bool is Boolean.FALSE itself, so branches writing either one store the same object.
        Boolean bool = Boolean.FALSE;
        kotlin.Unit unit = v2.z_2.a;
        MutableState target = this.state;
        switch (this.kind) {
            case 0:
                target.setValue(Boolean.TRUE);
                return unit;
            case 1:
                target.setValue(Boolean.TRUE);
                return unit;
            case 2:
                target.setValue(bool);
                return unit;
            case 3:
                target.setValue(bool);
                return unit;
            case 4:
                target.setValue(null);
                return unit;
            case 5:
                target.setValue(Boolean.FALSE);
                return unit;
            case 6:
                target.setValue(bool);
                return unit;
            case 7: {
                // Value is read but not used.
                float scale = V3.Formatting.scale;
                target.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                // As in kind 7, the scale read has no effect on the value written.
                float scale = V3.Formatting.scale;
                target.setValue(Boolean.TRUE);
                return unit;
            }
            case 9: {
                float scale = V3.Formatting.scale;
                target.setValue(Boolean.TRUE);
                return unit;
            }
            case 10: {
                float scale = V3.Formatting.scale;
                target.setValue(Boolean.TRUE);
                return unit;
            }
            case 11:
                target.setValue(Boolean.FALSE);
                return unit;
            case 12:
                target.setValue(Boolean.TRUE);
                return unit;
            case 13:
                target.setValue(null);
                return unit;
            case 14:
                // This is the only branch that writes a value that is neither a Boolean nor null,
                // so its state must hold a ReportPeriod.
                target.setValue(ReportPeriod.SHIFT);
                return unit;
            case 15:
                target.setValue(null);
                return unit;
            case 16:
                target.setValue(Boolean.FALSE);
                return unit;
            // Any kind above 16 or below 0 lands here and writes TRUE.
            default:
                target.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
