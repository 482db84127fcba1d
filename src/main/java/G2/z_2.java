package G2;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * R8 name (L numbering) of kotlin.jvm.internal.TypeIntrinsics, with the arity first: forwards to
 * it.
 */
public final class z_2 {
    private z_2() {
    }

    public static Object d(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static boolean e(int arity, Object function) {
        return TypeIntrinsics.isFunctionOfArity(function, arity);
    }
}
