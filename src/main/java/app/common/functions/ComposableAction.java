package app.common.functions;

/** Made-up name of a composable lambda with one receiver: a Function3 (receiver, composer, flags). */
public interface ComposableAction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
