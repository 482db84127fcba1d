/*
 * Draws CommonUtils.PrinterProfileCard for one printer profile, forwarding the stored flags and
 * four actions. The composer arrives as the first argument. The second argument is unboxed to int,
 * while the card receives d_2.R(9) as its last argument.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import L.d_2;

import app.support.CommonUtils;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.Unit;

public final class ProfileSettingsContent implements Function2 {
    public final PrinterProfile profile;
    /**
     * Both flags are passed to the card unchanged; this class does not combine them.
     */
    public final boolean enabled;
    public final boolean parentEnabled;
    public final Function0 onAddPrinter;
    public final Function0 onRemovePrinter;
    public final Function0 onEditPrinter;
    public final Function0 onDone;

    public ProfileSettingsContent(
        PrinterProfile printerProfile,
        boolean enabled,
        boolean parentEnabled,
        Function0 addPrinterAction,
        Function0 removePrinterAction,
        Function0 editPrinterAction,
        Function0 onDoneAction,
        int changed
    ) {
        this.profile = printerProfile;
        this.enabled = enabled;
        this.parentEnabled = parentEnabled;
        this.onAddPrinter = addPrinterAction;
        this.onRemovePrinter = removePrinterAction;
        this.onEditPrinter = editPrinterAction;
        this.onDone = onDoneAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The argument order must stay fixed: the profile, the two flags, then the add, remove,
        // edit and done actions.
        CommonUtils.PrinterProfileCard(
            profile,
            enabled,
            parentEnabled,
            onAddPrinter,
            onRemovePrinter,
            onEditPrinter,
            onDone,
            (Composer) obj,
            d_2.R(9)
        );
        return Unit.INSTANCE;
    }
}
