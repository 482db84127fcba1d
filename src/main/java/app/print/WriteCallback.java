package app.print;

/** What the test page's render block is handed (PrinterLabelJob kind 1 casts its third value to it): the receipt printer. */
public interface WriteCallback {
}
