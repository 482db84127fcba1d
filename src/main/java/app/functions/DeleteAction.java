package app.functions;

/** Made-up name of kotlin.jvm.functions.Function0; its implementations keep the name invoke. */
public interface DeleteAction<R> extends kotlin.jvm.functions.Function0<R> {
}
