package Q3;

import theme.Colors;

/**
 * The colour palette of the table, cart and settings screens (L numbering), under the field letters
 * ComposeUtils and ScreenHelpers read: packed Compose colours, taken from the app's tokens
 * ({@link theme.Colors}).
 */
public final class a_2 {
    private a_2() {
    }

    /** Accent: progress indicators, a filled leading icon, the selected chip's border. */
    public static final long a = Colors.accent;
    /** The selected chip's background. */
    public static final long c = Colors.accentSoft;
    /** Primary text: titles, amounts. */
    public static final long e = Colors.textPrimary;
    /** Body text: captions, labels, the modifiers of a line. */
    public static final long f = Colors.textSecondary;
    /** Secondary text: hints, prices per unit, a disabled action. */
    public static final long g = Colors.textTertiary;
    /** The background of panels, cards and unselected chips. */
    public static final long h = Colors.surface;
    /** The screen background. */
    public static final long i = Colors.background;
    /** Borders and the lines between blocks. */
    public static final long k = Colors.border;
    /** Dividers inside a list. */
    public static final long l = Colors.divider;
    /** A destructive action (cancelling an order). */
    public static final long p = Colors.error;
}
