/*
 * The twelve kinds a FiscalStrip can carry, covering receipts, refunds, shift state and cash
 * operations.
 */
package app.fiscal.receipt;

/** Вид полосы пульта. */
public enum FiscalStripKind {
    UNPAID_RECEIPT, REFUND_DUE, REFUND_UNKNOWN, RECEIPT_DUE, RECEIPT_UNKNOWN, SHIFT_NOT_OPENED, SHIFT_NOT_CLOSED, SHIFT_EXPIRED, SHIFT_EXPIRES_SOON, CASH_NOT_ADDED, CASH_UNCONFIRMED, REMOVAL_UNCONFIRMED
}
