/*
 * Animates between customer display stages. Each recomposition that is not skipped reads the
 * current stage from the state holder and passes it to ConfirmDialog.AnimatedContent, along with a
 * tween spec and a fixed label. It also passes a composable lambda that builds each stage's
 * content from the captured width, label, state holder, actions and compact flag. The body is
 * skipped when the change flags report nothing new and the composer allows skipping.
 */
package app.cashier.ui;

import animation.AnimationSpecs;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import app.display.DisplayStage;
import app.format.ConfirmDialog;
import app.immutable.map.ComposableLambdas;
import kotlin.Unit;
import functions.SuspendFunction;

public final class CustomerDisplayContent implements SuspendFunction {
    public final CustomerDisplayState stateHolder;
    public final DisplayBrand actions;
    public final String label;
    public final boolean compact;
    public final float width;

    public CustomerDisplayContent(float width, String label, CustomerDisplayState stateHolder, DisplayBrand actions, boolean compact) {
        this.stateHolder = stateHolder;
        this.actions = actions;
        this.label = label;
        this.compact = compact;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DisplayStage stage = this.stateHolder.stage;
            // The tween spec is built afresh on every call that is not skipped.
            FiniteAnimationSpec spec = AnimationSpecs.tween(200, 6, null);
            CustomerDisplayState stateHolder = this.stateHolder;
            float width = this.width;
            String label = this.label;
            DisplayBrand actions = this.actions;
            boolean compact = this.compact;
            // The stage value is what AnimatedContent animates on, and the string literal names
            // this transition. The other captured values are not read here: they go into
            // BuildTableListContinuation.
            ConfirmDialog.AnimatedContent(stage, null, spec, "customer-display-stage",
                    ComposableLambdas.composableLambda(388717068, new BuildTableListContinuation(width, label, stateHolder, actions, compact), composer),
                    composer, 28032,
                    2);
        }
        return Unit.INSTANCE;
    }
}
