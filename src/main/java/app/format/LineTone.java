package app.format;

/** How an amount or a line is toned: plainly, muted, or as a negative (a deduction). */
public enum LineTone implements FormatStyle, AmountFormat {
    Plain,
    Muted,
    Negative
}
