package selection;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

import textinput.TextFieldValue;

/**
 * Made-up name of foundation's TextFieldPreparedSelection: the text and selection a key command edits, starting
 * from the field's value.
 */
public final class PreparedSelection {
    public final TextFieldValue original;
    public final OffsetMapping offsetMapping;
    public final Object layoutResult;
    public final PreparedSelectionState state;
    public AnnotatedString annotatedString;
    public long selection;

    public PreparedSelection(TextFieldValue original, OffsetMapping offsetMapping, Object layoutResult, PreparedSelectionState state) {
        this.original = original;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.annotatedString = original.annotatedString;
        this.selection = original.selection;
    }
}
