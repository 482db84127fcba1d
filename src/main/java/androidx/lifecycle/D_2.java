package androidx.lifecycle;

/**
 * R8 name of ProcessLifecycleOwner: the static l is its process-wide instance (the real class
 * hands it out through get()).
 */
public final class D_2 {
    private D_2() {
    }

    public static final LifecycleOwner l = ProcessLifecycleOwner.get();
}
