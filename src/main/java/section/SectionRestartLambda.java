/*
 * Holds the arguments of one readableSection call so Compose can run it again when that call's
 * scope is invalidated; invoke replays them with the defaults mask unchanged.
 */
package section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.format.GuestScreenLayoutsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs GuestScreenLayoutsKt.readableSection again with the values of its last run (kind 1). */
public final class SectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final U0.e_2 maxWidth;
    public final W.a content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SectionRestartLambda(Modifier modifier, U0.e_2 maxWidth, W.a content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The integer Compose passes in is not read: changed | 1 sets the force bit so the rerun
        // recomposes instead of skipping, and updateChangedFlags re-encodes the stored mask for a
        // restart.
        GuestScreenLayoutsKt.readableSection(modifier, maxWidth, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
