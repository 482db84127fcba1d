package d0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name d0.j_2 (L numbering): the static -impl functions of the value class Size on its packed long. Their JVM names hold a '-', so they are reached
 * through method handles.
 */
public final class j_2 {
    private j_2() {
    }

    private static final MethodHandle WIDTH = impl(androidx.compose.ui.geometry.Size.class, "getWidth-impl", float.class, long.class);
    private static final MethodHandle HEIGHT = impl(androidx.compose.ui.geometry.Size.class, "getHeight-impl", float.class, long.class);

    /** height. */
    public static float b(long packed) {
        return (float) call(HEIGHT, packed);
    }

    /** width. */
    public static float d(long packed) {
        return (float) call(WIDTH, packed);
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
