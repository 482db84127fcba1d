/*
 * Unchecked exception for HTTP errors. The Retrofit-response constructor builds its message as
 * "HTTP <code> <message>" from the raw OkHttp response, e.g. "HTTP 404 Not Found". The other
 * constructors mirror RuntimeException's.
 */
package app.shared;


import okhttp3.Response;

public final class HttpException extends RuntimeException {
    public HttpException(retrofit2.Response<?> response) {
        super("HTTP " + response.raw().code() + " " + response.raw().message());
        Response rawResponse = response.raw();
        rawResponse.code();
        rawResponse.message();
    }

    public HttpException() {
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
