/*
 * Looks up, once when the class loads, a public Throwable method named addSuppressed with exactly
 * one Throwable parameter, and publishes it in addSuppressedMethod. Callers can test that field
 * for null before invoking the method reflectively.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedAccess {
    /** Throwable.addSuppressed(Throwable) if present, else null. */
    public static final Method addSuppressedMethod;

    static {
        final Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        final int length = methods.length;
        Method found = null;
        int i = 0;
        while (i < length) {
            final Method method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                final Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class<?> parameterType;
                // Only one-parameter methods are considered. Any other arity leaves parameterType
                // null, which fails the Throwable comparison below.
                if (parameterTypes.length == 1) {
                    parameterType = (Class<?>) parameterTypes[0];
                }
                else {
                    parameterType = null;
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
            ++i;
        }
        // found stays null when the loop reaches the end without a match, and the field is then
        // null.
        addSuppressedMethod = found;
        for (final Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
