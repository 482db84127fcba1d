package s2;

/**
 * Made-up name of the Compose compiler's stability marker on a generated serializer
 * (androidx.compose.runtime.internal.StabilityInferred, which Java cannot write without its argument).
 */
public @interface StabilityMarker {
}
