/*
 * Click callback for the "не переключать" chip: it empties the shared number text, then reports to
 * onProfileChanged a copy of the profile whose code page is null for the table chosen by
 * useExtended.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.Unit;

public final class ClearPrinterSelection implements Function0 {
    public final Function1 onProfileChanged;
    public final PrinterProfile profile;
    /**
     * Passed unchanged to withCodePage; PrinterIndexChips gives the same flag it used to choose
     * between the secondary and primary code lists.
     */
    public final boolean useExtended;
    public final MutableState numberState;

    public ClearPrinterSelection(Function1 onProfileChanged, PrinterProfile profile, boolean useExtended, MutableState numberState) {
        this.onProfileChanged = onProfileChanged;
        this.profile = profile;
        this.useExtended = useExtended;
        this.numberState = numberState;
    }

    @Override // F2.Function0
    public final Object invoke() {
        // The text is emptied first, so the number field shows no digits once no code page is set.
        numberState.setValue("");
        onProfileChanged.invoke(profile.withCodePage(null, useExtended));
        return Unit.INSTANCE;
    }
}
