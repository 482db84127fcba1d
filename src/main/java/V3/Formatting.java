package V3;

/** Text helpers of the menu screens: the Russian plural form of a count. */
public final class Formatting {
    private Formatting() {
    }

    /** The scale of the menu's text (1: as the theme gives it). */
    public static final float scale = 1f;

    /**
     * The word for a count: one for 1, 21, 101 ...; few for 2–4, 22–24 ...; many for 0, 5–20, 25 ...
     * (11–14 take many).
     */
    public static String plural(int count, String one, String few, String many) {
        int lastTwo = Math.abs(count) % 100;
        if (lastTwo >= 11 && lastTwo <= 14) {
            return many;
        }
        int last = lastTwo % 10;
        if (last == 1) {
            return one;
        }
        return last >= 2 && last <= 4 ? few : many;
    }
}
