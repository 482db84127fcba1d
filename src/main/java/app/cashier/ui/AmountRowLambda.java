/*
 * Renders one of two layouts as a two-argument callback, chosen by the variant fixed at
 * construction. Variant 0 builds a column whose first row shows the "К оплате" label and the
 * formatted total. When the stored discount percentage is positive, it adds a second row with the
 * original amount and the saved difference. Variant 1 builds a single row: a minus button, the
 * count held in number, and a plus button, each button wired to one stored action. Each container
 * in both layouts is built with the same call sequence, and both branches return s2.z_2.a.
 */
package app.cashier.ui;

import F0.I_2;
import H.m0_2;
import H.n0_2;
import L.O0_2;
import L.l0_2;
import app.cashier.format.MoneyFormat;
import app.cashier.theme.Colors;
import app.cashier.theme.Dimens;
import app.cashier.theme.Sizes;
import java.math.BigDecimal;
import t.P_2;
import t.d0_2;
import t.e0_2;
import t.f0_2;

/**
 * The constructor used decides the variant, so first and second must be read back with the types
 * that constructor stored: two actions for variant 1 and two BigDecimal amounts for variant 0.
 */
public final class AmountRowLambda implements F2.e_2 {

    /**
     * Only 0 selects the amount layout; every other value falls to the default branch, the counter
     * layout.
     */
    public final int variant;
    /**
     * The discount percentage in variant 0 and the count shown between the buttons in variant 1.
     */
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * Counter variant: first becomes the action of the minus button and second the action of the
     * plus button, whatever the parameter names say; i is the count displayed.
     */
    public AmountRowLambda(F2.a_2 deleteAction, int i, F2.a_2 deleteAction2) {
        this.variant = 1;
        this.first = deleteAction;
        this.number = i;
        this.second = deleteAction2;
    }

