package app.shared;

import o3.Q_2;

import okhttp3.Response;

public final class HttpException extends RuntimeException {
    public HttpException(Q_2 response) {
        // The message reads "HTTP <code> <message>", for example "HTTP 404 Not Found", taken from
        // the wrapped OkHttp response.
        super("HTTP " + response.a.code() + " " + response.a.message());
        Response rawResponse = response.a;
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
