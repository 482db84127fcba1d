package app.fiscal;

import java.io.IOException;

/**
 * Carries an I/O failure together with whether the request may be retried.
 */
public final class WrappedIOException extends IOException {
   public final boolean retryable;

   public final IOException cause;

   /**
    * cause must be non-null, since its message is read here. It is also kept as a typed
    * IOException field for catchers.
    */
   public WrappedIOException(IOException cause, boolean retryable) {
      super(cause.getMessage(), cause);
      this.retryable = retryable;
      this.cause = cause;
   }
}
