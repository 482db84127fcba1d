package app.display;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What the customer display shows, in the order its screen picks the content by ordinal (StageContent: 0 the
 * splash, 1 and 2 the receipt panel, 3 the thank-you screen); value is the stage as the back office's display
 * state carries it (CustomerDisplayStateDto.stage, "idle" by default), read back by StageResolver.
 */
public enum DisplayStage {
    IDLE("idle"),
    ORDER("order"),
    PAYING("paying"),
    PAID("paid");

    public static final StageResolver Companion = new StageResolver();
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    DisplayStage(String value) {
        this.value = value;
    }

    /** The stage as the display-state request sends it. */
    public String getDto() {
        return value;
    }
}
