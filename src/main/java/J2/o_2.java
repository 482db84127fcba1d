package J2;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KCallable;

/**
 * R8 name (O numbering) of kotlin.jvm.internal.PropertyReference0Impl, whose computeReflected R8
 * renamed to c. Field e is the bound receiver.
 */
public abstract class o_2 extends PropertyReference0Impl {
    public final Object e;

    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    public KCallable c() {
        return super.computeReflected();
    }

    @Override
    protected final KCallable computeReflected() {
        return c();
    }
}
