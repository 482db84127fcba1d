package app.compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

/**
 * Reaches library functions whose JVM names Java source cannot spell: Kotlin appends a hash to the
 * name of a function that takes or returns inline-class values (material3's Text--4IGK_g,
 * Icon-ww6aTOc ...). The adapters of R8 names call them through these handles, so the $changed and
 * $default ints of the decompiled calls reach the real function unchanged.
 */
public final class JvmNames {
    private JvmNames() {
    }

    /** The public method name(parameterTypes) of owner; an instance method takes its receiver first. */
    public static MethodHandle find(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().unreflect(owner.getMethod(name, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Rethrows what a handle threw as it is; declared to return so that callers can write throw. */
    public static RuntimeException rethrow(Throwable t) {
        JvmNames.<RuntimeException>sneakyThrow(t);
        return new IllegalStateException(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
