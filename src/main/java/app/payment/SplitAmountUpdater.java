/*
 * Turns an amount edit into a new MixedSplit. Each kind places the received BigDecimal in a
 * different argument position of MixedSplit.copy, based on the stored split, and hands the result
 * to onChange.
 */
package app.payment;

import java.math.BigDecimal;

public class SplitAmountUpdater implements I2.c_2 {
    public final int kind;
    public final I2.c_2 onChange;
    public final MixedSplit split;

    public SplitAmountUpdater(I2.c_2 function1, MixedSplit mixedSplit, int kind) {
        this.kind = kind;
        this.onChange = function1;
        this.split = mixedSplit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                BigDecimal it = (BigDecimal) obj;
                J2.l_2.e(it, "it");
                // The masks 14, 13, 11 and 7 used by the four kinds are each 15 with one bit
                // cleared, bit 0, 1, 2 or 3, matching the position that receives the value while
                // the other three get null.
                onChange.invoke(MixedSplit.copy(split, it, null, null, null, 14));
                break;
            }
            case 1: {
                BigDecimal it = (BigDecimal) obj;
                J2.l_2.e(it, "it");
                onChange.invoke(MixedSplit.copy(split, null, it, null, null, 13));
                break;
            }
            case 2: {
                BigDecimal it = (BigDecimal) obj;
                J2.l_2.e(it, "it");
                onChange.invoke(MixedSplit.copy(split, null, null, it, null, 11));
                break;
            }
            default: {
                BigDecimal it = (BigDecimal) obj;
                J2.l_2.e(it, "it");
                onChange.invoke(MixedSplit.copy(split, null, null, null, it, 7));
                break;
            }
        }
        return v2.z_2.a;
    }
}
