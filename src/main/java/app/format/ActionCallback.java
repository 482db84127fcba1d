package app.format;

/** An action without arguments (a click handler): kotlin's Function0 under the name some lambdas store it by. */
public interface ActionCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
