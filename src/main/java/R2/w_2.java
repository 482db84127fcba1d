package R2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** R8 holder (L numbering) of kotlinx.coroutines' context keys: field e is Job.Key. */
public final class w_2 {
    public static final CoroutineContext.Key e = Job.Key;

    private w_2() {
    }
}
