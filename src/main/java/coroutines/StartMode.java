package coroutines;

import kotlinx.coroutines.CoroutineStart;

/**
 * Made-up name of kotlinx.coroutines.CoroutineStart: UNDISPATCHED is CoroutineStart.UNDISPATCHED.
 */
public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
