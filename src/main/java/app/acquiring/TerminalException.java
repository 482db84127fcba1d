package app.acquiring;

import J2.l_2;

public final class TerminalException extends Exception {
    public static final int DEFAULT_CODE = 0;
    /** Compose's stability flag for the class (0: stable), which the classes that hold one read. */
    public static final int $stable = 0;
    public final ErrorKind kind;

    /**
     * The message must not be null. The cause may be null.
     */
    public TerminalException(ErrorKind kind, String message, Exception exc) {
        super(message, exc);
        l_2.e(message, "message");
        this.kind = kind;
    }
}
