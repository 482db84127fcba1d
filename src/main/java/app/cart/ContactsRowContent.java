/*
 * Fills a row with an icon followed by a weighted text column that holds a title and an optional
 * subtitle. $useShoppingIcon picks between the vectors "Outlined.ShoppingBag" and
 * "Outlined.ChatBubbleOutline". Each vector is built from path commands the first time it is
 * needed and then kept in a static field. The title falls back from $title to one of two fixed
 * captions. The text column is emitted as its own layout node, opened and closed within this call.
 */
package app.cart;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import K.F1_2;

import app.format.CashierComposables;
import app.theme.AppTheme;
import app.theme.AppTypography;

public final class ContactsRowContent implements I2.f {
    public final boolean $useShoppingIcon;
    public final boolean $hasTitle;
    public final String $title;
    public final boolean $showComments;
    public final String $subtitle;

    /**
     * Parameter names do not match the fields they fill: inputHasComments sets $useShoppingIcon,
     * inputHasContacts sets $hasTitle, inputLabel sets $title, inputIsPlaceholder sets
     * $showComments and inputContentDescription sets $subtitle.
     */
    public ContactsRowContent(boolean inputHasComments, boolean inputHasContacts, String inputLabel, boolean inputIsPlaceholder, String inputContentDescription) {
        this.$useShoppingIcon = inputHasComments;
        this.$hasTitle = inputHasContacts;
        this.$title = inputLabel;
        this.$showComments = inputIsPlaceholder;
        this.$subtitle = inputContentDescription;
    }

    @Override
    public final Object f(Object receiver$0, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver$0;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        J2.l_2.e(scope, "$this$LedgerRow");
        // Skip recomposition when nothing relevant changed.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            // The shopping-bag vector is built only while P1.v_2.h is null. After the first build
            // the path commands below are not run again as long as the field stays non-null.
            if (this.$useShoppingIcon) {
                icon = P1.v_2.h;
                if (icon == null) {
                    n0.e_2 builder = new n0.e_2("Outlined.ShoppingBag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G.a;
                    h0.N_2 brush = new h0.N_2(h0.t_2.b);
                    O.i0_2 pathBuilder = new O.i0_2(4);
                    pathBuilder.i(18.0F, 6.0F);
                    pathBuilder.f(-2.0F);
                    pathBuilder.d(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                    pathBuilder.j(8.0F, 3.79F, 8.0F, 6.0F);
                    pathBuilder.e(6.0F);
                    pathBuilder.c(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
                    pathBuilder.n(12.0F);
                    pathBuilder.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.f(12.0F);
                    pathBuilder.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.m(8.0F);
                    pathBuilder.c(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
                    pathBuilder.b();
                    pathBuilder.i(12.0F, 4.0F);
                    pathBuilder.d(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    pathBuilder.f(-4.0F);
                    pathBuilder.c(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
                    pathBuilder.b();
                    pathBuilder.i(18.0F, 20.0F);
                    pathBuilder.e(6.0F);
                    pathBuilder.m(8.0F);
                    pathBuilder.f(2.0F);
                    pathBuilder.n(2.0F);
                    pathBuilder.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.k(1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.m(8.0F);
                    pathBuilder.f(4.0F);
                    pathBuilder.n(2.0F);
                    pathBuilder.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.k(1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.m(8.0F);
                    pathBuilder.f(2.0F);
                    pathBuilder.m(20.0F);
                    pathBuilder.b();
                    // The path data from pathBuilder is attached to builder with brush. The value
                    // builder.b() returns is both used for this pass and stored back into
                    // P1.v_2.h.
                    n0.e_2.a(builder, pathBuilder.d, 0, brush);
                    icon = builder.b();
                    P1.v_2.h = icon;
                }
            } else {
                // Without the shopping icon, the chat-bubble vector is used instead, cached the
                // same way in L2.a.b.
                icon = L2.a.b;
                if (icon == null) {
                    n0.e_2 builder2 = new n0.e_2("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType2 = n0.G.a;
                    h0.N_2 brush2 = new h0.N_2(h0.t_2.b);
                    O.i0_2 pathBuilder2 = new O.i0_2(4);
                    pathBuilder2.i(20.0F, 2.0F);
                    pathBuilder2.g(4.0F, 2.0F);
                    pathBuilder2.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder2.n(18.0F);
                    pathBuilder2.h(4.0F, -4.0F);
                    pathBuilder2.f(14.0F);
                    pathBuilder2.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder2.g(22.0F, 4.0F);
                    pathBuilder2.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder2.b();
                    pathBuilder2.i(20.0F, 16.0F);
                    pathBuilder2.g(6.0F, 16.0F);
                    pathBuilder2.h(-2.0F, 2.0F);
                    pathBuilder2.g(4.0F, 4.0F);
                    pathBuilder2.f(16.0F);
                    pathBuilder2.n(12.0F);
                    pathBuilder2.b();
                    n0.e_2.a(builder2, pathBuilder2.d, 0, brush2);
                    icon = builder2.b();
                    L2.a.b = icon;
                }
            }
            CashierComposables.IconWithTint(icon, null, 0L, 0.0F, composer, 0, 14);
            // RowScope.weight with 1.0 and fill true lets the text column take the width left over
            // after the icon.
            Modifier modifier = scope.weight(a0.l_2.a, 1.0F, true);
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(2), a0.b_2.p, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = a0.a.c(composer, modifier);
            z0.i_2 factory = z0.j_2.b;
            // A reusable node is started, then created on first insertion or reused otherwise, and
            // configured. It stays open until endNode at the end of this branch, so everything
            // emitted in between lands inside it; removing either end unbalances the composition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            // The composite key hash is written only when inserting, or when J2.l_2.a returns
            // false for the remembered value and compositeKeyHash.
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materializedModifier);
            String str;
            // If $hasTitle is true, a null $title becomes an empty string. Otherwise $showComments
            // picks "Комментарий и контакты" over "Контакты гостя"; for example, $hasTitle false
            // with $showComments true shows the first caption.
            if (this.$hasTitle) {
                str = this.$title;
                if (str == null) {
                    str = "";
                }
            } else if (this.$showComments) {
                str = "Комментарий и контакты";
            } else {
                str = "Контакты гостя";
            }
            TextStyle titleStyle = AppTypography.titleStyle;
            F1_2.b(str, null, AppTheme.colors().primaryText, 0L, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 3120, 55290);
            // The replace group keeps the optional subtitle inside one group, whether or not it is
            // shown from one pass to the next.
            composer.startReplaceGroup(1251783660);
            String str2 = this.$subtitle;
            // $subtitle must be non-null because length() is called on it directly; an empty
            // string leaves out the subtitle text.
            if (str2.length() > 0) {
                TextStyle subtitleStyle = AppTypography.subtitleStyle;
                F1_2.b(str2, null, AppTheme.colors().secondaryText, 0L, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return v2.z_2.a;
    }
}
