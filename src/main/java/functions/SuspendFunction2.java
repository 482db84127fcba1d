package functions;

/** Made-up name of kotlin.jvm.functions.Function2; its implementations keep the name invoke. */
public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
