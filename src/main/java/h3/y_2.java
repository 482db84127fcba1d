package h3;

/** R8 name (O numbering) of kotlinx.serialization.internal.GeneratedSerializer. */
public interface y_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
