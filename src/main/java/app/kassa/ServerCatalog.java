/*
 * Builds and validates lists of regional API server instances. buildServers returns a fixed list
 * around a normalized main URL, adding a second fixed instance only when the main URL has the same
 * scheme, host and port as one known server. parseInstances turns an instances JSON document into
 * a ServerInstances, keeping only well-formed entries, and returns null when the document itself
 * is unusable. readString and isSameServer are its helpers.
 */
package app.kassa;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ServerCatalog {
    public static final ServerCatalog INSTANCE = new ServerCatalog();
    /**
     * Exactly two uppercase ASCII letters: "RU" passes, "ru" and "RUS" fail. Checked against
     * current and against each entry's code.
     */
    public static final Regex COUNTRY_CODE_PATTERN = new Regex("^[A-Z]{2}$");

    static {
        // loopback hosts; the resulting set is not kept
        SetsKt.setOf(new String[]{"localhost", "127.0.0.1", "10.0.2.2", "::1"});
    }

    public static List<Instance> buildServers(String mainUrl) {
        // The first instance stores the normalized form, but the comparison below uses the raw
        // argument.
        String normalized = UrlNormalizer.normalize(mainUrl);
        Instance instance = new Instance("RU", "Россия", normalized);
        // Only scheme, host and port are compared, so a main URL with an extra path still matches.
        if (ServerCatalog.isSameServer(mainUrl, "https://api.region-one.example")) {
            return CollectionsKt.listOf(new Instance[]{instance, new Instance("TJ", "Таджикистан", "https://api.region-two.example")});
        }
        return CollectionsKt.listOf(instance);
    }

    public static ServerInstances parseInstances(String json) {
        ServerInstances instances = null;
        // Null, empty or whitespace-only text gives null without parsing.
        if (json != null && !StringsKt.isBlank(json)) {
            Object parsed;
            try {
                parsed = Json.Default.parseToJsonElement(json);
            } catch (Throwable throwable) {
                // Bad JSON becomes a Failure and then null just below, so it gives null rather
                // than an exception.
                parsed = ResultKt.createFailure(throwable);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            // A top-level value that is not an object, such as an array, also gives null.
            JsonObject root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
            if (root != null) {
                Object instancesValue = root.get("instances");
                JsonArray array = instancesValue instanceof JsonArray ? (JsonArray) instancesValue : null;
                if (array != null) {
                    // An absent or malformed current becomes null while the list is still built.
                    String current = readString(root, "current");
                    if (current == null || !COUNTRY_CODE_PATTERN.matches(current)) {
                        current = null;
                    }
                    HashSet<String> seenCodes = new HashSet<>();
                    ArrayList<Instance> list = new ArrayList<>();
                    // Only the first 20 elements are examined, and skipped elements count toward
                    // the 20.
                    for (JsonElement element : CollectionsKt.take(array, 20)) {
                        JsonObject item = element instanceof JsonObject ? (JsonObject) element : null;
                        if (item == null) {
                            continue;
                        }
                        String code = readString(item, "code");
                        if (code == null || !COUNTRY_CODE_PATTERN.matches(code)) {
                            continue;
                        }
                        String rawName = readString(item, "name");
                        // Trimmed before the length check, so 1 to 60 characters must remain;
                        // whitespace-only names are skipped.
                        String name = rawName == null ? null : StringsKt.trim((CharSequence) rawName).toString();
                        if (name == null) {
                            name = "";
                        }
                        if (name.length() == 0 || name.length() > 60) {
                            continue;
                        }
                        String rawUrl = readString(item, "apiUrl");
                        String apiUrl = null;
                        // only a bare https origin without credentials, path, query or fragment is accepted
                        validation: {
                            if (rawUrl == null) {
                                break validation;
                            }
                            String trimmed = StringsKt.trim((CharSequence) rawUrl).toString();
                            // The 200-character cap applies to the trimmed text.
                            if (trimmed.length() == 0 || trimmed.length() > 200) {
                                break validation;
                            }
                            for (int index = 0; index < trimmed.length(); index++) {
                                char ch = trimmed.charAt(index);
                                if (CharsKt.isWhitespace(ch) || Character.isISOControl(ch)
                                        || StringsKt.contains("\\?#@", ch, false)) {
                                    break validation;
                                }
                            }
                            String lower = trimmed.toLowerCase(Locale.ROOT);
                            String afterScheme;
                            // The prefix is matched on the lowercased copy, but the rest is cut
                            // from the original text.
                            if (StringsKt.startsWith(lower, "https://", false)) {
                                afterScheme = trimmed.substring(8);
                            } else if (StringsKt.startsWith(lower, "http://", false)) {
                                // http passes this step and is dropped by the isHttps check below.
                                afterScheme = trimmed.substring(7);
                            } else {
                                break validation;
                            }
                            // Rejects a bare scheme, or a scheme followed by further slashes.
                            if (afterScheme.length() == 0 || StringsKt.startsWith(afterScheme, "/", false)) {
                                break validation;
                            }
                            HttpUrl url = HttpUrl.Companion.parse(trimmed);
                            // encodedPath equal to a single slash admits only scheme, host and
                            // optional port; any longer path fails.
                            if (url != null && url.username().length() <= 0
                                    && url.password().length() <= 0 && url.query() == null
                                    && url.fragment() == null && Intrinsics.areEqual(url.encodedPath(), "/")
                                    && url.isHttps()) {
                                // The rebuilt origin prints with a final slash, which trimEnd
                                // removes, so input with or without a trailing slash gives the
                                // same stored value.
                                apiUrl = StringsKt.trimEnd(url.newBuilder().encodedPath("/").query(null)
                                        .fragment(null).build().toString(), '/');
                            }
                        }
                        // A code is recorded only for entries with a valid URL, so a rejected
                        // entry does not block a later one with the same code; after an accepted
                        // code, duplicates are skipped.
                        if (apiUrl == null || !seenCodes.add(code)) {
                            continue;
                        }
                        list.add(new Instance(code, name, apiUrl));
                    }
                    // Built even when every entry was skipped, giving an empty list rather than
                    // null.
                    instances = new ServerInstances(current, list);
                }
            }
        }
        return instances;
    }

    public static boolean isSameServer(String first, String second) {
        if (first != null && second != null) {
            HttpUrl.Companion companion = HttpUrl.Companion;
            // OkHttp fills in the scheme's default port, so https with an explicit 443 equals
            // https without a port.
            HttpUrl firstUrl = companion.parse(StringsKt.trim((CharSequence) first).toString());
            HttpUrl secondUrl = companion.parse(StringsKt.trim((CharSequence) second).toString());
            if (firstUrl == null || secondUrl == null) {
                // If either side fails to parse, the two normalized strings are compared instead.
                return Intrinsics.areEqual(UrlNormalizer.normalize(first), UrlNormalizer.normalize(second));
            }
            if (Intrinsics.areEqual(firstUrl.scheme(), secondUrl.scheme())
                    && Intrinsics.areEqual(firstUrl.host(), secondUrl.host())
                    && firstUrl.port() == secondUrl.port()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing key, object or array gives null at the instanceof check.
     */
    public static String readString(JsonObject jsonObject, String key) {
        Object value = jsonObject.get(key);
        if (!(value instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) value;
        // JSON null is a primitive too, but isString is false for it, as for numbers and booleans.
        if (!primitive.isString()) {
            return null;
        }
        return primitive.getContent();
    }
}
