package app.acquiring;

/** Почему операция не прошла. */
public enum ErrorKind {
    /**
     * TerminalException carries this kind to separate timeouts from transport, protocol and
     * configuration failures.
     */
    TIMEOUT,
    TRANSPORT,
    PROTOCOL,
    CONFIG,
}
