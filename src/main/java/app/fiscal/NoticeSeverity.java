/*
 * Severity levels that FiscalNoticeKind assigns to each of its kinds.
 */
package app.fiscal;

public enum NoticeSeverity {
    STOP,
    ACTION,
    WARNING;
}
