/*
 * Exposes System.currentTimeMillis as a zero-argument Function0, so code can hold the clock as a
 * value it can swap out. The shared INSTANCE passes arity 0, System.class, the method name and its
 * JVM descriptor to the J2.j_2 superclass.
 */
package app.fiscal;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class CurrentTimeMillisFunction
        extends J2.j_2
        implements Function0<Long> {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    @NotNull
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
