package app.format;

/** The tone a receipt row's amount is drawn in (one of the tone enums: Plain, Muted, Negative). */
public interface AmountFormat {
}
