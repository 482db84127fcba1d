package app.common.functions;

/** Made-up name of a composable lambda without a receiver: a Function2 (composer, flags). */
public interface ComposableBlock<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
