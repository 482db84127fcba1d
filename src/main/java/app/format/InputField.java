/*
 * Forwards all twenty arguments, in unchanged order, to ComparisonUtils.textField.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The forms' text field under the name some screens use (see {@link ComparisonUtils#textField}). */
public final class InputField {
    private InputField() {
    }

    /**
     * The three trailing ints go through untouched. This works only because textField's parameter
     * order is the same as this method's, so their bits still line up.
     */
    public static void show(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        ComparisonUtils.textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine,
                minLines, maxLines, enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed,
                changed1, defaults);
    }
}
