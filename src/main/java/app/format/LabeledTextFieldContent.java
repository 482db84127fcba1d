/*
 * Restart block that re-invokes HttpSupport.renderTonalButton with the text, callback, modifier,
 * colour, enabled flag and float it captured. The composer can replay that one call on
 * recomposition.
 */
package app.format;

import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.ActionCallback;
import functions.SuspendFunction2;

public final class LabeledTextFieldContent implements SuspendFunction2 {
    public final long $color;
    /**
     * Passed through unchanged as the last argument, separate from the changed flags.
     */
    public final int $flags;
    public final boolean $enabled;
    public final float $icon;
    public final Modifier $modifier;
    public final ActionCallback $paddingValues;
    public final String $text;
    /**
     * The changed flags of the original call; they are adjusted before every replay.
     */
    public final int $changedFlags;

    public LabeledTextFieldContent(String text, ActionCallback paddingValues, Modifier modifier, long color, boolean enabled, float icon, int changedFlags, int flags) {
        this.$text = text;
        this.$paddingValues = paddingValues;
        this.$modifier = modifier;
        this.$color = color;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$changedFlags = changedFlags;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is set before updateChangedFlags, so every replay gets the same adjusted
        // flags.
        int updatedFlags = ComposeHelpersKt.updateChangedFlags(this.$changedFlags | 1);
        HttpSupport.renderTonalButton(this.$text, this.$paddingValues, this.$modifier, this.$color, this.$enabled, this.$icon, composer, updatedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
