/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, at class load, and exposes it as
 * addSuppressedMethod. The field stays null when no public method with that name and a single
 * Throwable parameter exists. A second scan over the same array looks for getSuppressed but stores
 * nothing.
 */
package support;

import G2.l_2;

import java.lang.reflect.Method;

public abstract class SuppressedExceptions {

    public static final Method addSuppressedMethod;
    static {
        Method[] methods = Throwable.class.getMethods();
        l_2.b(methods);

        // Throwable.addSuppressed(Throwable); null, если метода нет
        Method found = null;
        for (int index = 0; index < methods.length; ++index) {
            Method method = methods[index];
            if (l_2.a(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                l_2.d(parameterTypes, "getParameterTypes(...)");
                // A method with any parameter count other than one yields null here, which never
                // equals Throwable.class, so that overload is skipped.
                Object firstType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (l_2.a(firstType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }

        addSuppressedMethod = found;

        // результат поиска getSuppressed не сохраняется
        for (int index = 0; index < methods.length; ++index) {
            Method method = methods[index];
            if (l_2.a(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
