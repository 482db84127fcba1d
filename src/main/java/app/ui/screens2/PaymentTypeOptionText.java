package app.ui.screens2;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import theme.Colors;
import theme.Dimens;

/**
 * The label inside a payment-type option of the purchase order dialog: the text in a padded box, muted when the
 * option is disabled, primary when selected, highlighted otherwise. Split off app.cashier.ui.PaymentStatusLambda2
 * (R8 G3.s_2; its kind 1, the only one the build constructs).
 */
public final class PaymentTypeOptionText implements F2.e_2 {
    public final boolean enabled;
    public final boolean selected;
    public final String text;

    public PaymentTypeOptionText(boolean enabled, boolean selected, String text) {
        this.enabled = enabled;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object c(Object composer$, Object changed$) {
        Composer composer = (Composer) composer$;
        if ((((Number) changed$).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return s2.z_2.a;
        }
        Modifier boxModifier = androidx.compose.foundation.layout.a_2.k(X.l_2.a, Dimens.spacingMedium, Dimens.spacingSmall);
        MeasurePolicy boxPolicy = t.o_2.e(X.b_2.g, false);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = X.a_2.c(composer, boxModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(w0.j_2.b);
        } else {
            composer.useNode();
        }
        L.d_2.O(w0.j_2.f, composer, boxPolicy);
        L.d_2.O(w0.j_2.e, composer, localMap);
        if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
            C.e_2.v(compositeKeyHash, composer, compositeKeyHash, w0.j_2.g);
        }
        L.d_2.O(w0.j_2.d, composer, materializedModifier);
        H.l0_2.b(text, null, !enabled ? Colors.textMuted : selected ? Colors.textPrimary : Colors.highlight,
                0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(H.n0_2.a)).getBodyMedium(),
                composer, 0, 0, 65530);
        composer.endNode();
        return s2.z_2.a;
    }
}
