package app.pairing

import android.os.Build
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.coroutines.SettingsUpdateLambda
import app.device.PairedDevice
import app.kassa.ApiErrorParser
import app.kassa.ApiException
import app.logging.AppLogger
import app.logging.LogCategory
import ru.bravevio.cashier.core.network.dto.PairRequestDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Привязывает устройство по одноразовому коду.
 *
 * @param code код из 6 цифр; пробелы по краям отбрасываются.
 * @param session источник API, загрузчика и хранилища привязки.
 * @param deviceName имя устройства, передаваемое в запросе привязки.
 */
internal suspend fun pairDevice(
    code: String,
    session: LookupTableContinuation,
    deviceName: String,
): PairedDevice {
    val loader = session.pageLoader
    // Нормализация: trim, затем проверка, что код состоит ровно из 6 цифр.
    val normalizedCode = code.trim()
    // Surrounding spaces are dropped first, so " 123456 " passes. "12345" or "12a456" throw
    // IllegalArgumentException before any request.
    require(normalizedCode.length == 6 && normalizedCode.all(Char::isDigit)) {
        "Код должен состоять из 6 цифр"
    }
    // The code itself is never written to the log.
    AppLogger.info("Pair attempt with code ******", LogCategory.AUTH)

    // Read before the request; this same value is passed to resolveServer after success.
    val previousBaseUrl = loader.state.value

    val response = try {
        session.api.pairDevice(PairRequestDto(normalizedCode, deviceName))
    } catch (e: IOException) {
        AppLogger.warn("Pair network error: ${e.message}", LogCategory.AUTH)
        throw ApiException(
            0,
            "NETWORK",
            "Нет связи с сервером. Проверьте интернет.",
            e,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.error("Pair unexpected error: ${e.message}", LogCategory.AUTH, e)
        throw ApiException(
            0,
            "UNKNOWN",
            "Не удалось привязать устройство",
            e,
        )
    }

    // A non-success status throws the parsed ApiException and nothing is stored.
    if (!response.isSuccessful) {
        val apiError = ApiErrorParser.parseError(response)
        AppLogger.warn(
            "Pair rejected: http=${apiError.code} " +
                "code=${apiError.errorCode} msg=${apiError.errorMessage}",
            LogCategory.AUTH,
        )
        throw apiError
    }
    // A successful response without a body fails with EMPTY_BODY and its HTTP status.
    val dto = response.body() ?: throw ApiException(
        response.code(),
        "EMPTY_BODY",
        "Сервер вернул пустой ответ",
    )

    val apiDevice = dto.device
    val device = PairedDevice(
        dto.apiKey,
        apiDevice.id,
        apiDevice.name,
        apiDevice.establishmentId,
        apiDevice.establishmentName,
    )

    loader.resolveServer(previousBaseUrl)
    val pairingHandle = session.deviceStore
    // Stored only after the response has been accepted.
    // HttpSupport.invokeFlow is DataStore's edit, named here by its library name.
    pairingHandle.store.edit(
        SettingsUpdateLambda(pairingHandle, device, null, 6) as suspend (MutablePreferences) -> Unit,
    )
    AppLogger.info(
        "Pair OK: establishment='${device.establishmentName}' " +
            "device='${device.kassaName}'",
        LogCategory.AUTH,
    )
    return device
}

/**
 * The login screen's submit (LoginViewModel): pairs this till with [code] under its model name and
 * returns the message to show, or null once the till is paired.
 */
suspend fun AppDependencies.login(code: String): String? = try {
    pairDevice(code, this, Build.MODEL?.takeIf { it.isNotBlank() } ?: "Касса")
    null
} catch (e: ApiException) {
    e.errorMessage
} catch (e: IllegalArgumentException) {
    e.message
}

/** The login screen's collaborators under the name pairDevice takes them by. */
typealias LookupTableContinuation = AppDependencies
