/*
 * Empties the displayed number and hands the listener in onSelected a profile built by
 * withCodePage(null, flag).
 */
package app.cashier.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class ClearNumberAction implements Function0 {
    public final Function1 onSelected;
    public final PrinterProfile profile;
    public final boolean flag;
    public final MutableState display;

    public ClearNumberAction(Function1 onSelected, PrinterProfile profile, boolean flag, MutableState display) {
        this.onSelected = onSelected;
        this.profile = profile;
        this.flag = flag;
        this.display = display;
    }

    @Override
    public final Object invoke() {
        // Clearing comes before the callback, so the text is already empty when the listener
        // receives the new profile.
        this.display.setValue("");
        // null goes where SelectNumberAction passes its chosen number; flag is forwarded
        // unchanged.
        PrinterProfile updated = profile.withCodePage(null, flag);
        Function1 onSelected = this.onSelected;
        onSelected.invoke(updated);
        return Unit.INSTANCE;
    }
}
