package app.display;

public final class StageResolver {
    // Falls back to IDLE when no stage matches.
    public static DisplayStage fromValue(String str) {
        kotlin.enums.EnumEntries stages = DisplayStage.ENTRIES;
        J2.b_2 iterator = new J2.b_2(6, stages);
        Object next = null;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            Object objNext = iterator.next();
            // Matching is exact and case-sensitive, and the first match wins. A null argument
            // never matches and yields IDLE.
            if (((DisplayStage) objNext).value.equals(str)) {
                next = objNext;
                break;
            }
        }
        DisplayStage displayStage = (DisplayStage) next;
        return displayStage == null ? DisplayStage.IDLE : displayStage;
    }

    /** fromValue under the name the display-mode screen's reducer calls. */
    public static DisplayStage find(String str) {
        return fromValue(str);
    }
}
