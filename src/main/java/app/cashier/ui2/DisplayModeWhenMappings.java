/*
 * Maps only DisplayMode.DISPLAY to 1; every other mode's slot stays 0, which sends MultiAction
 * case 0 to its default branch.
 */
package app.cashier.ui2;

import app.display.DisplayMode;

public abstract class DisplayModeWhenMappings {
    public static final int[] $SwitchMap$app$display$DisplayMode;

    static {
        int[] mapping = new int[DisplayMode.values().length];
        try {
            mapping[DisplayMode.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$DisplayMode = mapping;
    }
}
