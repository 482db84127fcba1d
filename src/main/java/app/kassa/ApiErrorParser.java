/*
 * Turns an unsuccessful Retrofit response into an ApiException. It decodes the error body as an
 * ApiErrorDto when it can, and otherwise falls back on a message chosen from the HTTP status.
 */
package app.kassa;

import java.io.IOException;

import kotlin.Result.Failure;
import app.core.ResultChecks;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import app.text.StringUtils;

import okhttp3.Response;
import okhttp3.ResponseBody;


import ru.bravevio.cashier.core.network.dto.ApiErrorDto;

public abstract class ApiErrorParser {
    /**
     * Codec from SemanticsMapper(0), so extra or unknown fields in error bodies do not break
     * decoding. ApiJson holds that codec for the whole app.
     */
    public static final Json json = ApiJson.json;

    public static final ApiException parseError(retrofit2.Response httpResult) {
        Response response = httpResult.raw();
        ResponseBody responseBody = httpResult.errorBody();
        JsonElement noDetails = null;
        String string = null;
        if (responseBody != null) {
            try {
                string = responseBody.string();
            } catch (IOException e) {
                // A read failure propagates as the original IOException rather than being wrapped.
                throw rethrow(e);
            }
        }
        Object decoded;
        // Any decoding error is caught and turned into a failure value, which the next step maps
        // to a null DTO.
        try {
            Json json2 = json;
            if (string == null) {
                string = "";
            }
            decoded = (ApiErrorDto) json2.decodeFromString(ApiErrorDto.Companion.serializer(), string);
        } catch (Throwable th) {
            decoded = ResultChecks.createFailure(th);
        }
        // When the result is a failure the DTO is null, so the server's error code and details are
        // dropped and the status-based message is used.
        ApiErrorDto apiErrorDto = (ApiErrorDto) (decoded instanceof Failure ? null : decoded);
        String str;
        // a non-blank message from the server wins over the status text
        resolved: {
            if (apiErrorDto != null) {
                str = apiErrorDto.error;
                if (str != null) {
                    if (StringUtils.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        break resolved;
                    }
                }
            }
            // For example, a 502 without a usable error field gets the 5xx text, and a 418 gets
            // "Ошибка 418".
            int code = response.code();
            str = code == 401 ? "Не авторизовано" : code == 403 ? "Доступ запрещён" : code == 404 ? "Ресурс не найден" : code == 429 ? "Слишком много попыток. Подождите минуту." : (500 <= code && code < 600) ? "Сервер временно недоступен. Попробуйте ещё раз." : "Ошибка " + response.code();
        }
        // The flag 8 drops any cause, while bit 16 stays clear, so the DTO's details are kept as
        // the body.
        return new ApiException(response.code(), apiErrorDto != null ? apiErrorDto.code : null, str, null, apiErrorDto != null ? apiErrorDto.details : noDetails, 8);
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type only lets call sites write throw, since the method never returns
        // normally.
        throw (T) thrown;
    }
}
