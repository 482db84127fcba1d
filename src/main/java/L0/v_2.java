package L0;

import androidx.compose.ui.text.input.TextFieldValue;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name L0.v_2 (L numbering): a TextFieldValue as ScreenHelpers.toExtractedText reads it
 * ({@code a_3.d} the text, {@code b} the packed selection), built from the real value.
 */
public final class v_2 {
    private static final MethodHandle SELECTION = JvmNames.find(TextFieldValue.class, "getSelection-d9O1mEE");

    public final Text a_3;
    public final long b;

    public v_2(TextFieldValue value) {
        this.a_3 = new Text(value.getText());
        try {
            this.b = (long) SELECTION.invoke(value);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    /** The value's text as the copy reads it ({@code d}). */
    public static final class Text {
        public final String d;

        Text(String text) {
            this.d = text;
        }
    }
}
