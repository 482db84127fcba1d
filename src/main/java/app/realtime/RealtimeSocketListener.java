/*
 * Routes OkHttp WebSocket callbacks to a KassaSocket. Text and binary messages both go to
 * KassaSocket.handleMessage as strings, while closing and failure each log and then call
 * KassaSocket.handleClosed with the connection's apiKey. Each callback first compares the socket
 * it received with connection.webSocket. Events from any other socket are ignored, so callbacks
 * from a replaced socket cannot reach the connection.
 */
package app.realtime;

import app.coroutines.LogFormatter;
import app.logging.AppLogger;
import app.logging.LogCategory;

import J2.l_2;

import okio.ByteString;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import ru.bravevio.cashier.core.realtime.KassaSocket;

public final class RealtimeSocketListener extends WebSocketListener {
    public final KassaSocket connection;

    public RealtimeSocketListener(KassaSocket connection) {
        this.connection = connection;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        l_2.e(webSocket, "webSocket");
        l_2.e(response, "response");
        if (webSocket != this.connection.webSocket) {
            return;
        }
        AppLogger.c("Socket.onOpen", LogCategory.SOCKET);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        l_2.e(webSocket, "webSocket");
        l_2.e(text, "text");
        if (webSocket != this.connection.webSocket) {
            return;
        }
        KassaSocket.handleMessage(this.connection, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        l_2.e(webSocket, "webSocket");
        l_2.e(bytes, "bytes");
        if (webSocket != this.connection.webSocket) {
            return;
        }
        // Binary frames are decoded as UTF-8, so both message kinds share one text handler.
        KassaSocket.handleMessage(this.connection, bytes.utf8());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        l_2.e(webSocket, "webSocket");
        l_2.e(reason, "reason");
        if (webSocket != this.connection.webSocket) {
            return;
        }
        AppLogger.e("Socket.onClosing " + code + " " + reason, LogCategory.SOCKET);
        // Answers the peer's close with normal-closure code 1000 and no reason before notifying
        // the connection.
        webSocket.close(1000, null);
        KassaSocket.handleClosed(this.connection, this.connection.apiKey);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        l_2.e(webSocket, "webSocket");
        l_2.e(t, "t");
        if (webSocket != this.connection.webSocket) {
            return;
        }
        AppLogger.e(LogFormatter.w("Socket.onFailure: ", t.getMessage()), LogCategory.SOCKET);
        // Unlike onClosing, no close call is made on the socket here; handleClosed still runs with
        // the same apiKey.
        KassaSocket.handleClosed(this.connection, this.connection.apiKey);
    }
}
