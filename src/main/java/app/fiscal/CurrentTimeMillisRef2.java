/*
 * Function0 wrapper whose invoke returns System.currentTimeMillis() boxed as a Long, so a clock
 * can be passed as a function value; clock is the shared instance.
 */
package app.fiscal;

import kotlin.jvm.functions.Function0;

/** Ссылка на {@link System#currentTimeMillis}. */
public final class CurrentTimeMillisRef2 extends J2.j_2 implements Function0 {
    public static final CurrentTimeMillisRef2 clock = new CurrentTimeMillisRef2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
