/*
 * A runtime exception for API failures that carries the HTTP status, an optional server error
 * code, a required message and an optional JSON body.
 */
package app.kassa;

import app.lang.Checks;

import kotlinx.serialization.json.JsonElement;

public final class ApiException extends RuntimeException {
    public static final Companion Companion = new Companion();
    public final String errorCode;
    public final String errorMessage;
    public final JsonElement body;
    public final int code;

    public ApiException(int i, String str, String str2, Throwable th, JsonElement errorBody, int i2) {
        // The last argument is a mask: bit 8 drops the cause and bit 16 drops the body. So 24
        // drops both, and 16 keeps the cause but drops the body.
        super(str2, (i2 & 8) != 0 ? null : th);
        // message must be non-null, and getMessage returns it directly.
        Checks.checkNotNullParameter(str2, "message");
        errorBody = (i2 & 16) != 0 ? null : errorBody;
        this.code = i;
        this.errorCode = str;
        this.errorMessage = str2;
        this.body = errorBody;
    }

    /** The Kotlin callers' forms: no cause and no body, or a cause and no body. */
    public ApiException(int code, String errorCode, String message) {
        this(code, errorCode, message, null, null, 24);
    }

    public ApiException(int code, String errorCode, String message, Throwable cause) {
        this(code, errorCode, message, cause, null, 16);
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.errorMessage;
    }

    public final boolean isNetworkError() {
        // A code of 0 is what marks a network failure.
        return this.code == 0;
    }

    public final boolean isServerError() {
        int i = this.code;
        return 500 <= i && i < 600;
    }

    /** The class's (empty) Kotlin companion object. */
    public static final class Companion {
    }
}
