package G2;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * R8 name (L numbering) of kotlin.jvm.internal.AdaptedFunctionReference. R8 moved flags to the
 * second place of the constructor; field d is the bound receiver.
 */
public class a_2 extends AdaptedFunctionReference {
    public final Object d;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
