/*
 * Marker type with no members; OpenedState implements it.
 */
package app.fiscal;

public interface OpenResult {
}
