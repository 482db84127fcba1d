package w2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** R8 name (L numbering) of kotlin.coroutines.EmptyCoroutineContext: field d is its instance. */
public final class j_2 {
    public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
