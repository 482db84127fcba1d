package app.print;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
    public MessageException(final String s) {
        Intrinsics.checkNotNullParameter(s, "message");
        super(s);
    }

    /**
     * This overload ignores i and does not null-check s.
     */
    public MessageException(final String s, final int i) {
        super(s);
    }
}
