/*
 * Groups several text-field callbacks into one lambda class, chosen by kind and all acting on one
 * shared TextFieldState. Kinds 0 to 2 record layout coordinates, touch mode and semantics data.
 * Kind 3 commits text through the input session or by replacing the value. Kind 4 runs the
 * keyboard action for an IME action or falls back to focus moves and hiding the keyboard. The
 * default kind applies a new value: it resets handles and previews, calls the field's
 * onValueChange and invalidates the recompose scope.
 */
package app.coroutines;

import java.util.List;

import androidx.compose.ui.focus.FocusOwnerImpl;
import app.compose.runtime.ScopeOwner;
import app.compose.runtime.ScopeUpdate;
import collections.ListBuilders;
import androidx.compose.ui.focus.FocusManager;
import functions.SuspendFunction1;
import jvm.BaseLambda;
import jvm.Checks;
import androidx.compose.ui.layout.LayoutCoordinates;
import platform.DefaultKeyboardController;
import platform.KeyboardController;
import ranges.RangeUtils;
import session.SessionToken;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import text.TextRange;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import textinput.FinishComposingCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;

public final class TextFieldActionHandler extends BaseLambda implements SuspendFunction1 {
    /**
     * Kinds 0 to 4 have their own branches; any other value is treated as a value change.
     */
    public final int kind;
    public final TextFieldState state;

    public TextFieldActionHandler(TextFieldState owner, int kind) {
        super(1);
        this.kind = kind;
        this.state = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        boolean result = false;
        Unit done = null;
        Unit unit = Unit.INSTANCE;
        TextFieldState state = this.state;
        switch (kind) {
            case 0: {
                LayoutCoordinates coords = (LayoutCoordinates) object;
                OffsetMapper mapper = state.getLayoutResult();
                // Coordinates are dropped when no layout result exists yet.
                if (mapper != null) {
                    mapper.targetCoords = coords;
                }
                return unit;
            }
            case 1: {
                Boolean value = (Boolean) object;
                state.inTouchMode.setValue(value);
                return unit;
            }
            case 2: {
                List list = (List) object;
                // Returns true only when a layout result exists and its axis was added to the
                // list.
                if (state.getLayoutResult() != null) {
                    OffsetMapper mapper = state.getLayoutResult();
                    Checks.checkNotNull(mapper);
                    list.add(mapper.axis);
                    result = true;
                }
                return result;
            }
            case 3: {
                AnnotatedString commitText = (AnnotatedString) object;
                TextInputSession input = state.inputSession;
                TextFieldActionHandler target = state.onValueChangeHandler;
                if (input != null) {
                    // With an active session, composing text is finished before the commit so the
                    // committed text is not merged into an open composition.
                    List commands = ListBuilders.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(commitText, 1)});
                    TextFieldValue newValue = state.processor.apply(commands);
                    // The new value is pushed back to the input session first, then reported
                    // through the state's value-change handler.
                    input.updateState(null, newValue);
                    target.invoke(newValue);
                    done = unit;
                }
                if (done == null) {
                    String text = commitText.text;
                    int length = text.length();
                    // Without a session, the whole value is replaced by the committed text with
                    // the cursor at its end. For "abc" the length is 3, so the selection packs (3,
                    // 3).
                    target.invoke(new TextFieldValue(4, text, RangeUtils.pack(length, length)));
                }
                // This branch always reports success, whether or not a session was present.
                return Boolean.TRUE;
            }
            case 4: {
                int imeAction = ((ImeAction) object).value;
                KeyboardActionRunner runner = state.keyboardActionRunner;
                SuspendFunction1 action;
                // Actions 2 to 7 read their custom action, 0 and 1 have none, and anything else
                // throws.
                if (imeAction == 7) {
                    action = runner.getKeyboardActions().onDone;
                } else {
                    if (imeAction == 2) {
                        action = runner.getKeyboardActions().onGo;
                    } else if (imeAction == 6) {
                        action = runner.getKeyboardActions().onNext;
                    } else if (imeAction == 5) {
                        action = runner.getKeyboardActions().onPrevious;
                    } else if (imeAction == 3) {
                        action = runner.getKeyboardActions().onSearch;
                    } else if (imeAction == 4) {
                        action = runner.getKeyboardActions().onSend;
                    } else if (imeAction != 1 && imeAction != 0) {
                        throw new IllegalStateException("invalid ImeAction");
                    } else {
                        action = null;
                    }
                }
                Unit handled;
                if (action != null) {
                    action.invoke(runner);
                    handled = unit;
                } else {
                    handled = null;
                }
                // no custom action: fall back to the default behaviour for the IME action
                if (handled == null) {
                    if (imeAction == 6) {
                        FocusManager focusManager = runner.focusManager;
                        if (focusManager == null) {
                            // A missing focus manager fails with an uninitialized-property error
                            // rather than silently skipping the move.
                            Checks.throwUninitialized("focusManager");
                            throw null;
                        }
                        ((FocusOwnerImpl) focusManager).moveFocus(1);
                    } else if (imeAction == 5) {
                        FocusManager focusManager = runner.focusManager;
                        if (focusManager == null) {
                            Checks.throwUninitialized("focusManager");
                            throw null;
                        }
                        ((FocusOwnerImpl) focusManager).moveFocus(2);
                    } else if (imeAction == 7) {
                        KeyboardController controller = runner.keyboardController;
                        // Done without a custom action hides the keyboard only if a controller is
                        // set.
                        if (controller != null) {
                            ((DefaultKeyboardController) controller).hide();
                        }
                    }
                }
                return unit;
            }
            default: {
                TextFieldValue newValue = (TextFieldValue) object;
                String ownerInputSession = newValue.annotatedString.text;
                AnnotatedString oldValue = state.untransformedText;
                // Handles are reset only when the text itself changed; a selection-only change
                // keeps them.
                if (!Checks.areEqual(ownerInputSession, oldValue != null ? oldValue.text : null)) {
                    HandleState none = HandleState.None;
                    state.handleState.setValue(none);
                }
                long id = TextRange.ZERO;
                // Both previews are cleared on every value change.
                state.setDeletionPreview(id);
                state.setSelectionPreview(id);
                // The value is forwarded before the recompose scope is invalidated, so the next
                // recomposition sees it.
                state.onValueChange.invoke(newValue);
                ScopeUpdate update = state.recomposeScope;
                ScopeOwner value3 = update.owner;
                // Nothing is invalidated while the scope has no owner.
                if (value3 != null) {
                    value3.invalidate(update, null);
                }
                return unit;
            }
        }
    }

    /**
     * The session token is not stored; this constructor only fixes the kind to 3, the commit
     * branch.
     */
    public TextFieldActionHandler(TextFieldState owner, SessionToken token) {
        super(1);
        this.kind = 3;
        this.state = owner;
    }
}
