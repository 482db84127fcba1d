package X3;

import dagger.internal.Preconditions;

/**
 * R8 merged holder (O numbering) of statics from several places: Dagger's provision check for the graph
 * (app/di/SwitchingProvider) and app composables of the payment and receipt screens (their parts add
 * those members).
 */
public final class m0_2 {
    private m0_2() {
    }

    /** Preconditions.checkNotNullFromProvides: a @Provides method of the graph returned its value, never null. */
    public static <T> T K(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
