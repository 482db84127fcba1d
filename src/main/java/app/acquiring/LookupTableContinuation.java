package app.acquiring;

/** The companion object of ManualTerminal, under the name R8 gave it; it holds nothing. */
public final class LookupTableContinuation {
}
