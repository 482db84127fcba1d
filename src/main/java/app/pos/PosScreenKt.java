package app.pos;

/** The money text of a cart row (SettingsContentLambda's cart kinds): kopecks as the app prints prices. */
public final class PosScreenKt {
    private PosScreenKt() {
    }

    public static String formatKopecks(long kopecks) {
        return M3.n_2.d(kopecks);
    }
}
