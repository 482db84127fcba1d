/*
 * Wraps one AndroidParagraphIntrinsics, built once from the text, style, span and placeholder
 * lists, font resolver and density; callers read the intrinsic widths through the public
 * intrinsics field.
 */
package N0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import java.util.List;

/** Adapter for the R8 name N0.c_2 (L numbering): AndroidParagraphIntrinsics, as ScreenHelpers.createTextStyle builds it. */
public final class c_2 {
    public final AndroidParagraphIntrinsics intrinsics;

    public c_2(String text, TextStyle style, List spanStyles, List placeholders, FontFamily.Resolver fontFamilyResolver,
            Density density) {
        // Every argument is passed through unchanged, in the order the constructor takes them.
        this.intrinsics = new AndroidParagraphIntrinsics(text, style, spanStyles, placeholders, fontFamilyResolver, density);
    }
}
