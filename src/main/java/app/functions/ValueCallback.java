package app.functions;

/** Made-up name of kotlin.jvm.functions.Function1; its implementations keep the name invoke. */
public interface ValueCallback<P1, R> extends app.common.functions.ValueCallback<P1, R> {
}
