/*
 * Forwards to Kotlin standard library functions under one-letter names, with no state of its own.
 */
package s2;

import kotlin.ExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 holder (L numbering) of kotlin.ExceptionsKt, kotlin.ResultKt and kotlin.LazyKt functions:
 * forwards to them.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * Returns the throwable wrapped as a failed Result value; e rethrows the throwable from such a
     * value and does nothing for a success.
     */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static kotlin.Lazy c(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Without a mode, the lazy value uses synchronized initialisation.
     */
    public static kotlin.Lazy d(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
