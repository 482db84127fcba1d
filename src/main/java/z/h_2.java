package z;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the R8 name z.h_2 (L numbering): foundation's BasicTextField(String ...). R8 dropped one of its two
 * always-defaulted flags (enabled, readOnly); the call's $changed and $default are the real ones, so they pass as
 * they are ($changed1 was a constant R8 dropped: 0, nothing known to be stable). The cursor brush may come as the
 * app's SolidColor box (e0.O_2).
 */
public final class h_2 {
    private h_2() {
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
            Object cursorBrush, Function3 decorationBox, Composer composer, int changed, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, readOnly, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                cursorBrush instanceof e0.O_2 ? ((e0.O_2) cursorBrush).toBrush() : (Brush) cursorBrush, decorationBox, composer,
                changed, 0, defaults);
    }
}
