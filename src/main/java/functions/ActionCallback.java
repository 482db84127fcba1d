package functions;

/** Made-up name of kotlin.jvm.functions.Function0; its implementations keep the name invoke. */
public interface ActionCallback<R> extends app.common.functions.ActionCallback<R> {
}