    /**
     * Amount variant: number is the discount percentage, first the total to pay and second the
     * amount before discount; the saved sum is computed later as second minus first.
     */
    public AmountRowLambda(int i, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.variant = 0;
        this.number = i;
        this.first = bigDecimal;
        this.second = bigDecimal2;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Nothing is emitted and composer.L() is called only when the two low bits of the
                // flags equal 2 and composer.x() returns true; every other combination builds the
                // full layout.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    BigDecimal total = (BigDecimal) this.first;
                    BigDecimal original = (BigDecimal) this.second;
                    // The column's policy, hash, locals and modifier are all captured before
                    // composer.U(), because the setters after the node step apply them in the
                    // order policy, locals, hash, modifier.
                    t.w_2 columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
                    int columnHash = composer.P;
                    l0_2 columnLocals = composer.m();
                    X.l_2 modifier = X.l_2.a;
                    X.o_2 columnModifier = X.a_2.c(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    // With composer.O set, a node is made through nodeFactory; otherwise
                    // composer.d0() is called, and both rows below repeat this same choice.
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
                    // The hash setter runs only when composer.O is set or composer.G() differs
                    // from columnHash, so an unchanged hash is not applied again.
                    if (composer.O || !G2.l_2.a(composer.G(), columnHash)) {
                        C.e_2.v(columnHash, composer, columnHash, setHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, columnModifier);

                    // Row: "К оплате" label and the total
                    X.f centerVertically = X.b_2.n;
                    P_2 start = t.i_2.a;
                    e0_2 rowPolicy = d0_2.b(start, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    l0_2 rowLocals = composer.m();
                    X.o_2 rowModifier = X.a_2.c(composer, modifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, rowPolicy);
                    L.d_2.O(setLocals, composer, rowLocals);
                    if (composer.O || !G2.l_2.a(composer.G(), rowHash)) {
                        C.e_2.v(rowHash, composer, rowHash, setHash);
                    }
                    L.d_2.O(setModifier, composer, rowModifier);
                    O0_2 localTypography = n0_2.a;
                    I_2 labelStyle = ((m0_2) composer.k(localTypography)).h;
                    H.l0_2.b("К оплате", null, Colors.textSecondary, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530);
                    // Weighted spacer between label and total, the same call the discount picker
                    // uses to pad its rows.
                    t.b_2.b(composer, f0_2.a(1.0F));
                    // The total text is whatever MoneyFormat.format returns for total, followed by
                    // a space and the ruble sign.
                    String totalText = MoneyFormat.format(total).concat(" ₽");
                    I_2 totalStyle = ((m0_2) composer.k(localTypography)).c;
                    H.l0_2.b(totalText, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 384, 0, 65530);
                    composer.p(true);
                    composer.Q(-1316053161);
                    // The discount block is skipped for a percentage of 0 or below, leaving only
                    // the label and total row inside the column.
                    int discount = this.number;
                    if (discount > 0) {
                        // Row: crossed-out original amount and the saved sum
                        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spacingSmall));
                        e0_2 discountPolicy = d0_2.b(start, centerVertically, composer, 48);
                        int discountHash = composer.P;
                        l0_2 discountLocals = composer.m();
                        X.o_2 discountModifier = X.a_2.c(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        L.d_2.O(setMeasurePolicy, composer, discountPolicy);
                        L.d_2.O(setLocals, composer, discountLocals);
                        if (composer.O || !G2.l_2.a(composer.G(), discountHash)) {
                            C.e_2.v(discountHash, composer, discountHash, setHash);
                        }
                        L.d_2.O(setModifier, composer, discountModifier);
                        String originalText = MoneyFormat.format(original).concat(" ₽");
                        I_2 originalStyle = ((m0_2) composer.k(localTypography)).k;
                        // Only this text receives Q0.h_2.d and a different pair of flag values; it
                        // is drawn in textTertiary, unlike the other amounts.
                        H.l0_2.b(originalText, null, Colors.textTertiary, 0L, null, 0L, Q0.h_2.d, null, 0L, 0, false, 0, 0, originalStyle, composer,
                                100663680, 0, 65274);
                        t.b_2.b(composer, f0_2.a(1.0F));
                        // For original 1000 and total 900, saved is 100. The line then reads "−",
                        // the formatted 100, " ₽ · скидка 10%" when the percentage is 10. The
                        // percentage shown is the stored number, not derived from the two amounts.
                        BigDecimal saved = original.subtract(total);
                        G2.l_2.d(saved, "subtract(...)");
                        // The leading character is a minus sign character, not the ASCII hyphen
                        // used in code.
                        String savedText = "−" + MoneyFormat.format(saved)
                                + " ₽ · скидка " + discount + "%";
                        I_2 savedStyle = ((m0_2) composer.k(localTypography)).k;
                        H.l0_2.b(savedText, null, Colors.discountText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, savedStyle, composer, 384, 0,
                                65530);
                        composer.p(true);
                    }
                    // These final calls follow the discount group opened by Q(-1316053161) and the
                    // column begun at the top, in that order.
                    composer.p(false);
                    composer.p(true);
                }
                return s2.z_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    X.f centerVertically = X.b_2.n;
                    // first feeds the minus button and second the plus button; both are used as
                    // no-argument actions.
                    F2.a_2 onDecrement = (F2.a_2) this.first;
                    F2.a_2 onIncrement = (F2.a_2) this.second;
                    e0_2 rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    l0_2 rowLocals = composer.m();
                    X.l_2 modifier = X.l_2.a;
                    X.o_2 rowModifier = X.a_2.c(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer, rowPolicy);
                    L.d_2.O(w0.j_2.e, composer, rowLocals);
                    w0.h_2 setHash = w0.j_2.g;
                    if (composer.O || !G2.l_2.a(composer.G(), rowHash)) {
                        C.e_2.v(rowHash, composer, rowHash, setHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, rowModifier);
                    // Minus button with the icon from I2.a_2.J(), tinted textSecondary, described
                    // as "Минус один"; both buttons take size and icon size from Sizes and the
                    // same trailing flags.
                    k0.f minusIcon = I2.a_2.J();
                    long minusTint = Colors.textSecondary;
                    float buttonSize = Sizes.buttonSize;
                    float iconSize = Sizes.iconSize;
                    o0.c_2.d(minusIcon, onDecrement, "Минус один", null, minusTint, buttonSize, iconSize,
                            true, false, composer, 1794432, 264);
                    // The count is number in plain decimal, passed through a_2.t with 24 and given
                    // Q0.g_2(3) as an extra text argument.
                    String countText = String.valueOf(this.number);
                    I_2 countStyle = ((m0_2) composer.k(n0_2.a)).i;
                    long countColor = Colors.textPrimary;
                    H.l0_2.b(countText, androidx.compose.foundation.layout.a_2.t(modifier, 24), countColor, 0L, null, 0L, null,
                            new Q0.g_2(3), 0L, 0, false, 0, 0, countStyle, composer, 432, 0, 65016);
                    // Plus button with the icon from U1.f.G(), tinted Colors.primary and described
                    // as "Плюс один", so it stands out from the grey minus button.
                    o0.c_2.d(U1.f.G(), onIncrement, "Плюс один", null, Colors.primary, buttonSize,
                            iconSize, true, false, composer, 1794432, 264);
                    composer.p(true);
                }
                return s2.z_2.a;
            }
        }
    }
}
