package functions;

/** Made-up name of kotlin.jvm.functions.Function0; its implementations keep the name invoke. */
public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
