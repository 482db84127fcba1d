package app.cashier.ui;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    // Restartable group that renders the given content; the scope re-runs it on recomposition
    public final void Content(W.a lambda, O.p_2 composer, int changed) {
        composer.S(1135437314);
        // Both branches register a restart lambda on the current scope, and a null scope just
        // means no rerun. The first branch skips the content call entirely.
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
            O.m0_2 scope = composer.r();
            if (scope != null) {
                scope.d = new ContentRetryLambda(this, lambda, changed, 1);
                return;
            }
        } else {
            composer.Q(942862744);
            lambda.g(composer, 6);
            composer.p(false);
            O.m0_2 scope = composer.r();
            if (scope != null) {
                scope.d = new ContentRetryLambda(this, lambda, changed, 0);
            }
        }
    }
}
