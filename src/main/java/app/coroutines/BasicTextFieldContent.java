/*
 * Holds every argument of a BasicTextField call so that the same call can be made again later with
 * only a Composer. The constructor stores the values once, and invoke passes them all unchanged to
 * BasicTextFieldKt.BasicTextField. Only the two change masks are reworked before each call.
 */
package app.coroutines;

import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.immutable.map.ComposableLambda;
import kotlin.jvm.functions.Function2;
import functions.SuspendFunction1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.interaction.InteractionSource;
import jvm.BaseLambda;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.Modifier;

/**
 * Acts as a two-argument function. The first argument is cast to Composer and the second is
 * ignored; the return value is always Unit.INSTANCE.
 */
public final class BasicTextFieldContent extends BaseLambda implements Function2 {
    public final TextFieldValue value;
    public final SuspendFunction1 onValueChange;
    public final Modifier modifier;
    public final TextStyle style;
    public final VisualTransformation visualTransformation;
    public final SuspendFunction1 onTextLayout;
    public final InteractionSource interactionSource;
    public final Brush cursorBrush;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final ImeOptions imeOptions;
    public final KeyboardActionSet keyboardActions;
    public final boolean readOnly;
    public final ComposableLambda decorationBox;
    /**
     * Change masks captured from the enclosing call. They are normalised through
     * updateChangedFlags on each invoke rather than passed through raw.
     */
    public final int $$changed;
    public final int $$changed1;

    public BasicTextFieldContent(TextFieldValue value, SuspendFunction1 onValueChange, Modifier modifier, TextStyle style,
            VisualTransformation visualTransformation, SuspendFunction1 onTextLayout, InteractionSource interactionSource,
            Brush cursorBrush, boolean enabled, int maxLines, int minLines, ImeOptions imeOptions,
            KeyboardActionSet keyboardActions, boolean readOnly, ComposableLambda decorationBox, int $$changed,
            int $$changed1) {
        // Arity 2 matches the Function2 contract of invoke(Object, Object).
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.style = style;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.decorationBox = decorationBox;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Only the first mask gets its low bit set before normalising. The second mask is
        // normalised as it was stored, so the two are treated differently.
        int changed = ComposeHelpersKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = ComposeHelpersKt.updateChangedFlags(this.$$changed1);
        // The argument order here must match BasicTextField's parameter list exactly. Composer and
        // the two masks come last, after the fifteen stored values.
        BasicTextFieldKt.BasicTextField(this.value, this.onValueChange, this.modifier, this.style,
                this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.enabled,
                this.maxLines, this.minLines, this.imeOptions, this.keyboardActions, this.readOnly, this.decorationBox,
                composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
