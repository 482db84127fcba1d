package androidx.lifecycle;

/**
 * R8 name (O numbering) of DefaultLifecycleObserver as app classes implement it: f is onStart and
 * g is onStop. The real callbacks forward to them.
 */
public interface d_2 extends DefaultLifecycleObserver {
    void f(LifecycleOwner owner);

    void g(LifecycleOwner owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        f(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        g(owner);
    }
}
