/*
 * Forwards to CoroutineContext.plus; where both contexts hold an element with the same key, the
 * one from other wins.
 */
package app.context;

import kotlin.coroutines.CoroutineContext;

/** Made-up name of CoroutineContext.plus. */
public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
