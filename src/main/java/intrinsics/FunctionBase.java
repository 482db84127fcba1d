package intrinsics;

/** Made-up name of kotlin.jvm.internal.Lambda, the base of lambda classes. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
