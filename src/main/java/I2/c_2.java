package I2;

/** R8 name (O numbering) of kotlin.jvm.functions.Function1; its implementations keep the name invoke. */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
