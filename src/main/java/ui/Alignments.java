package ui;

import androidx.compose.ui.Alignment;

/**
 * Made-up holder ui.Alignments: the supply form row editor's alignments, as the form itself (SupplyFormContent) aligns
 * the same rows: field rows at the top, the summary row centred, columns at the start.
 */
public final class Alignments {
    public static final Alignment.Vertical fieldRowVertical = Alignment.Companion.getTop();
    public static final Alignment.Vertical summaryRowVertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnHorizontal = Alignment.Companion.getStart();

    private Alignments() {
    }
}
