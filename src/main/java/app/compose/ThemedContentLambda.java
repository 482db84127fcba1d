/*
 * Re-run callback stored by ThemeUtils.ThemedSurface: c takes the composer from its first
 * argument, ignores the int value of its second and calls ThemedSurface again with the captured
 * values.
 */
package app.compose;

import F0.I_2;

import F2.e_2;

import G2.m_2;

import L.p_2;

import s2.z_2;

public final class ThemedContentLambda extends m_2 implements e_2 {
    public final T.a_2 content;
    public final int changed;
    /**
     * Holds ThemedSurface's style argument, despite its name.
     */
    public final I_2 modifier;
    public final long color;

    public ThemedContentLambda(
            long color, I_2 modifier, T.a_2 content, int changed) {
        super(2);
        this.color = color;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = L.d_2.R(this.changed | 1);
        ThemeUtils.ThemedSurface(this.color, this.modifier, this.content, composer, updatedChanged);
        return z_2.a;
    }
}
