package app.kassa

import kotlinx.serialization.json.Json

/**
 * The JSON settings of every back-office body (Retrofit's converter, the socket frames, the cached
 * snapshots): unknown keys are skipped, input is read leniently, nulls are left out and defaults
 * are written — the settings SemanticsMapper case 0 gives ApiErrorParser's codec.
 */
object ApiJson {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        encodeDefaults = true
    }
}
