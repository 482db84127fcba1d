/*
 * Exposes the shared Default dispatcher from kotlinx.coroutines as a static final field, captured
 * once when the class initializes.
 */
package app.jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Made-up holder of kotlinx.coroutines' Dispatchers.Default. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
