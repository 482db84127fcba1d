/*
 * Re-invokes one composable with the stored subject and amount. Kind 0 calls shiftExpenses and
 * kind 1 calls writtenOffForShift, both with a List; any other kind calls AmountLine with a
 * String. The subject's type must match the kind, or the cast throws.
 */
package app.cashier.ops;

import java.util.List;

public final class SectionRecomposer implements I2.e_2 {

    public final int kind;

    public final Object subject;

    public final long amount;

    public SectionRecomposer(Object subject, long amount, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.amount = amount;
    }

    @Override // I2.e_2
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                List list = (List) this.subject;
                // Each branch passes O.d_2.T(1) as the change flags rather than the incoming
                // changedArg.
                SuppliesComposables.shiftExpenses(list, this.amount, O.p_2.of(composerArg), O.d_2.T(1));
                return v2.z_2.a;
            case 1:
                List secondList = (List) this.subject;
                SuppliesComposables.writtenOffForShift(secondList, this.amount, O.p_2.of(composerArg), O.d_2.T(1));
                return v2.z_2.a;
            default:
                String text = (String) this.subject;
                J3.SummaryRows.AmountLine(text, this.amount, O.p_2.of(composerArg), O.d_2.T(1));
                return v2.z_2.a;
        }
    }
}
