package app.common.functions;

/** Made-up name of kotlin.jvm.functions.Function0 (functions.ActionCallback, and so every I2.a, is one). */
public interface ActionCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
