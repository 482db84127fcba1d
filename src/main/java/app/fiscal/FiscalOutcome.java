/*
 * Sealed: every outcome is a NoAnswer, RejectedOutcome or EmptyOutcome.
 */
package app.fiscal;

public sealed interface FiscalOutcome permits NoAnswer, RejectedOutcome, EmptyOutcome {
}
