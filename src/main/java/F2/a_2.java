package F2;

/** R8 name (L numbering) of kotlin.jvm.functions.Function0; its implementations keep the name invoke. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
