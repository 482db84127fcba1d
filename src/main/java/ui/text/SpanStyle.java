/*
 * Immutable set of text style attributes: a foreground that is either a color or a brush with
 * alpha, plus font, spacing, shift, transform, locale, background, decoration, shadow and draw
 * style. Equality is split into hasSameFields, which covers all attributes except color,
 * decoration, shadow and draw style, and hasSamePlatformFields, which covers those four; equals
 * requires both. merge hands the other style's fields to SpanStyleDefaults.mergeStyle, so the
 * other style overrides this one wherever it sets a value. The mask constructor fills in defaults
 * and then goes through the long-color constructor, which wraps the color into a foreground.
 */
package ui.text;

import e0.L_2;

import app.kassa.coroutines.LineBuilder;

import helpers.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle {
    /**
     * Holds either a solid-color foreground or a brush-with-alpha foreground; hashCode, toString
     * and merge read it through b, c and a rather than as a whole.
     */
    public final Q0.l_2 color;
    /**
     * Packed long: it is compared with R0.m_2.a and printed with R0.m_2.d, never with == or as a
     * plain number. The same applies to letterSpacing.
     */
    public final long fontSize;
    public final K0.k_2 fontWeight;
    public final K0.i_2 fontStyle;
    public final K0.j_2 fontSynthesis;
    public final K0.r fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Q0.a_2 baselineShift;
    public final Q0.m_2 textGeometricTransform;
    public final M0.b_2 localeList;
    /**
     * Packed color long compared with e0.u_2.c; during a merge the value 16L counts as unset and
     * the base value is kept.
     */
    public final long background;
    public final Q0.h_2 textDecoration;
    public final L_2 shadow;
    /**
     * Only the full constructor can set this; the other constructors leave it null.
     */
    public final g0.c_2 drawStyle;

    /**
     * Wraps a raw color long in Q0.c_2, except 16L, which becomes Q0.j_2.a; drawStyle is left
     * null.
     */
    public SpanStyle(long color, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.r fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, L_2 shadow) {
        this(color != 16L ? new Q0.c_2(color) : Q0.j_2.a, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    /**
     * Checks fontSize through background, eleven attributes in all, using the packed comparators
     * for sizes and background. The remaining four are left to hasSamePlatformFields.
     */
    public final boolean hasSameFields(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        if (!R0.m_2.a(this.fontSize, spanStyle.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, spanStyle.fontWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontStyle, spanStyle.fontStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSynthesis, spanStyle.fontSynthesis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamily, spanStyle.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings)) {
            return false;
        }
        if (!R0.m_2.a(this.letterSpacing, spanStyle.letterSpacing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baselineShift, spanStyle.baselineShift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localeList, spanStyle.localeList)) {
            return false;
        }
        if (!e0.u_2.c(this.background, spanStyle.background)) {
            return false;
        }
        return true;
    }

    public final boolean hasSamePlatformFields(SpanStyle spanStyle) {
        // Compares the foreground as a whole object here, while hashCode hashes its parts.
        if (!Intrinsics.areEqual(this.color, spanStyle.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDecoration, spanStyle.textDecoration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadow, spanStyle.shadow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawStyle, spanStyle.drawStyle)) {
            return false;
        }
        return true;
    }

    public final SpanStyle merge(SpanStyle spanStyle) {
        // A null argument returns this same instance, so merge(null) never allocates.
        if (spanStyle == null) {
            return this;
        }
        Q0.l_2 otherColor = spanStyle.color;
        // Splits the other style's foreground into color, brush and alpha so mergeStyle can
        // rebuild it. Every other attribute is passed as given, and mergeStyle falls back to this
        // style for any value that is unset.
        return SpanStyleDefaults.mergeStyle(this, otherColor.b(), otherColor.c(), otherColor.a(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // The two halves together cover all fifteen fields.
        if (hasSameFields(spanStyle) && hasSamePlatformFields(spanStyle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds all fields with multiplier 31 in declaration order, counting null as 0. The
        // foreground contributes its color, brush and alpha separately, and fontWeight, fontStyle,
        // fontSynthesis, baselineShift and textDecoration contribute a field value instead of
        // their own hashCode.
        Q0.l_2 foreground = this.color;
        long colorValue = foreground.b();
        int colorConstant = e0.u_2.h;
        int colorHash = Long.hashCode(colorValue) * 31;
        e0.I_2 brush = foreground.c();
        int alphaHash = (Float.hashCode(foreground.a()) + ((colorHash + (brush != null ? brush.hashCode() : 0)) * 31)) * 31;
        R0.n_2[] unitTypes = R0.m_2.b;
        // Packed longs go through StringBuilderHelper.hashLong rather than Long.hashCode.
        int fontSizeHash = StringBuilderHelper.hashLong(alphaHash, 31, this.fontSize);
        K0.k_2 weight = this.fontWeight;
        int fontWeightHash = (fontSizeHash + (weight != null ? weight.d : 0)) * 31;
        K0.i_2 style = this.fontStyle;
        int fontStyleHash = (fontWeightHash + (style != null ? Integer.hashCode(style.a) : 0)) * 31;
        K0.j_2 synthesis = this.fontSynthesis;
        int fontSynthesisHash = (fontStyleHash + (synthesis != null ? Integer.hashCode(synthesis.a) : 0)) * 31;
        K0.r family = this.fontFamily;
        int fontFamilyHash = (fontSynthesisHash + (family != null ? family.hashCode() : 0)) * 31;
        String settings = this.fontFeatureSettings;
        int letterSpacingHash = StringBuilderHelper.hashLong((fontFamilyHash + (settings != null ? settings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        Q0.a_2 shift = this.baselineShift;
        int baselineShiftHash = (letterSpacingHash + (shift != null ? Float.hashCode(shift.a) : 0)) * 31;
        Q0.m_2 transform = this.textGeometricTransform;
        int transformHash = (baselineShiftHash + (transform != null ? transform.hashCode() : 0)) * 31;
        M0.b_2 locales = this.localeList;
        // The locale list contributes the hash of its d field.
        int backgroundHash = StringBuilderHelper.hashLong((transformHash + (locales != null ? locales.d.hashCode() : 0)) * 31, 31, this.background);
        Q0.h_2 decoration = this.textDecoration;
        int decorationHash = (backgroundHash + (decoration != null ? decoration.a : 0)) * 31;
        L_2 shadowValue = this.shadow;
        // The extra factor stands for the platform style, which is always null.
        int shadowHash = (decorationHash + (shadowValue != null ? shadowValue.hashCode() : 0)) * 31 * 31;
        g0.c_2 draw = this.drawStyle;
        return shadowHash + (draw != null ? draw.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the foreground as color, brush and alpha, and the packed sizes through R0.m_2.d;
        // platformStyle is always printed as null.
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        Q0.l_2 foreground = this.color;
        sb.append((Object) e0.u_2.i(foreground.b()));
        sb.append(", brush=");
        sb.append(foreground.c());
        sb.append(", alpha=");
        sb.append(foreground.a());
        sb.append(", fontSize=");
        sb.append((Object) R0.m_2.d(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) R0.m_2.d(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // Appends the background and then the next label in a single call.
        LineBuilder.appendValueAndText(this.background, sb, ", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores every argument exactly as given, without null checks; both other constructors end
     * here.
     */
    public SpanStyle(Q0.l_2 color, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.r fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, L_2 shadow, g0.c_2 drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * Each set bit replaces its argument with a default: bits 1 and 2048 give e0.u_2.g for color
     * and background, bits 2 and 128 give R0.m_2.c for fontSize and letterSpacing, and the other
     * bits up to 8192 set their field to null. For example, mask 6 keeps the color, resets
     * fontSize and drops fontWeight.
     */
    public SpanStyle(long color, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.r fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, L_2 shadow, int mask) {
        this((mask & 1) != 0 ? e0.u_2.g : color, (mask & 2) != 0 ? R0.m_2.c : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? R0.m_2.c : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? e0.u_2.g : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow);
    }
}
