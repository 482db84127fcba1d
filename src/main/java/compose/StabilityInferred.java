package compose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Made-up name of androidx.compose.runtime.internal.StabilityInferred, written here without its
 * parameters argument, so this marker stands in for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface StabilityInferred {
}
