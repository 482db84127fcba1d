/*
 * Restart lambda that keeps the arguments of the order-total composable, so the composer can call
 * ComposeUtils.showOrderTotal again with the same amount, flags, click handler and modifier.
 */
package app.store.screen;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.ComposeUtils;

public final class StatusChipLambda implements Function2 {
    public final long amount;
    public final boolean enabled;
    public final boolean bold;
    public final Function0 onClick;
    public final Modifier modifier;

    public StatusChipLambda(long amount, boolean enabled, boolean bold, Function0 onClick, Modifier modifier, int unusedChanged) {
        this.amount = amount;
        this.enabled = enabled;
        this.bold = bold;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The flags for the call come from the fixed value 1 and not from the incoming flags
        // argument.
        int updated = Updater.updateChangedFlags(1);
        ComposeUtils.showOrderTotal(amount, enabled, bold, onClick, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
