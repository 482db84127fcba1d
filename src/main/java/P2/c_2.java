package P2;

/** R8 name (O numbering) of kotlin.reflect.KProperty0. */
public interface c_2<V> extends kotlin.reflect.KProperty0<V> {
}
