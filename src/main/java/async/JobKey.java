package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Made-up name of kotlinx.coroutines.Job.Key: INSTANCE is the key. */
public final class JobKey {
    public static final CoroutineContext.Key INSTANCE = Job.Key;

    private JobKey() {
    }
}
