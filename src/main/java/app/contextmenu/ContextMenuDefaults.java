/*
 * Gathers fixed sizing, spacing, shape and text constants for the context menu in one holder that
 * cannot be instantiated. Numbers are stored as plain values, and their units come from where they
 * are used.
 */
package app.contextmenu;

import M1.v_2;

public abstract class ContextMenuDefaults {
    /**
     * Box width is kept between 112 and 280, with 48 as the minimum height.
     */
    public static final float MinContextMenuBoxWidth = 112;
    public static final float MaxContextMenuBoxWidth = 280;
    public static final float MinContextMenuHeight = 48;
    public static final float BoxTopOffset = 3;
    public static final float BoxSideOffset = 4;
    public static final X.f ItemMenuShape = X.b_2.n;
    public static final int MaxVisibleItems = 5;
    public static final float ItemMenuSidePadding = 12;
    public static final float ItemMenuSpacedBy = 8;
    public static final long ContextMenuTextUnit = v_2.U(14);
    public static final K0.k_2 HeaderFontWeight = K0.k_2.g;
    public static final long MainTitleTextUnit = v_2.U(20);
    /**
     * Built with v_2.a0 from 0.1f and a fixed long. The two text sizes above come from v_2.U with
     * 14 and 20.
     */
    public static final long LetterSpacing = v_2.a0(0.1f, 4294967296L);
}
