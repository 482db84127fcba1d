package Y3;

import theme.Palette;

/**
 * The colours of the payment and checkout screens (O numbering) under the field letters they read;
 * {@link #b()} gives the set of the current theme (light or dark, as {@link Palette#current()}).
 */
public final class g_2 {
    /** The screen background. */
    public final long a;
    /** Dialogs and sheets. */
    public final long b;
    /** Input fields. */
    public final long c;
    /** Primary text. */
    public final long g;
    /** Secondary text, plain icons. */
    public final long h;
    /** Hints and placeholders. */
    public final long i;
    /** The background of a progress indicator's box. */
    public final long m;
    /** A progress indicator. */
    public final long o;
    /** Success: a completed card payment. */
    public final long r;
    /** Errors and warnings: a shortfall, a failed step, logging out. */
    public final long s;
    /** The text of a negative notice. */
    public final long t;
    /** The box behind a QR code (plain, so that it scans). */
    public final long v;

    private static final g_2 LIGHT = new g_2(Palette.LIGHT);
    private static final g_2 DARK = new g_2(Palette.DARK);

    private g_2(Palette palette) {
        a = palette.background;
        b = palette.surface;
        c = palette.fieldBackground;
        g = palette.textPrimary;
        h = palette.textSecondary;
        i = palette.textTertiary;
        m = palette.selectedContainer;
        o = palette.accent;
        r = palette.success;
        s = palette.error;
        t = palette.danger;
        v = Palette.LIGHT.surface;
    }

    public static g_2 b() {
        return Palette.current() == Palette.DARK ? DARK : LIGHT;
    }
}
