/*
 * Keeps one shared CachedComposable that wraps PlaceholderImageContent under a fixed key, so the
 * same instance is reused on every composition.
 */
package app.store.screen;

import lambdas.CachedComposable;

public abstract class StoreComposableCache {
    public static final CachedComposable INSTANCE = new CachedComposable(-1140610325, PlaceholderImageContent.INSTANCE, false);
}
