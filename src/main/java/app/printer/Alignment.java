/*
 * Three text alignment values, LEFT, CENTER and RIGHT, in ordinal order 0 to 2.
 */
package app.printer;

public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
