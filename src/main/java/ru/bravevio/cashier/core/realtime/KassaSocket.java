/*
 * Keeps one OkHttp WebSocket to the kassa endpoint and publishes connection state as a Boolean
 * state flow and incoming frames as a shared flow. open builds the URL from the configured base
 * URL and the key, swaps in a new socket and restarts two keep-alive coroutines. handleMessage
 * parses each text, marks the connection online, resets the backoff counter and forwards frames
 * other than hello and pong. handleClosed marks the connection offline, drops the socket and
 * schedules at most one delayed reconnect. reconnectAttempts and lastMessageAt are shared between
 * these paths and the coroutines launched in scope.
 */
package ru.bravevio.cashier.core.realtime;

import app.coroutines.SuspendTask;

import app.kassa.ApiConfig;
import app.kassa.ApiConfigHolder;
import app.kassa.ApiJson;

import app.realtime.DelayedReconnect;
import app.realtime.RealtimeSocketListener;
import realtime.SocketCompanion;
import app.realtime.SocketKeepAliveLoop;

import J2.l_2;

import U2.B_2;

import X2.J_2;
import X2.K_2;
import X2.P_2;

import X3.u_2;

import b3.d_2;

import app.logging.AppLogger;
import app.logging.LogCategory;

import kotlin.Result;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class KassaSocket {
  private static final SocketCompanion Companion = new SocketCompanion();
  /**
   * Current socket; open replaces it and handleClosed sets it to null.
   */
  public WebSocket webSocket;
  /**
   * handleClosed schedules a reconnect only while this is true.
   */
  public boolean started;
  /**
   * Wall-clock millis of the last text that parsed, hello and pong included.
   */
  public long lastMessageAt;
  public Job heartbeatJob;
  public Job watchdogJob;
  public Job reconnectJob;
  /**
   * Backoff exponent, kept between 0 and 5: every parsed frame resets it to 0 and each scheduled
   * reconnect raises it.
   */
  public int reconnectAttempts;
  /**
   * Key from the last open that built a URL; handleClosed falls back to it.
   */
  public String apiKey;
  public final OkHttpClient client;
  public final CoroutineScope scope;
  public final MutableStateFlow _online;
  public final K_2 online;
  /** online under the name the orders view model reads. */
  public final K_2 onlineState;
  public final MutableSharedFlow _frames;
  public final J_2 frames;
  public final RealtimeSocketListener listener;
  /** CashierApp's names for online and frames. */
  public final K_2 connectionState;
  public final J_2 events;

  public KassaSocket(OkHttpClient client) {
    l_2.e(client, "client");
    this.client = client;
    CompletableJob supervisor = B_2.d();
    this.scope = B_2.b(u_2.g0(supervisor, d_2.f));
    this._online = P_2.c(Boolean.FALSE);
    this.online = new K_2(this._online);
    this.onlineState = this.online;
    this._frames = P_2.b(64, 5, null);
    this.frames = new J_2(this._frames);
    this.listener = new RealtimeSocketListener(this);
    this.connectionState = this.online;
    this.events = this.frames;
  }

  /** Разбор входящего сообщения: служебные "hello"/"pong" не передаются подписчикам. */
  public static final void handleMessage(KassaSocket socket, String text) {
    MutableStateFlow online = socket._online;
    Object result;
    try {
      // Any parse error, including a text without type, is caught and wrapped as a failure; such a
      // text is then dropped without touching any state.
      result = (KassaFrame) ApiJson.json.decodeFromString(KassaFrame.Companion.serializer(), text);
    } catch (Throwable t) {
      result = v2.a.b(t);
    }
    KassaFrame frame = (KassaFrame) (result instanceof Result.Failure ? null : result);
    if (frame != null) {
      String type = frame.type;
      // Any parsed frame counts as activity: it updates lastMessageAt, switches online on with one
      // log line, and resets reconnectAttempts so the next backoff starts at 1 s.
      socket.lastMessageAt = System.currentTimeMillis();
      if (!(Boolean) online.getValue()) {
        AppLogger.info("Socket.online (" + type + ")", LogCategory.SOCKET);
        online.setValue(Boolean.TRUE);
      }
      socket.reconnectAttempts = 0;
      // hello and pong stop here; other frames go to tryEmit, and if the buffer refuses one, a
      // SuspendTask carrying the frame is launched in scope.
      if (!l_2.a(type, "hello") && !l_2.a(type, "pong") && !socket._frames.tryEmit(frame)) {
        B_2.u(socket.scope, null, null, new SuspendTask(socket, frame, null, 11), 3);
      }
    }
  }

  public static final void handleClosed(KassaSocket socket, String apiKey) {
    MutableStateFlow online = socket._online;
    online.setValue(Boolean.FALSE);
    WebSocket webSocket = socket.webSocket;
    if (webSocket != null) {
      webSocket.cancel();
    }
    socket.webSocket = null;
    // A null argument falls back to the stored key; with no key at all, or when not started, the
    // socket stays closed.
    String key = apiKey == null ? socket.apiKey : apiKey;
    if (socket.started && key != null) {
      Job reconnectJob = socket.reconnectJob;
      // Only one reconnect may be pending; a close while one is still active schedules nothing
      // more.
      if (reconnectJob == null || !reconnectJob.isActive()) {
        // Экспоненциальная задержка (не более 30 с) со случайным разбросом ±20 %.
        double delaySeconds = Math.min(30.0, Math.pow(2.0, socket.reconnectAttempts));
        // For attempts 0 to 5 the base is 1, 2, 4, 8, 16 and 30 s (32 capped). For example,
        // attempts = 3 gives 8 s, which the random factor turns into 6.4 to 9.6 s, so no delay
        // exceeds 36 s.
        long delayMillis = (long) ((Math.random() * 0.4 + 0.8) * delaySeconds * 1000);
        // Capped at 5 because 2^5 already passes the 30 s limit.
        socket.reconnectAttempts = Math.min(socket.reconnectAttempts + 1, 5);
        socket.reconnectJob = B_2.u(socket.scope, null, null, new DelayedReconnect(delayMillis, socket, key, null), 3);
      }
    }
  }

  public final void open(String apiKey) {
    l_2.e(apiKey, "apiKey");
    ApiConfig config = ApiConfigHolder.config;
    HttpUrl baseUrl = config.cachedClient.baseUrl;
    HttpUrl url;
    // With no base URL configured, open logs and returns, leaving socket, key and jobs as they
    // were.
    if (baseUrl == null) {
      url = null;
    } else {
      // Appends ws/kassa/ to the base path and passes the key as the key query parameter.
      url = baseUrl.newBuilder().addPathSegments("ws/kassa/").addQueryParameter("key", apiKey).build();
    }
    if (url == null) {
      AppLogger.error("Socket.open: invalid URL", LogCategory.SOCKET, null);
      return;
    }
    // Stored before connecting so that handleClosed can reconnect with it when called without a
    // key.
    this.apiKey = apiKey;
    Request request = new Request.Builder().url(url).build();
    WebSocket previous = this.webSocket;
    this.webSocket = this.client.newWebSocket(request, this.listener);
    // An earlier open()'s socket is dropped after the new one is held: the listener ignores its close.
    if (previous != null) {
      previous.cancel();
    }
    Job heartbeatJob = this.heartbeatJob;
    if (heartbeatJob != null) {
      heartbeatJob.cancel(null);
    }
    // Each open cancels the previous keep-alive and watchdog jobs before launching new ones, so
    // only one pair runs; the two loops differ only in their last argument, 0 and 1.
    this.heartbeatJob = B_2.u(this.scope, null, null, new SocketKeepAliveLoop(this, apiKey, null, 0), 3);
    Job watchdogJob = this.watchdogJob;
    if (watchdogJob != null) {
      watchdogJob.cancel(null);
    }
    this.watchdogJob = B_2.u(this.scope, null, null, new SocketKeepAliveLoop(this, apiKey, null, 1), 3);
  }
}
