/*
 * Draws a padded column: the label in body style, an optional caption, a box holding leadingIcon,
 * and, when a trailing slot or placeholder is set, an optional divider and a row. g is the
 * composable body, with the Composer and the changed bits as its two arguments. Each optional part
 * sits in its own replace group with a fixed key, so the group structure stays aligned whether or
 * not that part appears. In the row, the placeholder is shown through HttpSupport.renderLinkText,
 * followed by the trailing content.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import K.F1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import theme.AppColors;
import theme.AppTypography;
import theme.Spacing;

public final class LabeledFieldContent implements I2.e_2 {
    public final String label;
    public final String supportingText;
    public final I2.e_2 trailingSlot;
    public final String placeholder;
    public final boolean showDivider;
    public final W.a leadingIcon;
    public final I2.a onClick;

    public LabeledFieldContent(String label, String supportingText, I2.e_2 trailingSlot, String placeholder,
            boolean showDivider, W.a leadingIcon, I2.a onClick) {
        this.label = label;
        this.supportingText = supportingText;
        this.trailingSlot = trailingSlot;
        this.placeholder = placeholder;
        this.showDivider = showDivider;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // (intValue & 3) == 2 means bit 0x02 set and bit 0x01 clear: changed = 2 skips under
        // composer.getSkipping(), while 0 or 3 always draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float rowPadding = Spacing.row;
            Modifier companion = a0.l_2.a;
            Modifier padded = androidx.compose.foundation.layout.c_2.h(companion, rowPadding);
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = a0.a.c(composer, padded);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnModifier);
            TextStyle labelStyle = AppTypography.body;
            long labelColor = AppColors.current().text;
            F1_2.b(this.label, null, labelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0,
                    1572864, 65530);
            // This replace group opens even when supportingText is null, so the group sequence is
            // the same in both cases.
            composer.startReplaceGroup(1725653728);
            String supporting = supportingText;
            if (supporting != null) {
                // The Spacing.extraSmall spacer comes only with the caption, so a null
                // supportingText leaves no gap there.
                t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(companion, Spacing.extraSmall));
                TextStyle captionStyle = AppTypography.caption;
                F1_2.b(supporting, null, AppColors.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 1572864, 65530);
            }
            composer.endReplaceGroup();
            float gap = Spacing.large;
            // gap (Spacing.large) is used twice: before the box, and again before the trailing
            // row.
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(companion, gap));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The box gets weight 1.0 with fill set to false.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = a0.a.c(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocals, composer, boxLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxModifier);
            // leadingIcon is called inside the box with changed 0.
            leadingIcon.g(composer, zero);
            composer.endNode();
            composer.startReplaceGroup(1725665562);
            I2.e_2 trailing = trailingSlot;
            String linkText = placeholder;
            // The row appears only when trailing or linkText is non-null; with both null, only the
            // empty outer replace group remains.
            if (trailing != null || linkText != null) {
                composer.startReplaceGroup(1725667157);
                // showDivider is read only inside this branch, so it has no effect when both
                // trailing and placeholder are null.
                if (showDivider) {
                    t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(companion, Spacing.medium));
                    Dividers.divider(null, 0L, composer, 0, 3);
                }
                composer.endReplaceGroup();
                t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(companion, gap));
                Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                float rowSpacing = Spacing.small;
                MeasurePolicy rowPolicy = t.f0_2.b(new t.h_2(rowSpacing, true, new t.j_2(2, 1)), a0.b_2.n, composer, 54);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = a0.a.c(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                O.d_2.P(setMeasurePolicy, composer, rowPolicy);
                O.d_2.P(setLocals, composer, rowLocals);
                if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), rowHash)) {
                    k.r.l(rowHash, composer, rowHash, setHash);
                }
                O.d_2.P(setModifier, composer, rowModifier);
                composer.startReplaceGroup(2042286656);
                // The link is emitted before the trailing content, so it comes first in the row;
                // onClick is passed to the link and nowhere else.
                if (linkText != null) {
                    HttpSupport.renderLinkText(0, 52, AppColors.current().text, onClick, composer, null, linkText,
                            null, false);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(2042290856);
                if (trailing != null) {
                    trailing.g(composer, zero);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // This endNode closes the outer padded column; the box and the row have already closed
            // their own nodes.
            composer.endNode();
        }
        return v2.z_2.a;
    }
}
