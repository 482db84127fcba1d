/*
 * Keeps one WebSocket per API key, opened by connect with a shared KassaSocketListener and backed
 * by two SocketKeepAlive jobs launched in the client's own scope. The static handleMessage and
 * handleDisconnect take the client as an argument and work through its public mutable fields.
 * handleMessage decodes a KassaFrame and records activity. handleDisconnect drops the socket and
 * may schedule a DelayedReconnect with backoff.
 */
package ru.bravevio.cashier.core.realtime;

import G2.l_2;

import R2.B_2;
import R2.k0_2;
import R2.r0_2;
import R2.s0_2;

import kotlinx.coroutines.flow.SharedFlow;
import U2.L_2;
import U2.P_2;
import U2.Q_2;
import U2.d0_2;

import W2.c_2;

import Y2.d_2;
import Y2.e_2;

import d0.h_2;

import java.util.concurrent.locks.ReentrantLock;

import app.kassa.coroutines.KassaSuspendLambda;
import app.kassa.coroutines.LineBuilder;

import logging.AppLog;
import logging.LogCategory;

import app.network.ApiErrorMapper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import realtime.DelayedReconnect;
import realtime.KassaSocketListener;
import app.realtime.SocketKeepAlive;

/**
 * Realtime-канал кассы поверх WebSocket: разбирает кадры, отслеживает онлайн-статус
 * и переподключается с экспоненциальной задержкой и случайным разбросом.
 */
public final class RealtimeClient {
    public WebSocket socket;
    public boolean shouldReconnect;
    /**
     * Wall-clock milliseconds of the last frame that decoded, written only by handleMessage.
     */
    public long lastMessageAt;
    public r0_2 pingJob;
    public r0_2 watchdogJob;
    public r0_2 reconnectJob;
    /**
     * Backoff exponent, kept between 0 and 5.
     */
    public int reconnectAttempt;
    /**
     * Key of the last successful connect, which handleDisconnect reuses when it is given no key.
     */
    public String apiKey;
    public final OkHttpClient client;
    public final c_2 scope;
    public final d0_2 _isOnline;
    public final L_2 isOnline;
    public final P_2 _messages;
    public final SharedFlow messages;
    public final KassaSocketListener listener;

    public RealtimeClient(OkHttpClient client) {
        l_2.e(client, "client");
        this.client = client;
        s0_2 job = B_2.c();
        e_2 defaultDispatcher = R2.K_2.a;
        scope = B_2.a(h_2.r(job, d_2.f));
        _isOnline = Q_2.c(Boolean.FALSE);
        isOnline = new L_2(_isOnline);
        _messages = Q_2.b(64, 5, null);
        messages = kotlinx.coroutines.flow.FlowKt.asSharedFlow(_messages);
        // The listener receives this client before the constructor returns, so it must not use
        // fields that would still be unset at that point.
        listener = new KassaSocketListener(this);
    }

    public static final void handleMessage(RealtimeClient realtime, String text) {
        d0_2 online = realtime._isOnline;
        Object result;
        // A decode failure is caught here rather than thrown to the caller. A frame is used only
        // when the result is not an s2.l_2 instance, so undecodable text leaves no trace.
        try {
            result = (KassaFrame) ApiErrorMapper.json.decode(text, KassaFrame.Companion.serializer());
        } catch (Throwable error) {
            result = s2.a_2.b(error);
        }
        KassaFrame frame = (KassaFrame) (result instanceof s2.l_2 ? null : result);
        if (frame != null) {
            String type = frame.type;
            // Every frame that decodes, hello and pong included, refreshes this timestamp and
            // resets the backoff exponent.
            realtime.lastMessageAt = System.currentTimeMillis();
            if (!(Boolean) online.getValue()) {
                ReentrantLock lock = AppLog.lock;
                AppLog.info(LineBuilder.concat("Socket.online (", type, ")"), LogCategory.SOCKET);
                online.m(null, Boolean.TRUE);
            }
            // After any good frame, the next reconnect delay starts again from about one second.
            realtime.reconnectAttempt = 0;
            // Служебные кадры hello/pong дальше не передаются.
            if (!l_2.a(type, "hello") && !l_2.a(type, "pong")) {
                B_2.s(realtime.scope, null, null, new KassaSuspendLambda(realtime, frame, null, 9), 3);
            }
        }
    }

    public static final void handleDisconnect(RealtimeClient realtime, String key) {
        d0_2 online = realtime._isOnline;
        Boolean offline = Boolean.FALSE;
        online.getClass();
        online.m(null, offline);
        WebSocket socket = realtime.socket;
        if (socket != null) {
            socket.cancel();
        }
        realtime.socket = null;
        // If both the key argument and the stored apiKey are null, no reconnect is tried.
        String reconnectKey = key == null ? realtime.apiKey : key;
        if (realtime.shouldReconnect && reconnectKey != null) {
            k0_2 pending = realtime.reconnectJob;
            // A new reconnect is scheduled only when no reconnectJob exists or its b() check is
            // false.
            if (pending == null || !pending.b()) {
                // Задержка 2^n секунд (не более 30) с разбросом ±20 %.
                double min = Math.min(30.0, Math.pow(2.0, realtime.reconnectAttempt));
                // For example, attempt 0 gives 1 s × 0.8–1.2, so 800–1200 ms. Attempt 4 gives 16
                // s, so 12.8–19.2 s. The cap of 5 gives 2^5 = 32, clamped to 30 s, so 24–36 s.
                long delayMs = (long) ((Math.random() * 0.4 + 0.8) * min * 1000);
                realtime.reconnectAttempt = Math.min(realtime.reconnectAttempt + 1, 5);
                realtime.reconnectJob = B_2.s(realtime.scope, null, null, new DelayedReconnect(delayMs, realtime, reconnectKey, null), 3);
            }
        }
    }

    public final void connect(String apiKey) {
        l_2.e(apiKey, "apiKey");
        // A null parse result, or a failed build, ends in the invalid-URL log below and leaves
        // apiKey and the open socket unchanged.
        HttpUrl base = HttpUrl.Companion.parse("https://api.kassa.example");
        HttpUrl url;
        if (base == null) {
            url = null;
        } else {
            url = base.newBuilder().addPathSegments("ws/kassa/").addQueryParameter("key", apiKey).build();
        }
        if (url == null) {
            ReentrantLock lock = AppLog.lock;
            AppLog.error("Socket.open: invalid URL", LogCategory.SOCKET, null);
            return;
        }
        // The key is stored only after the URL built, so a failed connect does not replace the key
        // used for reconnects.
        this.apiKey = apiKey;
        Request request = new Request.Builder().url(url).build();
        WebSocket previous = socket;
        socket = client.newWebSocket(request, listener);
        // The socket of an earlier connect is dropped once the new one is held.
        if (previous != null) {
            previous.cancel();
        }
        // The earlier ping and watchdog jobs are each passed to c(null) before replacements start,
        // with 0 and 1 as the last SocketKeepAlive argument.
        k0_2 ping = this.pingJob;
        if (ping != null) {
            ping.c(null);
        }
        SocketKeepAlive keepAlive = new SocketKeepAlive(this, apiKey, null, 0);
        c_2 scope = this.scope;
        this.pingJob = B_2.s(scope, null, null, keepAlive, 3);
        k0_2 watchdog = this.watchdogJob;
        if (watchdog != null) {
            watchdog.c(null);
        }
        this.watchdogJob = B_2.s(scope, null, null, new SocketKeepAlive(this, apiKey, null, 1), 3);
    }
}
