/*
 * Empty final class with no fields or methods; it carries no state.
 */
package app.fiscal.shift;

public final class MenuBoardPlaceholder {}
