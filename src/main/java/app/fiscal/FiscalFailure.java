/*
 * Marker type with no members; FailedOutcome implements it.
 */
package app.fiscal;

public interface FiscalFailure {
}
