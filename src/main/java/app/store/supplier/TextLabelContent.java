/*
 * Renders text, with an optional secondText, in one of two layouts chosen by kind. Kind 0 emits a
 * row node spaced by Spacing.Medium: the primary text takes the leftover width, and the secondary
 * text is aligned to the same line as the primary one. Any other kind builds a single annotated
 * string and draws it with the body style and Spacing.Small padding. In both layouts a null or
 * empty secondText leaves only text on screen.
 */
package app.store.supplier;

import K.F1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.cashier.ui2.SemanticsLambda;
import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;

import t.h0_2;

public final class TextLabelContent implements I2.e_2 {
    // 0: label row with an optional secondary text; otherwise one annotated line with tabular digits
    public final int kind;
    public final String text;
    public final String secondText;

    public TextLabelContent(String text, int kind, String secondText) {
        this.kind = kind;
        this.text = text;
        this.secondText = secondText;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        int kind = this.kind;
        kotlin.Unit unit = v2.z_2.a;
        a0.l_2 modifierCompanion = a0.l_2.a;
        switch (kind) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) $composer;
                    // Drawing is skipped only when the low two bits of $changed equal 2 and
                    // composer.x() holds; each branch repeats this check.
                    if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        t.N_2 arrangements = t.k_2.a;
                        h0_2 measurePolicy$iv$iv = t.f0_2.b(t.k_2.g(Spacing.Medium), a0.b_2.m, composer, 6);
                        int compositeKeyHash$iv$iv = composer.P_3;
                        O.h0_2 localMap$iv$iv = composer.m();
                        a0.o_2 modifier$iv$iv = a0.a.c(composer, modifierCompanion);
                        z0.k_2.c.getClass();
                        z0.i_2 factory$iv$iv = z0.j_2.b;
                        composer.U();
                        // O_3 chooses between creating the node through composer.l and calling d0.
                        // The key hash is rewritten only when O_3 is set or G() no longer matches
                        // compositeKeyHash.
                        if (composer.O_3) {
                            composer.l(factory$iv$iv);
                        } else {
                            composer.d0();
                        }
                        O.d_2.P(z0.j_2.f, composer, measurePolicy$iv$iv);
                        O.d_2.P(z0.j_2.e, composer, localMap$iv$iv);
                        z0.h_2 updateHash = z0.j_2.g;
                        if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKeyHash$iv$iv)) {
                            k.r.l(compositeKeyHash$iv$iv, composer, compositeKeyHash$iv$iv, updateHash);
                        }
                        O.d_2.P(z0.j_2.d, composer, modifier$iv$iv);
                        I0.K_2 TextStyle$iv = Typography.primary;
                        long j$iv = AppTheme.colors().text;
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // Weight 1 with fill false lets the primary text claim the row's remaining
                        // width without being forced to fill it, so the secondary text keeps its
                        // own measured size.
                        a0.o_2 modifier$iv2 = new LayoutWeightElement(1.0F, false);
                        x0.n_2 baseline = x0.c_2.a_2;
                        // The secondary text below gets the same alignment line value, so the row
                        // lines both texts up by it even when their styles differ in size.
                        a0.o_2 modifier$iv3 = modifier$iv2.e(new WithAlignmentLineElement(baseline));
                        composer.Q(84478498);
                        Object rememberedValue$iv = composer.G();
                        // The semantics lambda has no keys: it is created once, when G() returns
                        // the O.l_2.a value, and reused afterwards.
                        if (rememberedValue$iv == O.l_2.a) {
                            rememberedValue$iv = new SemanticsLambda(7);
                            composer.a0(rememberedValue$iv);
                        }
                        I2.c_2 semantics = (I2.c_2) rememberedValue$iv;
                        composer.p(false);
                        a0.o_2 modifier$iv4 = G0.l_2.b(modifier$iv3, false, semantics);
                        F1_2.b(text, modifier$iv4, j$iv, 0L, 0L, null, null, 0L, 2, false, 1, 0, TextStyle$iv, composer, 0,
                                1575984, 55288);
                        composer.Q(84481895);
                        String secondText = this.secondText;
                        // For example, a secondText of null or "" draws only the primary text,
                        // while "12" adds a second text in the secondary style and color.
                        if (secondText != null && secondText.length() != 0) {
                            I0.K_2 TextStyle$iv2 = Typography.secondary;
                            long j$iv2 = AppTheme.colors().secondaryText;
                            F1_2.b(secondText, new WithAlignmentLineElement(baseline), j$iv2, 0L, 0L, null, null, 0L, 2,
                                    false, 1, 0, TextStyle$iv2, composer, 0, 1575984, 55288);
                        }
                        composer.p(false);
                        // p(false) pairs with Q(84481895) and p(true) with the earlier U call;
                        // both run even when the secondary text is skipped.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) $composer;
                    if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        I0.c_2 builder = new I0.c_2();
                        builder.c(text);
                        String secondText = this.secondText;
                        if (secondText != null && secondText.length() != 0) {
                            // A non-breaking space joins the two parts, so a line break cannot
                            // fall between text and secondText. For example, "Total" and "12"
                            // become "Total 12", with only "12" inside the pushed style.
                            builder.d.append('\u00a0');
                            int styleIndex = builder.f(new I0.C_2(0L, 0L, null, null, null, null, "tnum", 0L, null, null,
                                    null, 0L, null, null, 65471));
                            // builder.e(styleIndex) runs even if appending throws, so it always
                            // pairs with the f call that returned styleIndex before g() builds the
                            // result.
                            try {
                                builder.c(secondText);
                            } finally {
                                builder.e(styleIndex);
                            }
                        }
                        I0.f annotatedText = builder.g();
                        I0.K_2 TextStyle$iv = Typography.body;
                        F1_2.c(annotatedText, androidx.compose.foundation.layout.c_2.j(modifierCompanion, Spacing.Small, 0.0F, 2),
                                h0.t_2.g, 0L, 0L, 0L, 0, false, 1, 0, null, null, TextStyle$iv, composer, 432, 12585984,
                                122872);
                    }
                    return unit;
                }
        }
    }
}
