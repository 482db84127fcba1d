package I2;

/** R8 name (O numbering) of kotlin.jvm.functions.Function0; its implementations keep the name invoke. */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
