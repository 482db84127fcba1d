package g0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name g0.f (O numbering): the static -impl functions of the value class Size on its packed long. Their JVM names hold a '-', so they are reached
 * through method handles.
 */
public final class f {
    private f() {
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
