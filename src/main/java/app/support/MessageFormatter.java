package app.support;

/** The name some screens call {@link app.util.MessageFormatter} by (the same outlines). */
public final class MessageFormatter extends app.util.MessageFormatter {
    private MessageFormatter() {
    }
}
