/*
 * Five outcome constants with no fields or behaviour of their own.
 */
package app.print;

public enum PrintOutcome {
    PRINTED,
    GAVE_UP,
    DROPPED,
    NO_PRINTER,
    CANCELLED;

    PrintOutcome() {
    }
}
