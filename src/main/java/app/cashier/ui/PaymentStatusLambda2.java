/*
 * Draws one of two small status elements, chosen by variant. Variant 0 lays out a full-width row
 * with a label, a spacer, and either a check icon or a money amount taken from content. Any other
 * variant draws content as text in a padded box. The two flags choose the label and the colours.
 * content must be a BigDecimal for variant 0 and a String otherwise, since each branch casts it.
 */
package app.cashier.ui;

import F0.I_2;

import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.math.BigDecimal;

import shift.ShiftScreenKt;

import t.d0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import t.f0_2;

import theme.Colors;
import theme.Dimens;
import theme.Sizes;

import androidx.compose.ui.text.TextStyle;

import app.support.CommonUtils;

public final class PaymentStatusLambda2 implements F2.e_2 {
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object content;

    /**
     * The argument order differs from the field order: variant is taken last.
     */
    public PaymentStatusLambda2(boolean firstFlag, boolean secondFlag, Object content, int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // Both branches go straight to composer.L() when obj2 & 3 equals 2 and composer.x() is
        // true. Otherwise each emits one layout node, closed by composer.p(true).
        switch (this.variant) {
            case 0:
                {
                    L.p_2 composer = L.p_2.of(obj);
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        androidx.compose.ui.Modifier modifier = X.l_2.a;
                        // The row first fills the width through a_2.e(modifier, 1.0F), and then
                        // padding of Dimens.spacingMedium is applied.
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.a_2.e(modifier, 1.0F), Dimens.spacingMedium);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = X.b_2.n;
                        BigDecimal amount = (BigDecimal) content;
                        MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = X.a_2.c(composer, rowModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.U();
                        if (composer.getInserting()) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        L.d_2.O(w0.j_2.f, composer, rowPolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.getInserting() || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                            C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materializedModifier);
                        boolean overpaid = this.firstFlag;
                        boolean balanced = secondFlag;
                        // firstFlag takes priority: when it is set, the first label is chosen
                        // whatever secondFlag holds. The second label needs only secondFlag, and
                        // the third is used when neither flag is set.
                        String label = overpaid ? "Перебор" : balanced ? "Суммы сходятся" : "Осталось внести";
                        ProvidableCompositionLocal typographyLocal = n0_2.a;
                        TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        H.l0_2.b(label, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 384, 0, 65530);
                        t.b_2.b(composer, f0_2.a(1.0F));
                        // The trailing element follows secondFlag alone. If both flags are set,
                        // the label is the firstFlag text while a check icon in Colors.success is
                        // drawn. Each branch opens its own composer.Q key, and each is closed by
                        // composer.p(false).
                        if (balanced) {
                            composer.Q(-1863965766);
                            androidx.compose.ui.graphics.vector.ImageVector checkIcon = CommonUtils.checkIcon();
                            long tint = Colors.success;
                            H.I_2.b(checkIcon, null, androidx.compose.foundation.layout.a_2.p(modifier, Sizes.icon),
                                    tint, composer, 3504);
                            composer.p(false);
                        } else {
                            composer.Q(-1863684069);
                            // The amount is shown by its absolute value, so -150 and 150 produce
                            // the same text. Whether the amount is below or above zero shows only
                            // through the label, and through Colors.warning when firstFlag is set.
                            BigDecimal absoluteAmount = amount.abs();
                            G2.l_2.d(absoluteAmount, "abs(...)");
                            String amountText = ShiftScreenKt.formatMoney(absoluteAmount).concat(" ₽");
                            TextStyle amountStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                            H.l0_2.b(amountText, null, overpaid ? Colors.warning : Colors.textPrimary, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 65530);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return s2.z_2.a;
                }
            default:
                {
                    L.p_2 composer = L.p_2.of(obj);
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        float horizontalPadding = Dimens.spacingMedium;
                        float verticalPadding = Dimens.spacingSmall;
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.a_2.k(X.l_2.a, horizontalPadding,
                                verticalPadding);
                        androidx.compose.ui.Alignment contentAlignment = X.b_2.g;
                        String text = (String) content;
                        // The box aligns its text by X.b_2.g and pads it by Dimens.spacingMedium
                        // horizontally and Dimens.spacingSmall vertically.
                        MeasurePolicy boxPolicy = t.o_2.e(contentAlignment, false);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = X.a_2.c(composer, boxModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.U();
                        if (composer.getInserting()) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        L.d_2.O(w0.j_2.f, composer, boxPolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.getInserting() || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                            C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materializedModifier);
                        TextStyle textStyle = ((Typography) composer.consume(n0_2.a)).getBodyMedium();
                        // Colour: firstFlag false gives Colors.textMuted whatever secondFlag
                        // holds. firstFlag true gives Colors.textPrimary when secondFlag is set
                        // and Colors.highlight when it is not.
                        H.l0_2.b(text, null,
                                !this.firstFlag ? Colors.textMuted : secondFlag ? Colors.textPrimary : Colors.highlight,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return s2.z_2.a;
                }
        }
    }
}
