/*
 * Draws one of two small composable pieces, chosen by variant. Variant 0 renders the ruble sign as
 * text. Any other variant places a single icon inside a box layout node. The flag field picks the
 * colour of the ruble sign in the first case and which vector the icon uses in the second. Both
 * branches take the composer from obj and a change mask from obj2, and both return Unit.
 */
package app.cashier.ui;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import H.l0_2;
import H.n0_2;

import e0.O_2;

import screens.PaymentComponents;

import theme.Colors;
import theme.Sizes;


/**
 * Both constructor values are final and c reads them on every call, so one instance always draws
 * the same piece with the same choice.
 */
public final class IconLambda implements F2.e_2 {
    public final int variant;
    public final boolean flag;

    public IconLambda(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    /**
     * obj is unwrapped with L.p_2.of and obj2 must be a Number. With a mask of 6, 6 & 3 = 2, so if
     * composer.x() is also true only composer.L() runs and nothing is emitted.
     */
    @Override
    public final Object c(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = s2.z_2.a;
        boolean flag = this.flag;
        switch (variant) {
            case 0:
                {
                    L.p_2 composer = L.p_2.of(obj);
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        TextStyle textStyle = ((Typography) composer.k(n0_2.a)).getBodyLarge();
                        // The colour follows flag: Colors.primary when true, Colors.textSecondary
                        // when false. The style is the bodyLarge entry of the Typography read from
                        // the composition local n0_2.a.
                        l0_2.b("₽", null, flag ? Colors.primary : Colors.textSecondary, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                    }
                    return unit;
                }
            default:
                {
                    L.p_2 composer = L.p_2.of(obj);
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Emits the box as a layout node in a fixed order. composer.U() opens it,
                        // and the node is built from constructor only while inserting. The w0.j_2
                        // values f, e, g and d are then applied in that order, and
                        // composer.p(true) closes the node after the icon.
                        MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.m();
                        Modifier.Companion modifier = X.l_2.a;
                        Modifier materializedModifier = X.a_2.c(composer, modifier);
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
                        // The key hash is written only on insertion or when the value from
                        // composer.G() differs from compositeKeyHash, so an unchanged hash is not
                        // written again.
                        if (composer.getInserting() || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                            C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materializedModifier);
                        ImageVector icon;
                        // When flag is true the icon comes from a.a_2.x(), and the cached vector
                        // below is neither read nor built.
                        if (flag) {
                            icon = a.a_2.x();
                        } else {
                            // Builds the outlined Wi-Fi icon once and caches it.
                            icon = PaymentComponents.wifiIcon;
                            // The null check on the static field means only the first composition
                            // with flag false builds the vector, and later ones reuse it. The path
                            // sits on a 24 by 24 viewport, has three subpaths each ended by
                            // path.b(), and all of them share one fill.
                            if (icon == null) {
                                k0.e_2 builder = new k0.e_2("Outlined.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int fillType = k0.G_2.a;
                                O_2 fill = new O_2(e0.u_2.b);
                                L.m0_2 path = new L.m0_2(3);
                                path.i(1.0F, 9.0F);
                                path.h(2.0F, 2.0F);
                                path.d(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                                path.h(2.0F, -2.0F);
                                path.c(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                                path.b();
                                path.i(9.0F, 17.0F);
                                path.h(3.0F, 3.0F);
                                path.h(3.0F, -3.0F);
                                path.d(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                                path.b();
                                path.i(5.0F, 13.0F);
                                path.h(2.0F, 2.0F);
                                path.d(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                                path.h(2.0F, -2.0F);
                                path.c(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                                path.b();
                                k0.e_2.a(builder, path.d, fill);
                                icon = builder.b();
                                PaymentComponents.wifiIcon = icon;
                            }
                        }
                        // Tint and size are the same for both icons; only the vector changes with
                        // flag.
                        long tint = Colors.textPrimary;
                        H.I_2.b(icon, null, androidx.compose.foundation.layout.a_2.p(modifier, Sizes.icon), tint,
                                composer, 3504);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
