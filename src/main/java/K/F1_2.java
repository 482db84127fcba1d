/*
 * Calls the two Material 3 Text composables, one for String and one for AnnotatedString, through
 * method handles. Their JVM names carry the suffix Kotlin adds to functions with value-class
 * parameters, so Java can't call them by name. Both handles are looked up once, when the class
 * initializes. b and c put their arguments into the library's order, fill the slots they lack with
 * typed nulls, and pass the composer and the three flag ints through as given.
 */
package K;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the R8 name K.F1_2 (O numbering): androidx.compose.material3.TextKt. R8 dropped the
 * parameters that every call left at their default (null); the $changed and $default ints are the
 * decompiled ones and reach the real Text unchanged.
 */
public final class F1_2 {
    /**
     * The class list must match the String overload's JVM signature in order. Colors, font size,
     * letter spacing and line height travel as long, and the list ends with Composer and three
     * ints: two changed words and the default mask.
     */
    private static final MethodHandle TEXT = JvmNames.find(TextKt.class, "Text--4IGK_g", String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    /**
     * Same layout as TEXT, plus a Map for inline content before onTextLayout, 22 parameters in
     * all.
     */
    private static final MethodHandle ANNOTATED_TEXT = JvmNames.find(TextKt.class, "Text-IbK3jfQ",
            AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
            int.class);

    private F1_2() {
    }

    /** Text(String); dropped: fontStyle, fontWeight, fontFamily, onTextLayout. */
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // Each null is cast to its parameter's class so the call type of the
            // signature-polymorphic invoke matches TEXT position by position. letterSpacing comes
            // after the three font nulls.
            TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null, (FontFamily) null,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            // invoke declares Throwable; routing it through JvmNames.rethrow keeps b free of a
            // throws clause.
            throw JvmNames.rethrow(t);
        }
    }

    /** Text(AnnotatedString); dropped: fontStyle, fontWeight, fontFamily, textDecoration, textAlign. */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // textDecoration and textAlign are null here as well, unlike b, which takes both from
            // its caller.
            ANNOTATED_TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, (TextAlign) null, lineHeight, overflow,
                    softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1,
                    defaults);
        } catch (Throwable t) {
            // Same handling as in b, so c also declares no checked exception.
            throw JvmNames.rethrow(t);
        }
    }
}
