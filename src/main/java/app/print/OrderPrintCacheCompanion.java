package app.print;

/** Companion of OrderPrintCache; it holds nothing. */
public final class OrderPrintCacheCompanion {
}
