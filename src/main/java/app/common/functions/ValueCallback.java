package app.common.functions;

/** Made-up name of kotlin.jvm.functions.Function1 (app.functions.ValueCallback is one). */
public interface ValueCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
