/*
 * Callback for two display-mode actions sharing one view model and one MutableState: both kinds
 * first pass false to DisplayModeScreenKt.updateFlag for that state, then kind 0 calls
 * exitDisplayMode and any other kind calls clearSource.
 */
package app.cashier.ui;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

import androidx.compose.runtime.MutableState;
import app.functions.ActionCallback;
import kotlin.Unit;

public final class DisplayModeAction implements ActionCallback {

    public final int kind;
    public final DisplayModeViewModel viewModel;
    public final MutableState flagState;

    public DisplayModeAction(DisplayModeViewModel viewModel, MutableState flagState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If the view-model call throws, the flag has already been set to false.
                DisplayModeScreenKt.updateFlag(this.flagState, false);
                this.viewModel.exitDisplayMode();
                break;
            default:
                DisplayModeScreenKt.updateFlag(this.flagState, false);
                this.viewModel.clearSource();
                break;
        }
        return Unit.INSTANCE;
    }
}
