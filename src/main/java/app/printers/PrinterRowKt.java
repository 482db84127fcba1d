package app.printers;

import androidx.compose.runtime.Composer;

import ru.bravevio.cashier.features.settings.PrinterProfile;

/**
 * A printer's row in the settings' printer list (app.cashier.ui2.PrinterListBlock kind 0): its card with the default
 * («по кнопке») mark and the shared-connection warning, and its actions in the list's order: edit, test, print by the
 * order's button, remove. The card is the one the other settings screen shows (CommonUtils.PrinterProfileCard).
 */
public final class PrinterRowKt {
    private PrinterRowKt() {
    }

    public static void PrinterRow(PrinterProfile profile, boolean isDefault, boolean hasConflict, I2.a onEdit, I2.a onTest,
            I2.a onMakeDefault, I2.a onRemove, Composer composer, int changed) {
        app.support.CommonUtils.PrinterProfileCard(profile, isDefault, hasConflict, unit(onEdit), unit(onTest), unit(onMakeDefault),
                unit(onRemove), composer, 0);
    }

    private static kotlin.jvm.functions.Function0<kotlin.Unit> unit(I2.a action) {
        return () -> {
            action.invoke();
            return kotlin.Unit.INSTANCE;
        };
    }
}
