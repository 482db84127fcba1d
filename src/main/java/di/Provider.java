package di;

/** Made-up name of dagger.internal.Provider (ScopedProvider implements it). Adds nothing. */
public interface Provider<T> extends dagger.internal.Provider<T> {
}
