/*
 * Renders the pieces of a shift error prompt, chosen by kind. Kind 0 lays out a column holding the
 * message text and an outlined button, kind 1 a filled button labelled with the message, and any
 * other kind a link-style button showing the message. Each branch wires the same onRetry callback
 * to its button. Each branch first tests the low two flag bits and composer.x() to decide whether
 * to call composer.K instead of drawing.
 */
package app.shift;

import app.format.ActionLinks;
import app.format.HttpSupport;
import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;

public final class ShiftErrorDialog implements I2.e_2 {

    public final int kind;
    public final String message;
    public final I2.a onRetry;

    public ShiftErrorDialog(String message, I2.a onRetry, int kind) {
        this.kind = kind;
        this.message = message;
        this.onRetry = onRetry;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        O.p_2 composer;
        int intValue;
        kotlin.Unit unit = v2.z_2.a;
        switch (this.kind) {
            case 0:
                composer = O.p_2.of(obj);
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The node's measure policy is derived from Spacing.large, and it governs how
                    // the message text and the button are laid out.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(Spacing.large), a0.b_2.p, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier modifier = a0.a.c(composer, a0.l_2.a);
                    z0.i_2 constructor = z0.j_2.b;
                    // Emit the column node and set its measure policy, locals, key hash and modifier
                    composer.U();
                    // A node is created from the constructor only while the composer is inserting;
                    // on later passes composer.d0 is called instead of creating another one.
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    // The key hash is written only on insertion or when it differs from what
                    // composer.G returns, so unchanged recompositions skip the write.
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), keyHash)) {
                        k.r.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, modifier);
                    // The explanatory paragraph is appended after a blank line, so the message
                    // always leads the text.
                    String text = this.message.concat("\n\nМожно повторить. Можно закрыть смену без ФР — тогда смену ФР нужно будет закрыть позже в Настройках → «Фискальный регистратор».");
                    androidx.compose.ui.text.TextStyle bodyStyle = Typography.bodyStyle;
                    K.F1_2.b(text, null, AppTheme.getColors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    HttpSupport.renderOutlinedButton("Закрыть смену без ФР", this.onRetry, null, false, null, false, 0.0f, composer, 6, 124);
                    // Pairs with composer.U above and must run after both children have been
                    // emitted.
                    composer.p(true);
                }
                return unit;
            case 1:
                composer = O.p_2.of(obj);
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    HttpSupport.renderFilledButton(this.message, this.onRetry, null, false, null, false, 0.0f, composer, 0, 124);
                }
                return unit;
            default:
                composer = O.p_2.of(obj);
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    ActionLinks.LinkButton(3072, AppTheme.getColors().textSecondary, this.onRetry, composer, this.message, false);
                }
                return unit;
        }
    }
}
