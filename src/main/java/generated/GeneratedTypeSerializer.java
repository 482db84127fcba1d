package generated;

/** Made-up name of kotlinx.serialization.internal.GeneratedSerializer. */
public interface GeneratedTypeSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
