/*
 * Reacts to focus changes of a text field by starting or ending the keyboard input session,
 * scrolling the field into view and clearing the selection. invoke compares the incoming
 * FocusState with the field state's stored focus and does nothing when they match. Otherwise it
 * writes the new focus first, so that the later checks read the updated value. The session and the
 * selection manager are driven from the same shared TextFieldState.
 */
package app.coroutines;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import concurrent.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusState;
import functions.SuspendFunction1;
import jvm.BaseLambda;
import selection.SelectionManager;
import kotlin.Unit;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;

public final class FocusChangeObserver extends BaseLambda implements SuspendFunction1 {
    public final TextFieldState state;
    public final boolean enabled;
    public final TextInputService keyboardOptions;
    public final TextFieldValue value;
    public final ImeOptions visualTransformation;
    public final OffsetMapping transform;
    public final SelectionManager textState;
    public final CoroutineScope scope;
    public final BringIntoViewRequester requester;

    /**
     * Field names do not match the values they hold. For example, keyboardOptions stores a
     * TextInputService and visualTransformation stores ImeOptions.
     */
    public FocusChangeObserver(TextFieldState owner, boolean enabled, TextInputService keyboardOptions2, TextFieldValue value2, ImeOptions visualTransformation2, OffsetMapping transform2, SelectionManager textStateView, CoroutineScope scope2, BringIntoViewRequester requester2) {
        super(1);
        this.state = owner;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions2;
        this.value = value2;
        this.visualTransformation = visualTransformation2;
        this.transform = transform2;
        this.textState = textStateView;
        this.scope = scope2;
        this.requester = requester2;
    }

    @Override
    public final Object invoke(Object object) {
        FocusState focusState = (FocusState) object;
        TextFieldState state = this.state;
        // Repeated events carrying the same focus are ignored, so a session is not restarted on
        // every call.
        if (state.hasFocus() != focusState.isFocused()) {
            boolean z = focusState.isFocused();
            // Must come before hasFocus() is read below, otherwise the session decision would use
            // the old focus.
            state.focused.setValue(z);
            boolean hasFocus = state.hasFocus();
            OffsetMapping transform = this.transform;
            TextFieldValue value = this.value;
            // A focused but disabled field still ends any session instead of starting one.
            if (hasFocus && this.enabled) {
                BasicTextFieldKt.startInputSession(this.keyboardOptions, state, value, this.visualTransformation, transform);
            } else {
                BasicTextFieldKt.endInputSession(state);
            }
            if (focusState.isFocused()) {
                // Bringing the field into view needs a layout result; before the first layout no
                // coroutine is launched.
                OffsetMapper m = state.getLayoutResult();
                if (m != null) {
                    BasicTextFieldViewModel anon = new BasicTextFieldViewModel(this.requester, value, state, m, transform, null);
                    CoroutineLaunchers.launch(this.scope, null, null, anon, 3);
                }
            }
            if (!focusState.isFocused()) {
                // Losing focus always drops the selection, whether or not the field is enabled.
                this.textState.deselect(null);
            }
        }
        return Unit.INSTANCE;
    }
}
