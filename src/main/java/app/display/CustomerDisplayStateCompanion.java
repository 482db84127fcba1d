package app.display;

/** The companion of CustomerDisplayState; its callers only name it. */
public final class CustomerDisplayStateCompanion {
}
