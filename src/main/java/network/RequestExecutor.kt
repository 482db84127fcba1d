package network

import app.kassa.ApiErrorParser
import app.kassa.ApiException
import app.logging.AppLogger
import app.logging.LogCategory
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto

/**
 * Runs one back-office call and returns its body. A failed connection becomes an [ApiException]
 * with code 0, a non-success status the parsed error of the response, and a success without a
 * body an EMPTY_BODY error; each failure is logged under the call's [requestName] and [category].
 */
object RequestExecutor {
    @JvmStatic
    suspend fun <T> execute(block: suspend () -> Response<T>, requestName: String, category: LogCategory): T {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            AppLogger.warn("$requestName: network error: ${e.message}", category)
            throw ApiException(0, "NETWORK", "Нет связи с сервером. Проверьте интернет.", e)
        }
        if (!response.isSuccessful) {
            val error = ApiErrorParser.parseError(response)
            AppLogger.warn("$requestName: http=${error.code} code=${error.errorCode} msg=${error.errorMessage}", category)
            throw error
        }
        return response.body() ?: throw ApiException(response.code(), "EMPTY_BODY", "Сервер вернул пустой ответ")
    }

    /** The menu's sections by id, each with the name its dishes carry (the first named one wins). */
    @JvmStatic
    fun buildSectionIndex(categories: List<MenuCategoryDto>): Map<String, String> = buildMap {
        for (category in categories) {
            for (dish in category.dishes as List<DishDto>) {
                val id = dish.sectionId ?: continue
                if (id !in this && !dish.sectionName.isNullOrBlank()) put(id, dish.sectionName)
            }
        }
    }
}
