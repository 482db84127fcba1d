/*
 * Composable content with two kinds, both wired to the captured onClick. Kind 0 emits one layout
 * node holding an icon, a title, a second text line and a text action button, with spacer calls
 * between them; it opens the node with startReusableNode and closes it with endNode. Any other
 * kind emits only a text action button.
 */
package app.cashier.tasks;

import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.cashier.ui2.CashierUiUtils;
import icons.CashierIcons;
import theme.Colors;
import theme.Dimens;

public class ShiftClosedScreen implements F2.e_2 {
    public final int kind;
    public final F2.a_2 onClick;

    public ShiftClosedScreen(F2.a_2 onClick, int kind)
    {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object c(Object obj, Object i)
    {
        switch (kind)
        {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skipping happens only when the low two bits of i equal 2 and the composer
                // reports it may skip. In that case the whole group is jumped over and nothing is
                // emitted.
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping())
                {
                    composer.skipToGroupEnd();
                }
                else
                {
                    androidx.compose.ui.Alignment.Horizontal alignment = X.b_2.q;
                    // The measure policy comes from t.u_2.a applied to the alignment and is
                    // written into the node further down.
                    androidx.compose.ui.layout.MeasurePolicy arrangement = t.u_2.a(t.i_2.c, alignment, composer, 48);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = X.l_2.a;
                    androidx.compose.ui.Modifier modifier2 = X.a_2.c(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    // This must be balanced by the endNode call at the end of the branch. Between
                    // the two calls, a node is created while inserting and the existing one is
                    // reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition-local map and modifier are each stored into
                    // the node through L.d_2.O under a separate w0.j_2 key.
                    L.d_2.O(w0.j_2.f, composer, arrangement);
                    L.d_2.O(w0.j_2.e, composer, scope);
                    w0.h_2 setHash = w0.j_2.g;
                    // The compound hash is written only on first insertion or when the remembered
                    // value differs from it, so an unchanged hash is not rewritten on
                    // recomposition.
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), hash)) {
                        C.e_2.v(hash, composer, hash, setHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, modifier2);
                    androidx.compose.ui.graphics.vector.ImageVector icon = CashierIcons.tableClosed();
                    long primaryText = Colors.primaryText;
                    // The icon is drawn with no content description and the primary text colour.
                    H.I_2.b(icon, null, androidx.compose.foundation.layout.a_2.p(modifier, 28), primaryText, composer, 3504);
                    // Each t.b_2.b call between items receives the modifier paired with a Dimens
                    // value: first space, then spaceMedium, then spaceLarge.
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.space));
                    ProvidableCompositionLocal typography = n0_2.a;
                    // Typography is read from the composition local n0_2.a. The title uses its
                    // titleLarge style in the secondary text colour.
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleLarge();

                    String title = "Смена закрыта";
                    H.l0_2.b(title, null, Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceMedium));

                    androidx.compose.ui.text.TextStyle secondLineStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                    String secondLine = "Откройте смену, чтобы видеть зал и принимать заказы.";
                    // This line additionally passes a TextAlign built from Q0.g_2(3). It draws in
                    // Colors.mutedText with bodyMedium, and its trailing mask is 65018 rather than
                    // 65530.
                    H.l0_2.b(secondLine, null, Colors.mutedText, 0L, null, 0L, null, (androidx.compose.ui.text.style.TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, secondLineStyle, composer, 390, 0, 65018);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceLarge));

                    String buttonText = "Перейти к смене";
                    // The button gets only the text and onClick; its optional arguments are left
                    // null or false.
                    CashierUiUtils.TextActionButton(buttonText, this.onClick, null, null, null, null, false, false, composer, 6, 252);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's node structure unbalanced.
                    composer.endNode();
                }
                return s2.z_2.a;

            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer2.getSkipping())
                {
                    composer2.skipToGroupEnd();
                }
                else
                {
                    // Other kinds run the same skip check but then emit only the button. They pass
                    // changed flags 0 where kind 0 passes 6.
                    CashierUiUtils.TextActionButton("Понятно", this.onClick, null, null, null, null, false, false, composer2, 0, 252);
                }
                return s2.z_2.a;
        }
    }
}
