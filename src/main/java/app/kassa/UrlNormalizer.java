/*
 * Normalises a server address by trimming surrounding whitespace and then trailing '/' characters,
 * so " host/api/ " becomes "host/api".
 */
package app.kassa;

import app.lang.Checks;
import app.text.StringUtils;

public final class UrlNormalizer {
    public static String normalize(String str) {
        Checks.checkNotNullParameter(str, "address");
        return StringUtils.trimEnd(StringUtils.trim(str).toString(), '/');
    }
}
