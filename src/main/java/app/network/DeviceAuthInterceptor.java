/*
 * OkHttp interceptor that reads the stored device and API keys for each request, sets JSON Accept
 * and a fixed User-Agent, and attaches at most one credential header. Afterwards it updates the
 * shared rebindRequired flag: a 401 to a request that carried a credential sets it, and a
 * successful response clears it.
 */
package app.network;

import R2.B_2;

import java.io.IOException;

import app.logging.AppLog;
import app.logging.LogCategory;
import app.pairing.PairingBusyState;
import app.pairing.PairingStore;

import kotlin.Pair;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Подставляет ключ устройства (или API-ключ) в запросы. Также
 * отслеживает 401/2xx ответы: при 401 выставляет флаг необходимости
 * перепривязки, при успешном ответе снимает флаг.
 */
public final class DeviceAuthInterceptor implements Interceptor {

    @NotNull
    public final PairingStore authStore;
    @NotNull
    public final PairingBusyState sessionState;

    public DeviceAuthInterceptor(@NotNull PairingStore authStore, @NotNull PairingBusyState sessionState) {
        this.authStore = authStore;
        this.sessionState = sessionState;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Синхронно читаем пару (ключ устройства, API-ключ).
        Pair snapshot = (Pair) B_2.w(w2.j_2.d, new SettingsCallback(this, null));
        String deviceKey = (String) snapshot.getFirst();
        String apiKey = (String) snapshot.getSecond();

        Request.Builder builder = request.newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", "ExamplePosAndroid/1.0");

        boolean usedCredential = (deviceKey != null && !StringsKt.isBlank(deviceKey)) ||
                                 (apiKey != null && !StringsKt.isBlank(apiKey));

        // The device key takes precedence: the API key is sent only when the device key is null or
        // blank, and header() replaces any same-named value already present.
        if (deviceKey != null && !StringsKt.isBlank(deviceKey)) {
            builder.header("X-Device-Key", deviceKey);
        } else if (apiKey != null && !StringsKt.isBlank(apiKey)) {
            builder.header("X-API-Key", apiKey);
        }

        Response response = chain.proceed(builder.build());
        // Requests sent without a credential never touch the flag, and other non-2xx statuses
        // leave it unchanged; compareAndSet logs only on a real flip, so repeated 401s log once.
        if (usedCredential) {
            if (response.code() == 401) {
                if (sessionState.rebindRequired.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
                    AppLog.warn("Сервер отклонил ключ устройства (401) — требуется перепривязка", LogCategory.LIFECYCLE);
                }
            } else if (response.isSuccessful() && sessionState.rebindRequired.compareAndSet(Boolean.TRUE, Boolean.FALSE)) {
                AppLog.info("Ключ устройства снова принят сервером", LogCategory.LIFECYCLE);
            }
        }
        return response;
    }
}
