package app.printer.ui;

import androidx.compose.runtime.MutableState;

/**
 * R8 lambda group of the settings screen's state switches, as SettingsContentLambda builds it: kind 10 opens the
 * «Очистить логи?» confirmation (its dialog state becomes true; ScreenHelpers.SettingsScreen shows the dialog).
 */
public final class ToggleCallback implements F2.a_2 {
    private final MutableState state;
    private final int kind;

    public ToggleCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 10) {
            throw new IllegalStateException("No toggle of kind " + kind);
        }
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
