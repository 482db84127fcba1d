/*
 * Builds a discount picker as a two-argument callback: a column holding a header with the title
 * and current percentage, rows of option chips, and a footer naming the maximum. The options are
 * 0, maxDiscount when positive, and every preset of 5, 10, 15, 20, 25 and 50 strictly below
 * maxDiscount. A TreeSet keeps them sorted and unique before they are split into rows of four.
 * Each chip gets a cached IntCallbackAction that hands its value to onSelect, and the chip equal
 * to discount is marked selected.
 */
package app.cashier.ui;

import F0.I_2;
import H.m0_2;
import H.n0_2;
import L.O0_2;
import L.l0_2;
import app.cashier.theme.Colors;
import app.cashier.theme.Dimens;
import app.ui.screens.CashierScreens;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import t.P_2;
import t.d0_2;
import t.e0_2;
import t.f0_2;

public final class DiscountPickerLambda implements F2.e_2 {

    /**
     * Upper bound for the offered presets; at 0 or below only the 0 option appears, yet the footer
     * still prints this value.
     */
    public final int maxDiscount;
    /**
     * Currently applied percentage, compared with each option and shown in the header in primary
     * colour only when above 0.
     */
    public final int discount;
    /**
     * Receives the chosen percentage through IntCallbackAction variant 0 when a chip is clicked.
     */
    public final F2.c_2 onSelect;

    public DiscountPickerLambda(int i, int i2, F2.c_2 clickAction) {
        this.maxDiscount = i;
        this.discount = i2;
        this.onSelect = clickAction;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // As elsewhere, content is skipped and composer.L() called only when the two low flag bits
        // equal 2 and composer.x() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            P_2 start = t.i_2.a;
            // Column children are separated by Dimens.spacingMedium.
            t.w_2 columnPolicy = t.u_2.a(t.i_2.g(Dimens.spacingMedium), X.b_2.p, composer, 6);
            int columnHash = composer.P;
            l0_2 columnLocals = composer.m();
            X.l_2 modifier = X.l_2.a;
            X.o_2 columnModifier = X.a_2.c(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !G2.l_2.a(composer.G(), columnHash)) {
                C.e_2.v(columnHash, composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnModifier);

            // Header row: title and the current discount
            X.f centerVertically = X.b_2.n;
            e0_2 headerPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            l0_2 headerLocals = composer.m();
            X.o_2 headerModifier = X.a_2.c(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.O(setMeasurePolicy, composer, headerPolicy);
            L.d_2.O(setLocals, composer, headerLocals);
            if (composer.O || !G2.l_2.a(composer.G(), headerHash)) {
                C.e_2.v(headerHash, composer, headerHash, setHash);
            }
            L.d_2.O(setModifier, composer, headerModifier);
            O0_2 localTypography = n0_2.a;
            I_2 titleStyle = ((m0_2) composer.k(localTypography)).h;
            H.l0_2.b("Скидка кассира", null, Colors.textSecondary,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
            t.b_2.b(composer, f0_2.a(1.0F));
            int current = this.discount;
            String currentText = current + "%";
            I_2 currentStyle = ((m0_2) composer.k(localTypography)).g;
            // A zero discount is shown as "0%" in textTertiary; any positive value uses
            // Colors.primary.
            H.l0_2.b(currentText, null, current > 0 ? Colors.primary : Colors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, currentStyle, composer, 0, 0,
                    65530);
            composer.p(true);
            composer.Q(-173336169);

            // Options: 0, the maximum itself and every preset below it, four per row
            Integer[] initial = {0};
            // For maxDiscount 20 the set gets 0, then 20, then 5, 10 and 15; preset 20 fails value
            // < max but is already present, giving 0, 5, 10, 15, 20.
            TreeSet set = new TreeSet<>();
            t2.l_2.N(initial, set);
            int max = this.maxDiscount;
            // A non-positive maximum is not added, and no preset passes the check below, so only 0
            // is offered.
            if (max > 0) {
                set.add(max);
            }
            for (Number preset : (List<Number>) t2.o_2.w(new Integer[]{5, 10, 15, 20, 25, 50})) {
                int value = preset.intValue();
                if (value < max) {
                    set.add(value);
                }
            }
            // The sorted options are chunked into lists of at most four; seven options give rows
            // of four and three.
            ArrayList rows = t2.n_2.F(4, t2.n_2.Y(set));
            int size = rows.size();
            int index = 0;
            // Each iteration emits one row container, built with the same call sequence as the
            // column but with a modifier from a_2.e(modifier, 1.0F).
            while (index < size) {
                Object row = rows.get(index);
                index++;
                List rowValues = (List) row;
                P_2 rowStart = t.i_2.a;
                t.f rowArrangement = t.i_2.g(Dimens.spacingMedium);
                X.o_2 fillWidth = androidx.compose.foundation.layout.a_2.e(modifier, 1.0F);
                e0_2 rowPolicy = d0_2.b(rowArrangement, X.b_2.m, composer, 6);
                int rowHash = composer.P;
                l0_2 rowLocals = composer.m();
                X.o_2 rowModifier = X.a_2.c(composer, fillWidth);
                w0.k_2.c.getClass();
                w0.i_2 rowFactory = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, rowPolicy);
                L.d_2.O(w0.j_2.e, composer, rowLocals);
                w0.h_2 setRowHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), rowHash)) {
                    C.e_2.v(rowHash, composer, rowHash, setRowHash);
                }
                L.d_2.O(w0.j_2.d, composer, rowModifier);
                composer.Q(299928245);
                Iterator iterator = rowValues.iterator();
                while (iterator.hasNext()) {
                    int value = ((Number) iterator.next()).intValue();
                    String label = value + "%";
                    boolean selected = current == value;
                    composer.Q(-305741138);
                    F2.c_2 callback = this.onSelect;
                    // A new IntCallbackAction is built and stored with composer.a0 only when
                    // changed is true or composer.G() returns the L.l_2.a marker; otherwise the
                    // object from composer.G() is reused as the click action.
                    boolean changed = composer.f(callback) | composer.d(value);
                    Object cached = composer.G();
                    if (changed || cached == L.l_2.a) {
                        cached = new IntCallbackAction(callback, value, 0);
                        composer.a0(cached);
                    }
                    F2.a_2 onClick = (F2.a_2) cached;
                    composer.p(false);
                    // Every chip gets weight 1.0, so chips in a row share its width equally.
                    CashierScreens.showDiscountChip(label, selected, onClick, f0_2.a(1.0F), composer, 0);
                }
                composer.p(false);
                composer.Q(299938548);
                // Pad a short last row with empty weighted spacers
                int missing = 4 - rowValues.size();
                for (int i = 0; i < missing; i++) {
                    t.b_2.b(composer, f0_2.a(1.0F));
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // The footer prints maxDiscount as given, for example "Максимум 20%", even when it is
            // 0.
            String maxText = "Максимум " + max + "%";
            I_2 maxStyle = ((m0_2) composer.k(n0_2.a)).l;
            H.l0_2.b(maxText, null, Colors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, maxStyle, composer, 384, 0, 65530);
            composer.p(true);
        }
        return s2.z_2.a;
    }
}
