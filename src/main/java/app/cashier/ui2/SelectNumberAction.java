/*
 * A no-argument callback that shows its fixed number as text and sends the listener a profile from
 * withCodePage(number, flag); ClearNumberAction does the same with an empty text and null.
 */
package app.cashier.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class SelectNumberAction implements Function0 {
    public final int number;
    public final Function1 onSelected;
    public final PrinterProfile profile;
    public final boolean flag;
    public final MutableState display;

    public SelectNumberAction(int number, Function1 onSelected, PrinterProfile profile, boolean flag, MutableState display) {
        this.number = number;
        this.onSelected = onSelected;
        this.profile = profile;
        this.flag = flag;
        this.display = display;
    }

    @Override
    public final Object invoke() {
        MutableState mutable = this.display;
        int i = this.number;
        // The display is set before the callback: number 7 first shows "7", then the profile built
        // with 7 goes to the listener.
        mutable.setValue(String.valueOf(i));
        // Boxed here so withCodePage always receives a non-null Integer from this action.
        Integer value = i;
        PrinterProfile updated = profile.withCodePage(value, flag);
        Function1 onSelected = this.onSelected;
        onSelected.invoke(updated);
        return Unit.INSTANCE;
    }
}
