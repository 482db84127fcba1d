/*
 * Runs a supplied content lambda inside a Compose restart group. When endRestartGroup returns a
 * non-null scope, it registers a ContentRetryLambda with that scope, so a later recomposition
 * calls Content again with the same lambda.
 */
package app.cashier.ui;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    // Restartable group that renders the given content; the scope re-runs it on recomposition
    public final void Content(W.a lambda, Composer composer, int changed) {
        composer.startRestartGroup(1135437314);
        // Skips only when (changed & 19) equals 18 and the composer allows skipping: changed 18
        // can skip, while 19 (19 & 19 = 19) or 2 always run the content.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ContentRetryLambda(this, lambda, changed, 1));
                return;
            }
        } else {
            composer.startReplaceGroup(942862744);
            lambda.g(composer, 6);
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ContentRetryLambda(this, lambda, changed, 0));
            }
        }
    }

    /** {@link #Content} under the name the display-mode screen calls it by. */
    public final void Show(W.a lambda, Composer composer, int changed) {
        Content(lambda, composer, changed);
    }
}
