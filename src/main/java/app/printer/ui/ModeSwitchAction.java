package app.printer.ui;

import androidx.compose.runtime.MutableState;
import app.ui.screens.CashierScreens;

/**
 * The printer picker's «Ввести адрес вручную» / «Вернуться к поиску» button (PrinterScreenContent), kind 1: flips the
 * manual-entry flag, as DefaultValueSetter's kind 1 does (that class's other kinds belong to the supplies screen and
 * do not compile yet).
 */
public final class ModeSwitchAction implements F2.a_2 {
    private final MutableState manualEntry;
    private final int kind;

    public ModeSwitchAction(MutableState manualEntry, int kind) {
        this.manualEntry = manualEntry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("No mode switch of kind " + kind);
        }
        manualEntry.setValue(!CashierScreens.isManualEntry(manualEntry));
        return kotlin.Unit.INSTANCE;
    }
}
