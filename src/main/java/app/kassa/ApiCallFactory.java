/*
 * Wraps an OkHttp client so that calls aimed at the built-in server origin go to whichever server
 * is currently configured. When the configured base URL differs from the built-in one in scheme,
 * host or port, a request matching the built-in origin is rebuilt with the configured scheme, host
 * and port. Path, query and headers are kept, and every other request passes through untouched.
 */
package app.kassa;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.lang.Checks;

public final class ApiCallFactory implements Call.Factory {
    public final OkHttpClient client;
    public final ApiConfig config;

    public ApiCallFactory(OkHttpClient okHttpClient, ApiConfig apiConfig) {
        this.client = okHttpClient;
        this.config = apiConfig;
    }

    @Override // okhttp3.Call.Factory
    public final Call newCall(Request request) {
        OkHttpClient okHttpClient = this.client;
        ApiConfig apiConfig = this.config;
        Checks.checkNotNullParameter(request, "request");
        // Throws NullPointerException if the config is null, before any field is read.
        apiConfig.getClass();
        // cachedClient is volatile, so each call reads the most recently configured server.
        HttpUrl httpUrl = (HttpUrl) apiConfig.cachedClient.baseUrl;
        if (httpUrl != null) {
            HttpUrl httpUrl2 = apiConfig.baseHttpUrl;
            if (httpUrl2 != null && !ApiConfig.isSameOrigin(httpUrl2, httpUrl)) {
                HttpUrl url = request.url();
                // requests to the default origin are redirected to the current server
                if (ApiConfig.isSameOrigin(url, httpUrl2)) {
                    // Only scheme, host and port change: a request for /kassa/x on the built-in
                    // server goes to /kassa/x on the configured one.
                    HttpUrl build = url.newBuilder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port()).build();
                    Request.Builder newBuilder = request.newBuilder();
                    return okHttpClient.newCall(newBuilder.url(build).build());
                }
            }
        }
        return okHttpClient.newCall(request);
    }
}
