/*
 * Carries the HTTP status, an optional backend error code and the user-facing message; getMessage
 * returns the stored field, the same string also passed to RuntimeException with the optional
 * cause.
 */
package app.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Исключение уровня сети: содержит HTTP-код и понятное пользователю сообщение.
 */
public final class ApiException extends RuntimeException {
    public final int httpCode;
    public final String errorCode;
    public final String message;

    public ApiException(@Nullable String errorCode, int httpCode, @NotNull String message, @Nullable Throwable cause) {
        super(message, cause);
        this.httpCode = httpCode;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public static final ApiExceptionCompanion Companion = new ApiExceptionCompanion();
}
