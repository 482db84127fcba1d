/*
 * Compose content lambda that draws the customer receipt, with its behaviour chosen by kind. Kind
 * 0 collects the owner controller's display state and brand as Compose State and passes their
 * current values to ReceiptComposables.Receipt. Any other kind wraps a new kind-0 instance for the
 * same owner inside PresentationTheme. Both branches skip their body when the composer is skipping
 * and the changed bits report no changed input.
 */
package app.cashier.ui;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.display.DisplayController;
import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import app.format.StateCollectors;
import app.presentation.PresentationThemeKt;

public final class DisplayModeContentLambda implements I2.e_2 {
    public final int kind;
    public final CustomerPresentation owner;

    public DisplayModeContentLambda(CustomerPresentation owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    DisplayController controller = this.owner.controller;
                    // (changed & 3) == 2 means the caller marked nothing as changed. Only then may
                    // the group be skipped; otherwise the receipt is drawn again.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reading these State values subscribes this lambda, so each new display
                        // state or brand that the controller emits recomposes the receipt.
                        State state = StateCollectors.collectAsState(controller.getDisplayState(), composer);
                        State brand = StateCollectors.collectAsState(controller.getBrand(), composer);
                        ReceiptComposables.Receipt((CustomerDisplayState) state.getValue(), (DisplayBrand) brand.getValue(), null, null,
                                false, composer, 0, 28);
                    }
                    return v2.z_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The theme's content is a fresh kind-0 lambda for the same owner, so this
                        // outer kind only adds the theme around the receipt.
                        PresentationThemeKt.PresentationTheme(false,
                                W.b_2.b(221309702, new DisplayModeContentLambda(this.owner, 0), composer), composer, 48);
                    }
                    return v2.z_2.a;
                }
        }
    }
}
