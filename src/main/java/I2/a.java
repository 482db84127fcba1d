package I2;

/**
 * R8 name (O numbering) of kotlin.jvm.functions.Function0; its implementations keep the name invoke. It is also
 * a functions.ActionCallback (the made-up name of Function0 some screens declare), so a callback built under this
 * name goes where those screens take one.
 */
public interface a<R> extends functions.ActionCallback<R> {
}
