/*
 * Adds credentials and standard headers to each outgoing request, then reports server reachability
 * and key validity from the outcome. It blocks on a suspend call that yields a device key and an
 * API key, sends the device key when present and the API key otherwise, and proceeds. A thrown
 * IOException marks the server silent, and any response clears that mark. For requests that sent a
 * credential, it logs a key rejection on 401 and the recovery on the next success, each once per
 * change, and records when a non-sync call last succeeded.
 */
package app.kassa;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.concurrent.CoroutineLaunchers;
import app.lang.Checks;
import app.logging.AppLogger;
import app.logging.LogCategory;
import app.session.AppPreferences;
import app.session.TokenStore;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import app.text.StringRepeat;
import app.text.StringUtils;

public final class AuthInterceptor implements Interceptor {
    public final AppPreferences authStore;
    public final ConnectivityMonitor connectivity;
    public final TokenStore sessionState;

    public AuthInterceptor(AppPreferences appStateHolder, TokenStore sessionState, ConnectivityMonitor connectivityMonitor) {
        Checks.checkNotNullParameter(appStateHolder, "authStore");
        Checks.checkNotNullParameter(sessionState, "sessionState");
        Checks.checkNotNullParameter(connectivityMonitor, "connectivity");
        this.authStore = appStateHolder;
        this.sessionState = sessionState;
        this.connectivity = connectivityMonitor;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Checks.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // runBlocking holds the OkHttp thread until Heartbeat returns the pair. The first element
        // feeds X-Device-Key and the second feeds X-API-Key.
        Pair pair = (Pair) CoroutineLaunchers.runBlocking(EmptyCoroutineContext.INSTANCE, new Heartbeat(this, null));
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        Request.Builder header = request.newBuilder().header("Accept", "application/json").header("User-Agent", "CashierAndroid/1.0");
        boolean z = false;
        // z records whether any credential was sent, and only such requests update the key flag
        // and the validation time.
        if ((str != null && !StringUtils.isBlank(str)) || (str2 != null && !StringUtils.isBlank(str2))) {
            z = true;
        }
        // A blank device key counts as absent, and when both keys are present only the device key
        // is sent.
        if (str != null && !StringUtils.isBlank(str)) {
            header.header("X-Device-Key", str);
        } else if (str2 != null && !StringUtils.isBlank(str2)) {
            header.header("X-API-Key", str2);
        }
        Response proceed;
        try {
            proceed = chain.proceed(header.build());
        } catch (IOException e) {
            // a failed call that was not cancelled marks the server as unreachable
            if (!chain.call().isCanceled() && request.header("Upgrade") == null) {
                // The condition also excludes requests carrying an Upgrade header, so their
                // failures do not mark the server unreachable.
                ConnectivityMonitor monitor = this.connectivity;
                // The state change and the update call happen only on the transition, not on every
                // failure.
                if (!monitor.serverSilent) {
                    monitor.serverSilent = true;
                    monitor.updateNetworkState(null);
                }
            }
            // The original exception is rethrown, so OkHttp callers still see the failure.
            throw e;
        }
        ConnectivityMonitor current = this.connectivity;
        // Any response, even a 4xx or 5xx, shows that the server answered, so the silent mark is
        // cleared.
        if (current.serverSilent) {
            current.serverSilent = false;
            current.updateNetworkState(null);
        }
        if (z) {
            if (proceed.code() == 401) {
                // compareAndSet lets only the change from false to true log, so repeated 401s or
                // concurrent requests produce a single warning.
                if (this.sessionState.flag.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
                    ReentrantLock lock = AppLogger.lock;
                    AppLogger.warn("Сервер отклонил ключ устройства (401) — требуется перепривязка", LogCategory.LIFECYCLE);
                }
            } else if (proceed.isSuccessful() && this.sessionState.flag.compareAndSet(Boolean.TRUE, Boolean.FALSE)) {
                // The reverse change logs once, on the first successful response after a
                // rejection.
                ReentrantLock lock = AppLogger.lock;
                AppLogger.info("Ключ устройства снова принят сервером", LogCategory.LIFECYCLE);
            }
            // Sync endpoints do not advance lastValidatedAt.
            if (proceed.isSuccessful() && !StringRepeat.contains(request.url().encodedPath(), "/kassa/sync/", false)) {
                ConnectivityMonitor connectivityMonitor = this.connectivity;
                connectivityMonitor.getClass();
                // Milliseconds from System.nanoTime, a monotonic clock that is not tied to wall
                // time.
                connectivityMonitor.lastValidatedAt = System.nanoTime() / 1000000;
            }
        }
        return proceed;
    }
}
