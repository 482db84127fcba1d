/*
 * Three printer states, OK, BUSY and ERROR, in ordinal order.
 */
package app.printer;

public enum PrinterStatus {
    OK,
    BUSY,
    ERROR
}
