package serializers;

/** Made-up name of kotlinx.serialization.internal.GeneratedSerializer. */
public interface PendingOrdersStatus<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
