/*
 * Float dp constants for row, button and icon sizes; subclasses such as AppSizes and ButtonSizes
 * expose them by inheritance.
 */
package theme;

/** Sizes of icons, buttons and rows in dp. */
public class Sizes {
    /**
     * Protected so that those subclasses can extend the class; every member is static.
     */
    protected Sizes() {
    }

    public static final float selectedHighlight = 2f;
    public static final float iconSmall = 16f;
    public static final float rowPadding = 16f;
    public static final float headerIndicator = 20f;
    public static final float icon = 24f;
    public static final float iconSize = 24f;
    public static final float progressIndicator = 24f;
    public static final float statusIcon = 24f;
    public static final float buttonSize = 40f;
    public static final float iconContainer = 40f;
    /**
     * buttonHeight, fieldHeight and rowMinHeight are separate constants that share one value, 48.
     */
    public static final float buttonHeight = 48f;
    public static final float fieldHeight = 48f;
    public static final float rowMinHeight = 48f;
    public static final float buttonLarge = 56f;
    public static final float rowHeight = 56f;
}
