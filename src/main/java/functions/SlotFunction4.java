package functions;

/** Made-up name of kotlin.jvm.functions.Function4; its implementations keep the name invoke. */
public interface SlotFunction4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
