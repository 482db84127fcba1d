/*
 * Holds a fixed lookup from DisplayMode ordinal to branch number: ordinal 1 gives 1, 2 gives 2, 0
 * gives 3 and 3 gives 4.
 */
package app.cashier.ui2;

import app.display.DisplayMode;

public abstract class DisplayModeBranchMappings {
    public static final int[] $SwitchMap$app$display$DisplayMode;

    static {
        // The array is sized by the enum's constant count, and any ordinal not set below stays 0.
        int[] mapping = new int[DisplayMode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$DisplayMode = mapping;
    }
}
