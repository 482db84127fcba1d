/*
 * Turns a failed Retrofit response into an ApiException. The static block builds one shared json
 * instance from the library defaults. toApiException runs the error body through it and takes the
 * backend's own message when there is one, otherwise a phrase chosen by HTTP status. The backend
 * error code is carried over only when the body yields an ApiErrorDto.
 */
package app.network;

import A1.D_2;

import f3.i_2;
import f3.p_2;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import ru.bravevio.cashier.core.network.dto.ApiErrorDto;

public abstract class ApiErrorMapper {

    public static final p_2 json;

    // Json на основе настроек по умолчанию с изменёнными флагами конфигурации.
    static {
        kotlinx.serialization.json.Json defaults = f3.c_2.d;
        i_2 defaultConfiguration = defaults.a;
        String indent = defaultConfiguration.d;
        String inheritedString = defaultConfiguration.f;
        f3.a_2 inheritedOption = defaultConfiguration.h;
        boolean inheritedFlag = defaultConfiguration.g;
        D_2 module = defaults.b;
        // The default indent must be exactly four spaces; otherwise the thrown
        // IllegalArgumentException aborts class initialization, and the first use of
        // ApiErrorMapper fails with ExceptionInInitializerError.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        i_2 configuration = new i_2(true, true, false, indent, true, inheritedString, inheritedFlag, inheritedOption);
        json = new p_2(configuration, module);
    }

    @NotNull
    public static final ApiException toApiException(@NotNull retrofit2.Response<?> result) throws IOException {
        Response raw = result.raw();
        ResponseBody errorBody = result.errorBody();
        // ResponseBody.string() reads the body to its end, so the error body cannot be read again
        // after this call; a read failure propagates as IOException.
        String body = errorBody != null ? errorBody.string() : null;
        Object parsedObj;
        try {
            parsedObj = json.b(
                    body == null ? "" : body,
                    ApiErrorDto.Companion.serializer()
            );
        } catch (Throwable th) {
            // Any Throwable from json.b, including one on the empty string used for a missing
            // body, is kept as a failure value instead of escaping, so parsed becomes null.
            parsedObj = ResultKt.createFailure(th);
        }

        ApiErrorDto parsed;
        if (parsedObj instanceof Result.Failure) {
            parsed = null;
        } else {
            parsed = (ApiErrorDto) parsedObj;
        }

        // Приоритет на артикулированное сообщение бэка, а потом — на локализованные общие
        // фразы по коду.
        String message = (parsed != null && parsed.message != null && !StringsKt.isBlank(parsed.message))
                ? parsed.message : null;
        if (message == null) {
            int code = raw.code();
            // Локализованные фразы как запасной вариант, когда сервер не передал
            // своей.
            message = code == 401 ? "Не авторизовано" :
                      code == 403 ? "Доступ запрещён" :
                      code == 404 ? "Ресурс не найден" :
                      code == 429 ? "Слишком много попыток. Подождите минуту." :
                      (500 <= code && code < 600) ? "Сервер временно недоступен. Попробуйте ещё раз." :
                      ("Ошибка " + raw.code());
        }

        int httpCode = raw.code();
        String code = parsed != null ? parsed.code : null;
        return new ApiException(code, httpCode, message, null);
    }
}
