package ru.bravevio.cashier.core.fiscal

import kotlinx.serialization.Serializable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The fiscal registrar this till uses (Settings → «Фискальный регистратор»), stored as JSON under
 * settings.fiscalDevice.v1. [enabled] is «ФР печатает чеки»: receipts go to the registrar only
 * while it is on; [drawerOnFr] opens the cash drawer through the registrar.
 */
@Serializable
data class FiscalDeviceProfile(
    @JvmField val host: String,
    @JvmField val port: Int = DEFAULT_PORT,
    @JvmField val enabled: Boolean = true,
    @JvmField val drawerOnFr: Boolean = false,
) {
    val printsReceipts: Boolean get() = enabled

    /** [enabled] by the getter Java callers read. */
    fun getEnabled(): Boolean = enabled

    /** The profile with «ФР печатает чеки» switched, under the settings panel's name for it. */
    fun copy(printsReceipts: Boolean) = copy(enabled = printsReceipts)

    fun hostAndPort(): String = "$host:$port"

    companion object {
        const val DEFAULT_PORT = 8002

        /**
         * "host" or "host:port" as typed in the address field (a scheme or a trailing slash is
         * tolerated); null when it is no address. Without a port the registrar's 8002 is meant.
         */
        fun parseEndpoint(text: String): FiscalDeviceProfile? {
            val trimmed = text.trim().removePrefix("http://").trimEnd('/')
            if (trimmed.isEmpty() || trimmed.any { it.isWhitespace() || it == '/' || it == '?' || it == '#' || it == '@' }) return null
            val url = "http://$trimmed".toHttpUrlOrNull() ?: return null
            return FiscalDeviceProfile(url.host, if (':' in trimmed) url.port else DEFAULT_PORT)
        }
    }
}
