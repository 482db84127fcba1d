package A;

/** The start of a generated toString (outlined): the class name and the first two fields. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static StringBuilder builderOf(String head, Object first, String second, Object secondValue, String third) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }
}
