package jvm;

/** Made-up name of kotlin.jvm.internal.Lambda, the base of lambda classes. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
