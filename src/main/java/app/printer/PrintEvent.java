/*
 * Three print triggers, ON_ADD, ON_PAYMENT and ON_CANCEL, in ordinal order.
 */
package app.printer;

public enum PrintEvent {
    ON_ADD,
    ON_PAYMENT,
    ON_CANCEL
}
