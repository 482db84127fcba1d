package textinput;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Made-up name of Compose's TextFieldValue as the text field's key input (app.coroutines.ScreenEventHandler kind 0,
 * library code) reads it: the text and the selection packed in a long.
 */
public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValue(AnnotatedString annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }

    /** copy with the Kotlin default mask: bit 1 keeps the text, bit 2 the selection (4: the composition, not held here). */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedString annotatedString, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.annotatedString : annotatedString, (mask & 2) != 0 ? value.selection : selection);
    }
}
