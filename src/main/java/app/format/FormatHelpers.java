package app.format;

/** Texts sent to the fiscal registrar: the cashier's name and length-limited fields. */
public final class FormatHelpers {
    /** The longest cashier name a fiscal document holds. */
    static final int CASHIER_MAX_LENGTH = 64;

    private FormatHelpers() {
    }

    /** The cashier's name as the registrar takes it: trimmed, at most 64 characters. */
    public static String formatCashier(String cashier) {
        return truncate(CASHIER_MAX_LENGTH, cashier.trim());
    }

    /** The text cut to maxLength characters; the same text when it is not longer. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
