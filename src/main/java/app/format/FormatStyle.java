package app.format;

/** The tone a row's amount is drawn in (one of the tone enums: Plain, Muted, Negative). */
public interface FormatStyle {
}
