package keepalive;

/** Companion of PrintKeepAliveService; it holds nothing. */
public final class PrintKeepAliveCompanion {
}
