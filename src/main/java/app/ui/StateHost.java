package app.ui;

/** The input session host of PrinterLabelJob's kind 0 (Compose foundation's text-input session, merged in by R8). */
public final class StateHost {
}
