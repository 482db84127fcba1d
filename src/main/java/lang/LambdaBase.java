package lang;

/** Made-up name of kotlin.jvm.internal.Lambda, the base of lambda classes. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
