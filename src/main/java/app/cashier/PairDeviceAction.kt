/*
 * Checks a pairing code, sends it with the configured device name to the pairing API and turns the
 * reply into a DevicePairingSession, which is saved to the auth store and then returned. Failures
 * of each kind become ApiException (network, unexpected, rejected, empty body), while coroutine
 * cancellation passes through unwrapped.
 */
package app.cashier

import app.network.ApiErrorMapper
import app.network.ApiException
import app.pairing.DevicePairingSession
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLog
import logging.LogCategory
import ru.bravevio.cashier.core.network.dto.PairRequestDto

class PairDeviceAction(
    private val apiHolder: AuthApiHolder,
    private val defaultDeviceName: String,
) {
    suspend operator fun invoke(code: String): DevicePairingSession {
        val normalizedCode = code.trim()
        // Whitespace is trimmed first, so " 123456 " passes, but "12345" or "12a456" throws
        // IllegalArgumentException before any request is made.
        require(normalizedCode.length == 6 && normalizedCode.all { it.isDigit() }) {
            "Код должен состоять из 6 цифр"
        }

        // The log line masks the code instead of printing it.
        AppLog.info("Pair attempt with code ******", LogCategory.AUTH)
        val response = try {
            apiHolder.api.pairDevice(
                PairRequestDto(code = normalizedCode, deviceName = defaultDeviceName),
            )
        } catch (e: IOException) {
            AppLog.warn("Pair network error: ${e.message}", LogCategory.AUTH)
            throw ApiException("NETWORK", 0, "Нет связи с сервером. Проверьте интернет.", e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.error("Pair unexpected error: ${e.message}", LogCategory.AUTH, e)
            throw ApiException("UNKNOWN", 0, "Не удалось привязать устройство", e)
        }

        // A non-2xx status is mapped to an ApiException that carries the server's HTTP and error
        // codes.
        if (!response.raw().isSuccessful) {
            val err = ApiErrorMapper.toApiException(response)
            AppLog.warn(
                "Pair rejected: http=${err.httpCode} code=${err.errorCode} msg=${err.message}",
                LogCategory.AUTH,
            )
            throw err
        }

        // A success status with a null body still fails, and the real HTTP code is kept in the
        // exception.
        val body = response.body() ?: throw ApiException(
            errorCode = "EMPTY_BODY",
            httpCode = response.raw().code,
            message = "Сервер вернул пустой ответ",
            cause = null,
        )

        val session = DevicePairingSession(
            apiKey = body.apiKey,
            deviceId = body.device.id,
            deviceName = body.device.name,
            establishmentId = body.device.establishmentId,
            establishmentName = body.device.establishmentName,
        )
        // The session is saved before it is returned, so if saving throws, the caller gets no
        // session.
        apiHolder.authStore.save(session)
        AppLog.info(
            "Pair OK: establishment='${session.establishmentName}' device='${session.deviceName}'",
            LogCategory.AUTH,
        )
        return session
    }
}
