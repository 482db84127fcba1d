package app.cashier.tasks;

import H.l0_2;
import H.m0_2;
import H.n0_2;

import theme.Colors;
import theme.Dimens;

public final class LabelTextContent implements F2.e_2 {
    public final int kind;
    public final String text;

    public LabelTextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object c(Object composer, Object obj) {
        L.p_2 composer2 = (L.p_2) composer;
        // The text is drawn unless the low two bits of the flag are exactly 2 and composer2.x() is
        // true. In that case only L() runs.
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.x()) {
            // Kinds 2 and 3 render identically, as do 4 and every higher kind. Those use style j
            // instead of k.
            switch (kind) {
                case 0:
                    l0_2.b(text, null, Colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(n0_2.a)).k, composer2, 384, 0, 65530);
                    break;
                case 1:
                    // Only this kind passes a padding modifier of Dimens.spacing. Its flag values
                    // (432 vs 384, 65528 vs 65530) go with that extra argument and must change
                    // together with it.
                    l0_2.b(text, androidx.compose.foundation.layout.a_2.j(X.l_2.a, Dimens.spacing), Colors.hintTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(n0_2.a)).k, composer2, 432, 0, 65528);
                    break;
                case 2:
                    l0_2.b(text, null, Colors.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(n0_2.a)).k, composer2, 384, 0, 65530);
                    break;
                case 3:
                    l0_2.b(text, null, Colors.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(n0_2.a)).k, composer2, 384, 0, 65530);
                    break;
                case 4:
                    l0_2.b(text, null, Colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(n0_2.a)).j, composer2, 384, 0, 65530);
                    break;
                default:
                    l0_2.b(text, null, Colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(n0_2.a)).j, composer2, 384, 0, 65530);
                    break;
            }
        } else {
            composer2.L();
        }
        return s2.z_2.a;
    }
}
