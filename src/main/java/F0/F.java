package F0;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name F0.F (L numbering): a TextLayoutResult as ScreenHelpers' text-selection copy calls it
 * (a bidi direction, e line for offset, h line start, d line end, k packed word boundary), forwarding to the real one.
 */
public final class F {
    private static final MethodHandle WORD_BOUNDARY = JvmNames.find(TextLayoutResult.class, "getWordBoundary--jx7JFs", int.class);

    private final TextLayoutResult result;

    public F(TextLayoutResult result) {
        this.result = result;
    }

    public ResolvedTextDirection a(int offset) {
        return result.getBidiRunDirection(offset);
    }

    public int e(int offset) {
        return result.getLineForOffset(offset);
    }

    public int h(int line) {
        return result.getLineStart(line);
    }

    public int d(int line, boolean visibleEnd) {
        return result.getLineEnd(line, visibleEnd);
    }

    public int lineCount() {
        return result.getLineCount();
    }

    public long k(int offset) {
        try {
            return (long) WORD_BOUNDARY.invoke(result, offset);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    /** getParagraphDirection. */
    public ResolvedTextDirection i(int offset) {
        return result.getParagraphDirection(offset);
    }
}
