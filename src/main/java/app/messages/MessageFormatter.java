package app.messages;

/** R8 outline of a string template with one int: prefix + number + suffix. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
