package X3;

import app.format.AmountFormat;
import app.format.FormatStyle;

/** The tone of a receipt or summary row's amount: plain, muted, negative (a deduction, a shortfall) or positive. */
public enum a implements FormatStyle, AmountFormat {
    Plain,
    Muted,
    Negative,
    Positive;

    /** The colour an amount in this tone is drawn in (the current palette): dimmed, negative, positive or plain text. */
    public long a() {
        theme.Palette palette = theme.Palette.current();
        switch (this) {
            case Muted:
                return palette.textSecondary;
            case Negative:
                return palette.danger;
            case Positive:
                return palette.success;
            default:
                return palette.textPrimary;
        }
    }
}
