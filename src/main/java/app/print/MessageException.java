/*
 * A checked exception carrying a message from the caller; only the one-argument constructor
 * rejects a null message.
 */
package app.print;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
    public MessageException(final String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "message");
    }

    public MessageException(final String s, final int i) {
        super(s);
    }
}
