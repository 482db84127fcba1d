package app.kassa;

import okhttp3.HttpUrl;

import app.cashier.CachedClient;
import app.lang.Checks;

public final class ApiConfig {
    public static final UrlNormalizer Companion = new UrlNormalizer();
    public final HttpUrl baseHttpUrl;
    public final String baseUrl;
    public volatile CachedClient cachedClient;

    public ApiConfig() {
        Companion.getClass();
        String normalize = UrlNormalizer.normalize("https://api.cashier.example");
        // The setting cashier.server (a system property) points the built-in server elsewhere, such as the back-office
        // stand-in on this machine; the address above stays the default.
        normalize = UrlNormalizer.normalize(System.getProperty("cashier.server", normalize));
        this.baseUrl = normalize;
        // parse returns null for an address it cannot read, so baseHttpUrl may be null.
        // AuthCallFactory checks for that.
        this.baseHttpUrl = HttpUrl.Companion.parse(normalize);
        this.cachedClient = new CachedClient(this.baseHttpUrl, normalize);
    }

    public static String normalize(String address) {
        return UrlNormalizer.normalize(address);
    }

    public static boolean isSameOrigin(HttpUrl httpUrl, HttpUrl httpUrl2) {
        return Checks.areEqual(httpUrl.scheme(), httpUrl2.scheme()) && Checks.areEqual(httpUrl.host(), httpUrl2.host()) && httpUrl.port() == httpUrl2.port();
    }
}
