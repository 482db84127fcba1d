/*
 * Shows Material3 text from Java: field a exposes the text-style composition local, and b calls
 * the library's Text through a method handle resolved once at class load, filling three parameters
 * that b lacks with null.
 */
package H;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the R8 name H.l0_2 (L numbering): androidx.compose.material3.TextKt. Field a is
 * LocalTextStyle; b is Text(String), where R8 dropped fontStyle, fontWeight and onTextLayout (left at
 * their defaults by every call); the $changed and $default ints reach the real Text unchanged.
 */
public final class l0_2 {
    /**
     * Holds the composition local itself, not a style; the style comes from reading it inside a
     * composition.
     */
    public static final ProvidableCompositionLocal a = TextKt.getLocalTextStyle();

    private static final MethodHandle TEXT = JvmNames.find(TextKt.class, "Text--4IGK_g", String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private l0_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            // The defaults bits follow Text's own parameter list, not b's: fontStyle is bit 4,
            // fontWeight bit 5 and onTextLayout bit 15, and fontFamily is bit 6 although it is b's
            // fifth parameter; if a call leaves bit 4, 5 or 15 clear, Text receives the null
            // itself rather than its default.
            TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
