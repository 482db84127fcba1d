package J2;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * R8 name (O numbering) of kotlin.jvm.internal.AdaptedFunctionReference. R8 moved flags to the
 * second place of the constructor; field d is the bound receiver.
 */
public class a extends AdaptedFunctionReference {
    public final Object d;

    public a(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
