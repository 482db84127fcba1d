package a3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * R8 name (L numbering) of the annotation kotlinx.serialization.Serializable. Java classes get no
 * plugin-made serializer from it; theirs are written out, and the library finds them through the
 * class's Companion.serializer().
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
