package app.fiscal;

/**
 * Marker with no members; NoAnswer and RejectedOutcome implement it.
 */
public interface FiscalOutcome {
}
