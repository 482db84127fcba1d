package t2;

/**
 * R8 name (O numbering) of dagger.internal.Provider: the DI graph's provider fields and its
 * SwitchingProvider use it. It adds nothing to the real interface.
 */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
