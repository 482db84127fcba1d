package app.cache;

/** The layout state of PrinterLabelJob's kind 0 (Compose foundation's text-input session, merged in by R8). */
public final class StateCache {
}
