package jvm;

/** Made-up name of kotlin.jvm.internal.FunctionReferenceImpl, the base of bound function references (J2.j_2 in the O numbering). */
public abstract class FunctionReferenceBase extends J2.j_2 {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
