/*
 * Draws the fiscal shift block: a column holding an info row with the shift title and, when
 * showReports is set, a nested row of two outlined report buttons. The nested row reuses the
 * column's node constructor and setter references and differs only in its measure policy and its
 * own key hash, locals and modifier. Open and close calls must stay paired in order: the row
 * closes first, then the conditional group started with composer.Q, then the column.
 */
package app.shift;

import app.format.CashierComposables;
import app.format.HttpSupport;
import app.theme.Spacing;

public final class ShiftReportBlock implements I2.f {

    public final String title;
    public final boolean showReports;
    public final I2.a xReport;
    /**
     * Passed to both report buttons in the same argument slot, so one flag governs both buttons
     * together.
     */
    public final boolean cashOnly;
    public final I2.a cashReport;

    public ShiftReportBlock(String title, boolean showReports, I2.a xReport, boolean cashOnly, I2.a cashReport) {
        this.title = title;
        this.showReports = showReports;
        this.xReport = xReport;
        this.cashOnly = cashOnly;
        this.cashReport = cashReport;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        O.p_2 composer = O.p_2.of(obj2);
        int intValue = ((Number) obj3).intValue();
        // composer.K is called instead of building the block only when bit 4 of the flags is set,
        // bit 0 is clear and composer.x() returns true.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            float spacing = Spacing.medium;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(spacing), a0.b_2.p, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            // Both the column and the nested row get their modifier from this same value through
            // a0.a.c.
            androidx.compose.ui.Modifier modifierCompanion = a0.l_2.a;
            androidx.compose.ui.Modifier modifier = a0.a.c(composer, modifierCompanion);
            z0.i_2 constructor = z0.j_2.b;
            // Emit the column node and set its measure policy, locals, key hash and modifier
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), keyHash)) {
                k.r.l(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, modifier);
            CashierComposables.InfoRow("Смена ФР", this.title, null, 0L, composer, 6, 12);
            // Starts a group around the optional row; the matching composer.p(false) runs whether
            // or not the row was drawn, so the group has the same shape in both cases.
            composer.Q(-893524170);
            if (this.showReports) {
                // Row with the report buttons
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(spacing), a0.b_2.m, composer, 0);
                // The row reads its own key hash, locals and modifier at this point rather than
                // reusing the column's values.
                int rowKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.m();
                androidx.compose.ui.Modifier rowModifier = a0.a.c(composer, modifierCompanion);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(setMeasurePolicy, composer, rowPolicy);
                O.d_2.P(setLocalMap, composer, rowLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKeyHash)) {
                    k.r.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                O.d_2.P(setModifier, composer, rowModifier);
                HttpSupport.renderOutlinedButton("X-отчёт", this.xReport, null, this.cashOnly, null, false, 0.0F, composer, 6, 116);
                HttpSupport.renderOutlinedButton("Отчёт по наличным", this.cashReport, null, this.cashOnly, null, false, 0.0F, composer, 6, 116);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        return v2.z_2.a;
    }
}
