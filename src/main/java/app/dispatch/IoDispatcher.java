/*
 * Holds Dispatchers.IO in a static field, read once when the class is initialized.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Made-up holder of kotlinx.coroutines' Dispatchers.IO. */
public final class IoDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
