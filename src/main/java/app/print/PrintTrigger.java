/*
 * Print events; shouldPrintOn switches on their ordinals, so their order matters.
 */
package app.print;

public enum PrintTrigger {
    ON_ADD,
    ON_PAYMENT,
    ON_CANCEL
}
