package app.fiscal;

/**
 * What SocketExchangeTask hands back for one attempt: the HTTP reply, or the I/O failure. The
 * Kotlin code calls it SocketResult.
 */
public sealed interface TransportResult permits HttpReply, IoFailure {
}
