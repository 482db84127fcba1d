package e3;

/** R8 name (L numbering) of kotlinx.serialization.internal.GeneratedSerializer. */
public interface y_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
