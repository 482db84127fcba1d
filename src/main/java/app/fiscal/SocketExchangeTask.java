/*
 * Runs one HTTP exchange on a socket that is already open. It first gives the transport's listener
 * a chance to see the socket, then posts the payload and turns the reply or any exception into a
 * single result value. The socket is closed whatever happens. The waiting continuation is resumed
 * only if it is still active.
 */
package app.fiscal;

import java.io.IOException;
import java.net.Socket;

import http.HttpSender;
import net.Exchange;
import okhttp3.HttpUrl;

/**
 * Sends one request to the fiscal printer's HTTP API over an already opened socket
 * and resumes the waiting caller with the reply or the failure.
 */
public final class SocketExchangeTask implements Runnable {
   public final FiscalPrinterClient transport;

   public final Socket socket;

   public final FiscalCommand request;

   public final byte[] payload;

   public final long timeoutMillis;

   public final kotlinx.coroutines.CancellableContinuation callback;

public SocketExchangeTask(FiscalPrinterClient transport, Socket socket, FiscalCommand request, byte[] payload, long timeoutMillis, kotlinx.coroutines.CancellableContinuation callback) {
      this.transport = transport;
      this.socket = socket;
      this.request = request;
      this.payload = payload;
      this.timeoutMillis = timeoutMillis;
      this.callback = callback;
   }

   @Override
   public void run() {
      Socket socket = this.socket;
      FiscalPrinterClient transport = this.transport;
      HttpUrl url = transport.getUrl();
      Object reply;
      try {
         // A failing listener is passed to v2.a.b and does not stop the request.
         kotlin.jvm.functions.Function1 listener = transport.getListener();
         if (listener != null) {
            try {
               listener.invoke(socket);
            } catch (Throwable error) {
               v2.a.b(error);
            }
         }

         // The path is "/api/" followed by the command name; for example, a command named status
         // posts to /api/status.
         Exchange exchange = HttpSender.postRequest(
            socket, url.host(), url.port(), transport.getAddress(), "/api/".concat(this.request.commandName), this.payload, this.timeoutMillis
         );
         reply = new HttpReply(exchange.status, (byte[])exchange.body);
      } catch (WrappedIOException error) {
         reply = new IoFailure(error.cause, error.retryable);
      } catch (Exception error) {
         reply = new IoFailure(new IOException(error.toString(), error), true);
      } finally {
         try {
            socket.close();
         } catch (Throwable error) {
            v2.a.b(error);
         }
      }

      kotlinx.coroutines.CancellableContinuation callback = this.callback;
      // A continuation that is no longer active is not resumed, and the reply is dropped.
      if (callback.isActive()) {
         callback.resumeWith(reply);
      }
   }
}
