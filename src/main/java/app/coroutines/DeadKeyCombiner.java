package app.coroutines;

/** Made-up name of foundation's DeadKeyCombiner: the accent of a dead key waiting for the next character. */
public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
