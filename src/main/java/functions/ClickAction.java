package functions;

/** Made-up name of kotlin.jvm.functions.Function1; its implementations keep the name invoke. */
public interface ClickAction<P1, R> extends F2.c_2<P1, R> {
}
