package tokens;

/** Made-up name tokens.Colors (the settings sync section): theme.Colors (packed colour values), in upper case. */
public final class Colors extends theme.Colors {
    private Colors() {
    }

    public static final long ACCENT = accent;
    public static final long DANGER = error;
    public static final long SUCCESS = success;
    public static final long TEXT_PRIMARY = textPrimary;
    public static final long TEXT_SECONDARY = textSecondary;
}
