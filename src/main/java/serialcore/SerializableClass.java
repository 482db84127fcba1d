package serialcore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Made-up name of kotlinx.serialization.Serializable. The library finds the serializer of a Java
 * class through its Companion.serializer(), so this marker stands in for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableClass {
}
