/*
 * Restart lambda that calls ComposeUtils.showTextFields again with three stored values, each
 * paired with its own change callback. The flags come from a fixed value on every call, and the
 * last constructor argument is not stored.
 */
package app.store.screen;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeUtils;

public class SupplierSearchBarContent implements Function2 {
    public final String firstValue;
    public final Function1 onFirstChange;
    public final String secondValue;
    public final Function1 onSecondChange;
    public final String thirdValue;
    public final Function1 onThirdChange;

    public SupplierSearchBarContent(String firstValue, Function1 onFirstChange, String secondValue, Function1 onSecondChange, String thirdValue, Function1 onThirdChange, int unusedChanged) {
        this.firstValue = firstValue;
        this.onFirstChange = onFirstChange;
        this.secondValue = secondValue;
        this.onSecondChange = onSecondChange;
        this.thirdValue = thirdValue;
        this.onThirdChange = onThirdChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The flags for the call are updated from the fixed value 199729 and not from the incoming
        // flags argument.
        int updated = Updater.updateChangedFlags(199729);
        ComposeUtils.showTextFields(firstValue, onFirstChange, secondValue, onSecondChange, thirdValue, this.onThirdChange, composer, updated);
        return Unit.INSTANCE;
    }
}
