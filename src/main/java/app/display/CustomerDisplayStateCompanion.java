package app.display;

/** The companion of CustomerDisplayState as the display-mode screen names it; its callers only name it. */
public class CustomerDisplayStateCompanion {
}
