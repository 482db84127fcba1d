/*
 * Stateless singleton callback that casts its argument to a ColorValue, rejects null, and wraps
 * the value's long into a new ColorSet.
 */
package app.tables;

import functions.ArgumentCallback;

import graphics.ColorSet;

import lang.Checks;

import theme.ColorValue;

public final class ColorMapper implements ArgumentCallback {
    public static final ColorMapper INSTANCE = new ColorMapper();

    @Override
    public final Object invoke(Object obj) {
        ColorValue colorValue = (ColorValue) obj;
        Checks.checkNotNullParameter(colorValue, "it");
        long value = colorValue.value;
        return new ColorSet(value);
    }
}
