/*
 * Holds the ComposableHolder and content lambda that ComposableHolder.Content registers with its
 * scope. When invoked with a composer, it calls Content again with them.
 */
package app.cashier.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRetryLambda implements Function2 {
    public final int kind;
    public final ComposableHolder owner;
    public final W.a content;

    public ContentRetryLambda(ComposableHolder composableHolder, W.a composableLambda, int changed, int kind) {
        this.kind = kind;
        this.owner = composableHolder;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches make the same call, so kinds 0 and 1 behave alike. Each rerun passes
        // O.d_2.T(55) as its changed argument rather than a value taken from the constructor.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                this.owner.Content(this.content, $composer, O.d_2.T(55));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                this.owner.Content(this.content, $composer, O.d_2.T(55));
                return Unit.INSTANCE;
            }
        }
    }
}
