/*
 * Builds the key-event modifier for a text field during composition. Two pieces of per-field state
 * are remembered across recompositions: a PreparedSelectionState and a DeadKeyCombiner. These are
 * fed, together with the current field values, into a fresh TextFieldKeyInput. The handler is
 * wrapped in a ScreenEventHandler function reference of kind 0, which is recreated only when the
 * handler compares as changed. The result is installed through onKeyEvent.
 */
package app.coroutines;

import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.Composition;
import app.compose.runtime.EmptySlot;
import functions.ComposableAction;
import functions.SuspendFunction1;
import jvm.BaseLambda;
import jvm.FunctionReferenceBase;
import selection.PreparedSelectionState;
import selection.SelectionManager;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class KeyEventModifierFactory extends BaseLambda implements ComposableAction {
    public final TextFieldState state;
    public final SelectionManager textState;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean singleLine;
    public final OffsetMapping transform;
    public final TextUndoManager layoutResult;
    public final SuspendFunction1 onValueChange;
    public final int changedFlags;

    public KeyEventModifierFactory(TextFieldState owner, SelectionManager textStateView, TextFieldValue value2, boolean enabled, boolean singleLine, OffsetMapping transform2, TextUndoManager result, SuspendFunction1 changeCallback, int flags) {
        // Arity 3; only the second argument, the Composer, is used.
        super(3);
        this.state = owner;
        this.textState = textStateView;
        this.value = value2;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transform = transform2;
        this.layoutResult = result;
        this.onValueChange = changeCallback;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        Composer composer = (Composer) object1;
        // The group key must pair with the end(false) call before returning, or the composer's
        // slot table is left unbalanced.
        composer.startReplaceGroup(851809892);
        Object obj1 = composer.rememberedValue();
        EmptySlot obj2 = Composition.EMPTY;
        // The EMPTY sentinel means nothing is stored yet at this slot. The object is created once
        // and reused on later recompositions.
        if (obj1 == obj2) {
            obj1 = new PreparedSelectionState();
            composer.updateRememberedValue(obj1);
        }
        PreparedSelectionState selectionState = (PreparedSelectionState) obj1;
        Object obj4 = composer.rememberedValue();
        if (obj4 == obj2) {
            // Remembered so that a pending dead key typed in one composition can combine with a
            // character that arrives after a recomposition.
            obj4 = new DeadKeyCombiner();
            composer.updateRememberedValue(obj4);
        }
        DeadKeyCombiner deadKeys = (DeadKeyCombiner) obj4;
        // Built anew on each composition so that it always sees the latest value, flags and
        // callbacks.
        TextFieldKeyInput obj3 = new TextFieldKeyInput(this.state, this.textState, this.value, this.enabled, this.singleLine, selectionState, this.transform, this.layoutResult, deadKeys, this.onValueChange, this.changedFlags);
        boolean changed = composer.changed(obj3);
        Object obj5 = composer.rememberedValue();
        // The reference is rebuilt when the handler differs from the previous one, or on the first
        // composition.
        if (changed || obj5 == obj2) {
            // The final argument 0 selects the key-event branch of ScreenEventHandler.invoke, and
            // the receiver is the TextFieldKeyInput whose state that branch reads.
            ScreenEventHandler anon = new ScreenEventHandler(1, obj3, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 0);
            composer.updateRememberedValue(anon);
            obj5 = anon;
        }
        SuspendFunction1 onKeyEvent = (SuspendFunction1) (FunctionReferenceBase) obj5;
        Modifier a0Var2 = KeyInputModifierKt.onKeyEvent(ModifierCompanion.INSTANCE, onKeyEvent);
        composer.end(false);
        return a0Var2;
    }
}
