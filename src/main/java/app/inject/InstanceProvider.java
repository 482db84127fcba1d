package app.inject;

/**
 * Made-up name of dagger.internal.Provider, the type of the application component's provider
 * fields. It adds nothing to the real interface.
 */
public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
