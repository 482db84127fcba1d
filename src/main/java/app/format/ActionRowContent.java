/*
 * Re-invokes PendingItem.FooterBar with the modifier and index it captured. The composer can call
 * this block again to recompose that one call without re-running its caller.
 */
package app.format;

import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.SuspendFunction2;

public final class ActionRowContent implements SuspendFunction2 {
    public final int changed;
    public final int index;
    public final Modifier modifier;

    public ActionRowContent(Modifier modifier, int changed, int index) {
        this.modifier = modifier;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved flags get their lowest bit set and pass through updateChangedFlags, so the
        // re-run receives the same arguments as the first call.
        PendingItem.FooterBar(this.modifier, composer, ComposeHelpersKt.updateChangedFlags(this.changed | 1), this.index);
        return Unit.INSTANCE;
    }
}
