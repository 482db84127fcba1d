/*
 * Kinds a FiscalProblem reports, read from its kind field.
 */
package app.fiscal;

public enum FiscalErrorKind {
    UNAVAILABLE,
    PAPER,
    REJECTED,
    UNKNOWN,
    SHIFT_TOO_LONG;
}
