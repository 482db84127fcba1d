package app.print;

/** Companion of PrintQueueRegistry; it holds nothing. */
public final class PrintQueueRegistryCompanion {
}
