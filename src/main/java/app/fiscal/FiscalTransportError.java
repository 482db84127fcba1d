/*
 * Kinds of transport failure, carried in NoAnswer's kind field.
 */
package app.fiscal;

public enum FiscalTransportError {
    UNREACHABLE,
    TIMEOUT,
    DROPPED,
    BUSY,
    BAD_RESPONSE;
}
