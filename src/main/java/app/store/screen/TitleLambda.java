/*
 * Restart lambda that calls ComposeUtils.showLabeledValues again with a stored label and two long
 * values. The flags are updated from the fixed value 433 on every call, and the last constructor
 * argument is not stored.
 */
package app.store.screen;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeUtils;

public class TitleLambda implements Function2 {
    public final String label;
    public final long firstValue;
    public final long secondValue;

    public TitleLambda(String label, long firstValue, long secondValue, int unusedChanged) {
        this.label = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int updated = Updater.updateChangedFlags(433);
        ComposeUtils.showLabeledValues(label, firstValue, secondValue, composer, updated);
        return Unit.INSTANCE;
    }
}
