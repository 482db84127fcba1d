package d0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name d0.e_2 (L numbering): the static -impl functions of the value class Offset on its packed long. Their JVM names hold a '-', so they are reached
 * through method handles.
 */
public final class e_2 {
    private e_2() {
    }

    private static final MethodHandle X = impl(androidx.compose.ui.geometry.Offset.class, "getX-impl", float.class, long.class);
    private static final MethodHandle Y = impl(androidx.compose.ui.geometry.Offset.class, "getY-impl", float.class, long.class);
    private static final MethodHandle EQUALS = impl(androidx.compose.ui.geometry.Offset.class, "equals-impl0", boolean.class, long.class, long.class);
    private static final MethodHandle TO_STRING = impl(androidx.compose.ui.geometry.Offset.class, "toString-impl", String.class, long.class);

    /** Offset.equals-impl0. */
    public static boolean b(long first, long second) {
        return (boolean) call(EQUALS, first, second);
    }

    /** x. */
    public static float d(long packed) {
        return (float) call(X, packed);
    }

    /** y. */
    public static float e(long packed) {
        return (float) call(Y, packed);
    }

    /** Offset.toString-impl. */
    public static String j(long packed) {
        return (String) call(TO_STRING, packed);
    }

    private static MethodHandle impl(Class<?> owner, String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
