/*
 * Holds text defaults and the merge rule behind SpanStyle.merge. mergeStyle first returns the base
 * style itself when every given value is unset or already equal to the base. Otherwise it builds a
 * foreground from color, brush and alpha and reconciles it with the base's foreground. It then
 * takes each remaining attribute from the arguments, falling back to the base when an argument is
 * null, is 16L for background, or fails the M1.v_2.X test for sizes.
 */
package ui.text;

import e0.L_2;
import e0.O_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpanStyleDefaults {

    /**
     * Both size defaults are built through M1.v_2.U, here from 14 and 0.
     */
    public static final long defaultFontSize = M1.v_2.U(14);

    public static final long zeroTextUnit = M1.v_2.U(0);

    public static final long defaultColor = e0.u_2.f;

    public static final Q0.l_2 defaultColorBrush;

    static {
        long defaultValue = e0.u_2.b;
        // Uses the same rule as the SpanStyle long constructor: 16L becomes Q0.j_2.a, and any
        // other value is wrapped in Q0.c_2.
        defaultColorBrush = defaultValue != 16L ? new Q0.c_2(defaultValue) : Q0.j_2.a;
    }

    /**
     * spanStyle must not be null. A non-null brush must be an O_2 or an e0.q_2, otherwise B0.e_2
     * is thrown after the early-return check.
     */
    public static final SpanStyle mergeStyle(SpanStyle spanStyle, long color, e0.I_2 brush, float alpha, long fontSize, K0.k_2 fontWeight, K0.i_2 fontStyle, K0.j_2 fontSynthesis, K0.r fontFamily, String fontFeatureSettings, long letterSpacing, Q0.a_2 baselineShift, Q0.m_2 textGeometricTransform, M0.b_2 localeList, long background, Q0.h_2 textDecoration, L_2 shadow, g0.c_2 drawStyle) {
        // Nothing would change: keep the existing style.
        if ((M1.v_2.X(fontSize) || R0.m_2.a(fontSize, spanStyle.fontSize)) && ((brush != null || color == 16L || e0.u_2.c(color, spanStyle.color.b())) && (fontStyle == null || fontStyle.equals(spanStyle.fontStyle)) && (fontWeight == null || fontWeight.equals(spanStyle.fontWeight)) && (fontFamily == null || fontFamily == spanStyle.fontFamily) && (M1.v_2.X(letterSpacing) || R0.m_2.a(letterSpacing, spanStyle.letterSpacing)) && (textDecoration == null || textDecoration.equals(spanStyle.textDecoration)) && Intrinsics.areEqual(brush, spanStyle.color.c()) && (brush == null || alpha == spanStyle.color.a()) && (fontSynthesis == null || fontSynthesis.equals(spanStyle.fontSynthesis)) && (fontFeatureSettings == null || fontFeatureSettings.equals(spanStyle.fontFeatureSettings)) && (baselineShift == null || baselineShift.equals(spanStyle.baselineShift)) && ((textGeometricTransform == null || textGeometricTransform.equals(spanStyle.textGeometricTransform)) && ((localeList == null || localeList.equals(spanStyle.localeList)) && ((background == 16L || e0.u_2.c(background, spanStyle.background)) && ((shadow == null || shadow.equals(spanStyle.shadow)) && (drawStyle == null || drawStyle.equals(spanStyle.drawStyle)))))))) {
            // fontFamily is compared by identity, not equals. The brush must equal the base's
            // brush even when it is null, so a base that has a brush is always rebuilt when no
            // brush is passed.
            return spanStyle;
        }
        Q0.j_2 fallbackStyle = Q0.j_2.a;
        Q0.l_2 foreground;
        // A brush takes precedence over color. An O_2 brush becomes a solid color from
        // o0.c_2.R(alpha, e), and an e0.q_2 brush keeps its alpha in Q0.b_2. Without a brush, the
        // color is wrapped unless it is 16L.
        if(brush != null) {
            if(!(brush instanceof O_2)) {
                if(!(brush instanceof e0.q_2)) {
                    throw new B0.e_2();
                }

                e0.q_2 styledBrush = (e0.q_2)brush;
                foreground = new Q0.b_2(styledBrush, alpha);
            }
            else {
                O_2 colorBrush = (O_2)brush;
                long modulated = o0.c_2.R(alpha, colorBrush.e);
                foreground = modulated != 16L ? new Q0.c_2(modulated) : fallbackStyle;
            }
        }
        else {
            foreground = color != 16L ? new Q0.c_2(color) : fallbackStyle;
        }
        Q0.l_2 currentForeground = spanStyle.color;
        // Throws NullPointerException here if the base foreground is null.
        currentForeground.getClass();
        boolean isThisBrush = foreground instanceof Q0.b_2;
        // When both foregrounds are brushes, the new brush is kept, and a NaN alpha is replaced by
        // the value Q0.k_2 derives from the base foreground.
        if(isThisBrush && (currentForeground instanceof Q0.b_2)) {
            Q0.b_2 brushStyle = (Q0.b_2)foreground;
            e0.q_2 mergedBrush = brushStyle.a;
            float brushAlpha = brushStyle.b;
            Q0.k_2 currentAlpha = new Q0.k_2(currentForeground, 0);
            float mergedAlpha = Float.isNaN(brushAlpha) ? ((Number)currentAlpha.invoke()).floatValue() : brushAlpha;
            foreground = new Q0.b_2(mergedBrush, mergedAlpha);
        }
        else if(!isThisBrush || (currentForeground instanceof Q0.b_2)) {
            // A new non-brush over a base brush gives way to the base brush entirely.
            if(!isThisBrush && (currentForeground instanceof Q0.b_2)) {
                foreground = currentForeground;
            }
            else {
                Q0.k_2 currentValue = new Q0.k_2(currentForeground, 1);
                // When neither side is a brush, an unset Q0.j_2.a foreground is replaced by the
                // value Q0.k_2 derives from the base; a set color stays as it is.
                if(foreground.equals(fallbackStyle)) {
                    foreground = (Q0.l_2)currentValue.invoke();
                }
            }
        }
        // Otherwise a new brush over a non-brush style stays as it is.

        if(fontFamily == null) {
            fontFamily = spanStyle.fontFamily;
        }

        if(M1.v_2.X(fontSize)) {
            fontSize = spanStyle.fontSize;
        }

        if(fontWeight == null) {
            fontWeight = spanStyle.fontWeight;
        }

        if(fontStyle == null) {
            fontStyle = spanStyle.fontStyle;
        }

        if(fontSynthesis == null) {
            fontSynthesis = spanStyle.fontSynthesis;
        }

        if(fontFeatureSettings == null) {
            fontFeatureSettings = spanStyle.fontFeatureSettings;
        }

        if(M1.v_2.X(letterSpacing)) {
            letterSpacing = spanStyle.letterSpacing;
        }

        if(baselineShift == null) {
            baselineShift = spanStyle.baselineShift;
        }

        if(textGeometricTransform == null) {
            textGeometricTransform = spanStyle.textGeometricTransform;
        }

        if(localeList == null) {
            localeList = spanStyle.localeList;
        }

        // 16L is the unset marker for background, as it is for color.
        if(background == 16L) {
            background = spanStyle.background;
        }

        if(textDecoration == null) {
            textDecoration = spanStyle.textDecoration;
        }

        if(shadow == null) {
            shadow = spanStyle.shadow;
        }

        if(drawStyle == null) {
            drawStyle = spanStyle.drawStyle;
        }

        // Always a new instance once the early return has been passed, even if the merged fields
        // end up equal to the base.
        return new SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle);
    }
}
