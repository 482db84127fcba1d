package U0;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name U0.a (O numbering): the static -impl functions of the value class Constraints on
 * its packed long. Their JVM names hold a '-', so they are reached through method handles.
 */
public final class a {
    private a() {
    }
    private static final MethodHandle MIN_WIDTH = impl("getMinWidth-impl", int.class, long.class);
    private static final MethodHandle MAX_WIDTH = impl("getMaxWidth-impl", int.class, long.class);
    private static final MethodHandle MIN_HEIGHT = impl("getMinHeight-impl", int.class, long.class);
    private static final MethodHandle MAX_HEIGHT = impl("getMaxHeight-impl", int.class, long.class);
    private static final MethodHandle HAS_BOUNDED_WIDTH = impl("getHasBoundedWidth-impl", boolean.class, long.class);
    private static final MethodHandle COPY = impl("copy-Zbe2FdA", long.class, long.class, int.class, int.class, int.class, int.class);
    private static final MethodHandle UNBOX = unbox();


    /** Constraints.copy with its default mask (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight). */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return (long) call(COPY, constraints,
                (mask & 1) != 0 ? call(MIN_WIDTH, constraints) : minWidth,
                (mask & 2) != 0 ? call(MAX_WIDTH, constraints) : maxWidth,
                (mask & 4) != 0 ? call(MIN_HEIGHT, constraints) : minHeight,
                (mask & 8) != 0 ? call(MAX_HEIGHT, constraints) : maxHeight);
    }

    /** The packed long of a Constraints that a layout lambda receives boxed (R8's field a_2). */
    public static long value(Object constraints) {
        return (long) call(UNBOX, constraints);
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return (boolean) call(HAS_BOUNDED_WIDTH, constraints);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return (int) call(MAX_WIDTH, constraints);
    }

    /** minWidth. */
    public static int j(long constraints) {
        return (int) call(MIN_WIDTH, constraints);
    }

    private static MethodHandle impl(String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(Constraints.class, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle unbox() {
        try {
            return MethodHandles.publicLookup().findVirtual(Constraints.class, "unbox-impl", MethodType.methodType(long.class));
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
