/*
 * Marker type implemented by Fiscalized, NotRequired, Skipped and Stopped; it declares no methods.
 */
package app.fiscal;

public interface PayOutcome {
}
