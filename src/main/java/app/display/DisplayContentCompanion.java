package app.display;

/** The companion of CustomerDisplayState under the name the state declares it. */
public final class DisplayContentCompanion extends CustomerDisplayStateCompanion {
}
