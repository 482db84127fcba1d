package app.cashier.ui2;

import androidx.compose.runtime.MutableState;

/**
 * A click that hands the printer dialog's current profile to a callback (PrinterSettingsColumns kind 0, kind 2: the
 * code page block's «Сервисный чек»).
 */
public final class ToggleCallback implements app.functions.ActionCallback, functions.ActionCallback {
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState profileState;
    public final int kind;

    public ToggleCallback(kotlin.jvm.functions.Function1 callback, MutableState profileState, int kind) {
        this.callback = callback;
        this.profileState = profileState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(profileState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
