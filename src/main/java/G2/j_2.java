package G2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8 name (L numbering) of kotlin.jvm.internal.FunctionReferenceImpl. Field e is the bound
 * receiver; the last int of the seven-argument form has no counterpart in the library.
 */
public class j_2 extends FunctionReferenceImpl {
    public final Object e;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = getBoundReceiver();
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = getBoundReceiver();
    }
}
