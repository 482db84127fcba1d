/*
 * Restart block that re-invokes PendingItem.LoadingIndicator with the modifier, weight and index
 * it captured. The composer can replay that one call on recomposition.
 */
package app.format;

import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.SuspendFunction2;

public final class WeightedRowContent implements SuspendFunction2 {
    public final int index;
    public final float weight;
    public final Modifier modifier;
    public final int changedFlags;

    public WeightedRowContent(Modifier modifier, float weight, int changedFlags, int index) {
        this.modifier = modifier;
        this.weight = weight;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved flags get their lowest bit set and pass through updateChangedFlags; the index
        // is passed through unchanged.
        PendingItem.LoadingIndicator(this.modifier, this.weight, composer, ComposeHelpersKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }
}
