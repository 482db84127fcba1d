package D;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the R8 name D.s_2 (L numbering): the lazy anchor of ScreenHelpers.adjustOffset snapped to the word
 * around the dragged offset (foundation's snapToWordBoundary): the word's edges, clipped to the current line; the
 * edge away from the other handle, or the nearer edge by the word's middle.
 */
public final class s_2 implements Function0 {
    private final o_2 info;
    private final int offset;
    private final int otherOffset;
    private final M_2 layout;
    private final Lazy currentLine;

    public s_2(o_2 info, int offset, int otherOffset, M_2 layout, Lazy currentLine) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Object invoke() {
        F0.F text = (F0.F) info.e;
        int line = ((Number) currentLine.getValue()).intValue();
        long word = text.k(offset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xFFFFFFFFL);
        int lastLine = Math.min(line, text.lineCount() - 1);
        int start = text.e(wordStart) == line ? wordStart : text.h(lastLine);
        int end = text.e(wordEnd) == line ? wordEnd : text.d(lastLine, false);
        if (start == otherOffset) {
            return info.a(end);
        }
        if (end == otherOffset) {
            return info.a(start);
        }
        int middle = (start + end) / 2;
        boolean towardsEnd = layout.b ^ (layout.c() == 1) ? offset > middle : offset >= middle;
        return info.a(towardsEnd ? end : start);
    }
}
