package s2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * R8 name (L numbering) of the annotation kotlin.Deprecated on generated serializers. Java cannot
 * write the real one without its message, so this marker stands in for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
