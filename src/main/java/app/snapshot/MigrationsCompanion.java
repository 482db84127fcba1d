package app.snapshot;

/** AppDatabase's (empty) Kotlin companion object. */
public final class MigrationsCompanion {
}
