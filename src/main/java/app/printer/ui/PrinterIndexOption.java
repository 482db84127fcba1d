/*
 * Click callback for one code-page chip: it writes the code as decimal text into the shared number
 * state, then reports a copy of the profile set to that code page, using the stored useExtended
 * flag.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.Unit;

public final class PrinterIndexOption implements Function0 {
    public final int codePage;
    public final Function1 onProfileChanged;
    public final PrinterProfile profile;
    public final boolean useExtended;
    public final MutableState numberState;

    public PrinterIndexOption(int codePage, Function1 onProfileChanged, PrinterProfile profile, boolean useExtended, MutableState numberState) {
        this.codePage = codePage;
        this.onProfileChanged = onProfileChanged;
        this.profile = profile;
        this.useExtended = useExtended;
        this.numberState = numberState;
    }

    @Override // F2.Function0
    public final Object invoke() {
        // Writing the text as well keeps the free-text field in step with the chip: code 5 leaves
        // "5" in numberState and stores 5 in the profile.
        int value = codePage;
        numberState.setValue(String.valueOf(value));
        onProfileChanged.invoke(profile.withCodePage(Integer.valueOf(value), useExtended));
        return Unit.INSTANCE;
    }
}
