/*
 * Reads fields of a packed Constraints long by calling the library's static -impl functions
 * through method handles resolved once, at class load. Each getter hands its long to call and
 * casts the boxed result back to int or boolean.
 */
package R0;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name R0.a_2 (L numbering): the static -impl functions of the value class Constraints on
 * its packed long. Their JVM names hold a '-', so they are reached through method handles.
 */
public final class a_2 {
    private a_2() {
    }
    /**
     * The handles are built during class initialisation, so a failed lookup in impl stops the
     * class from loading and every getter then fails, not just the one whose function is absent.
     */
    private static final MethodHandle MAX_WIDTH = impl("getMaxWidth-impl", int.class, long.class);
    private static final MethodHandle MAX_HEIGHT = impl("getMaxHeight-impl", int.class, long.class);
    private static final MethodHandle HAS_BOUNDED_WIDTH = impl("getHasBoundedWidth-impl", boolean.class, long.class);
    private static final MethodHandle HAS_BOUNDED_HEIGHT = impl("getHasBoundedHeight-impl", boolean.class, long.class);
    private static final MethodHandle IS_ZERO = impl("isZero-impl", boolean.class, long.class);


    /** hasBoundedHeight. */
    public static boolean c(long constraints) {
        return (boolean) call(HAS_BOUNDED_HEIGHT, constraints);
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return (boolean) call(HAS_BOUNDED_WIDTH, constraints);
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return (int) call(MAX_HEIGHT, constraints);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return (int) call(MAX_WIDTH, constraints);
    }

    /** isZero. */
    public static boolean k(long constraints) {
        return (boolean) call(IS_ZERO, constraints);
    }

    private static MethodHandle impl(String name, Class<?> result, Class<?>... parameters) {
        try {
            // The result and parameter types must match the JVM signature exactly, for example
            // int(long) for getMaxWidth-impl.
            return MethodHandles.publicLookup().findStatic(Constraints.class, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(MethodHandle handle, Object... arguments) {
        try {
            // invokeWithArguments boxes the long and returns an Object; anything thrown, including
            // the target's own errors, is rethrown wrapped in IllegalStateException.
            return handle.invokeWithArguments(arguments);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
