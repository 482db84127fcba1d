/*
 * Three horizontal alignment constants with no fields or behaviour.
 */
package app.print;

public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    TextAlignment() {
    }
}
