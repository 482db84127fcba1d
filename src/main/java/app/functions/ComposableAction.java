package app.functions;

/** Made-up name of kotlin.jvm.functions.Function3; its implementations keep the name invoke. */
public interface ComposableAction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
