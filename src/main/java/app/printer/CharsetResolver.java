/*
 * Looks up a Charset by name, returning TextEncoder.FALLBACK_CHARSET when the lookup throws for
 * any reason, such as an unknown or malformed name.
 */
package app.printer;

import app.core.ResultFailure;
import app.core.ResultHandler;

import java.nio.charset.Charset;

public final class CharsetResolver {
    public static Charset resolveCharset(String str) {
        Object objB;
        try {
            objB = Charset.forName(str);
        } catch (Throwable th) {
            objB = ResultHandler.createFailure(th);
        }
        if (ResultFailure.exceptionOf(objB) != null) {
            objB = TextEncoder.FALLBACK_CHARSET;
        }
        return (Charset) objB;
    }
}
