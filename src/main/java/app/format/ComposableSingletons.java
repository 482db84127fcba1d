/*
 * Builds shared W.a values once, in the static initializer, each from a fixed content singleton,
 * false and its own integer key, so every reader of these fields gets the same object.
 */
package app.format;

public abstract class ComposableSingletons {
    public static final W.a buttonLambda;
    public static final W.a iconLambda;
    public static final W.a switchLambda;
    /** The close button's icon content under the name the payment panel uses (the same lambda as StoreComposables.closeIcon). */
    public static final W.a closeIcon = app.store.supplier.StoreComposables.closeIcon;

    static {
        ColorSwatchContent rowSlot = ColorSwatchContent.EMPTY_ROW_SLOT;
        // buttonLambda becomes actionButton's actions when bit 0x40 of defaults is set, and
        // switchLambda is the content that switchItem hands to B0.f.
        buttonLambda = new W.a(rowSlot, false, -780583160);
        ToolbarIconContent backIcon = ToolbarIconContent.BACK_ICON;
        iconLambda = new W.a(backIcon, false, -1151439553);
        ColorSwatchContent scopeSlot = ColorSwatchContent.EMPTY_SCOPE_SLOT;
        new W.a(scopeSlot, false, -1229248862);
        ColorSwatchContent pickerContent = ColorSwatchContent.COLOR_PICKER_CONTENT;
        switchLambda = new W.a(pickerContent, false, 930515622);
    }
}
