package di;

/**
 * A {@link Provider} implementation for scoped bindings which uses {@code Provider.get()} of the
 * delegate to retrieve the instance once and unsets the delegate after retrieval of the instance
 * to save memory.
 */
public final class ScopedProvider implements Provider {
    /**
     * Sentinel that no delegate can return, so a null result still counts as initialized and is
     * not fetched again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider provider(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            // This is already scoped
            return delegate;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.instance = UNINITIALIZED;
        scoped.delegate = delegate;
        return scoped;
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Double-checked locking: the volatile read skips the lock once an instance is set, and
        // the second read under the lock keeps two threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If the delegate re-entered this provider and an instance was stored
                    // meanwhile, only an identical result is accepted.
                    final Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning"
                                + " different results: " + currentInstance + " & " + result + "."
                                + " This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // We can detach the delegate now to save on memory footprint
                    delegate = null;
                }
            }
        }
        return result;
    }
}
