package app.cashier;

import okhttp3.HttpUrl;

/**
 * The server the till talks to now: its parsed URL (null when the address does not parse) and the
 * normalized address it came from. ApiConfig holds the current one; PageLoader replaces it when the
 * server choice changes, and ApiCallFactory and KassaSocket read it.
 */
public final class CachedClient {
    public final HttpUrl baseUrl;
    public final String address;

    public CachedClient(HttpUrl baseUrl, String address) {
        this.baseUrl = baseUrl;
        this.address = address;
    }
}
