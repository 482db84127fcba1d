package marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Made-up name of the annotation kotlin.Deprecated that marks generated serializers. Java cannot
 * write the real one without its message, so this marker stands in for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Generated {
}
