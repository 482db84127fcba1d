package X3;

import app.format.AmountFormat;
import app.format.FormatStyle;

/** The tone of a receipt or summary row's amount: plain, muted, negative (a deduction, a shortfall) or positive. */
public enum a implements FormatStyle, AmountFormat {
    Plain,
    Muted,
    Negative,
    Positive
}
