package app.network

import app.kassa.ApiJson

/** The app's Json under the name RealtimeSync reads it by. */
object NetworkJson {
    @JvmField
    val json = ApiJson.json
}
