/*
 * Exposes System.currentTimeMillis as one shared zero-argument Kotlin function object, so code
 * that takes a Function0 can be given the system clock.
 */
package app.print;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeSupplier extends FunctionReferenceImpl implements Function0 {
    /**
     * The descriptor arguments name the referenced method, a System.currentTimeMillis call with a
     * long result.
     */
    public static final CurrentTimeSupplier INSTANCE =
            new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
