package app.coroutines;

import android.view.KeyEvent;

import androidx.compose.ui.text.input.OffsetMapping;

import functions.SuspendFunction1;
import selection.PreparedSelectionState;
import textinput.TextFieldValue;

/**
 * Made-up name of foundation's TextFieldKeyInput (library code: the library runs its own), with the members that
 * ScreenEventHandler kind 0, its key handler, reads. apply is the library's edit of the field's value.
 */
public abstract class TextFieldKeyInput {
    /** The key-to-command table (foundation's KeyMapping): a command code, 0 for none. */
    public interface KeyMapping {
        int map(KeyEvent event);
    }

    /** The field state the commands measure against. */
    public interface LayoutState {
        Object getLayoutResult();
    }

    public final LayoutState state;
    public final TextFieldValue value;
    public final boolean editable;
    public final PreparedSelectionState preparedSelection;
    public final OffsetMapping offsetMapping;
    public final TextUndoManager undoManager;
    public final DeadKeyCombiner deadKeyCombiner;
    public final KeyMapping keyMapping;
    public final SuspendFunction1 onValueChange;

    public TextFieldKeyInput(LayoutState state, TextFieldValue value, boolean editable, PreparedSelectionState preparedSelection,
            OffsetMapping offsetMapping, TextUndoManager undoManager, DeadKeyCombiner deadKeyCombiner, KeyMapping keyMapping,
            SuspendFunction1 onValueChange) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.preparedSelection = preparedSelection;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.deadKeyCombiner = deadKeyCombiner;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
    }

    public abstract void apply(java.util.List commands);
}
