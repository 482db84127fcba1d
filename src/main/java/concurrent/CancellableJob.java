package concurrent;

/** Made-up name of the coroutine job whose error handler ScreenEventHandler's default kind (library code) references. */
public interface CancellableJob {
    void handleError(Throwable error);
}
