/*
 * A single shared function object that takes no arguments and returns
 * SystemClock.elapsedRealtime(), the milliseconds since boot, as an Object.
 */
package app.print;

import android.os.SystemClock;

public final class ElapsedRealtimeRef extends J2.j_2 implements I2.a {
    public static final ElapsedRealtimeRef INSTANCE;

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }

    public ElapsedRealtimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Arity 0, the method name and the JVM signature describe the referenced static method; J
        // in the signature marks a long return.
        INSTANCE = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }
}
