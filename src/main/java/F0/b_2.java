package F0;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphKt;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name F0.b_2 (L numbering): AndroidParagraph as ScreenHelpers.createTextStyle builds it
 * (intrinsics, max lines, ellipsis, packed constraints); {@code paragraph} is the real one.
 */
public final class b_2 {
    private static final MethodHandle PARAGRAPH = JvmNames.find(ParagraphKt.class, "Paragraph-_EkL_-Y",
            ParagraphIntrinsics.class, long.class, int.class, boolean.class);

    public final Paragraph paragraph;

    public b_2(N0.c_2 intrinsics, int maxLines, boolean ellipsis, long constraints) {
        try {
            this.paragraph = (Paragraph) PARAGRAPH.invoke((ParagraphIntrinsics) intrinsics.intrinsics, constraints, maxLines,
                    ellipsis);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
