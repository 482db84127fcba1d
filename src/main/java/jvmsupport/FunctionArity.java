package jvmsupport;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Made-up holder of kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity (arity
 * first): forwards to it.
 */
public final class FunctionArity {
    private FunctionArity() {
    }

    public static Object check(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
