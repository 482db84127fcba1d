package realtime;

/** KassaSocket's (empty) Kotlin companion object. */
public final class SocketCompanion {
}
