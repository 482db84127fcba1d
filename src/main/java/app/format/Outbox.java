/*
 * Static forwarders, each passing its arguments in unchanged order to a ComparisonUtils composable
 * with the same parameter order. None adds logic, so rendering, defaults and change bits are
 * entirely the target's.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The choice rows, switch rows, tabs and text fields under the names some of this package's lambdas use. */
public final class Outbox {
    private Outbox() {
    }

    /**
     * detail is typed Object and reaches SelectableRow exactly as given.
     */
    public static void renderItem(String label, boolean selected, Function0 onClick, Modifier modifier, Object detail,
            boolean enabled, Composer composer, int changed, int defaults) {
        ComparisonUtils.SelectableRow(label, selected, onClick, modifier, detail, enabled, composer, changed, defaults);
    }

    public static void renderSwitchable(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String hint,
            boolean enabled, Composer composer, int changed, int defaults) {
        ComparisonUtils.SwitchRow(title, checked, onCheckedChange, modifier, hint, enabled, composer, changed, defaults);
    }

    /**
     * Unlike the other three, this takes no defaults int, so the caller must supply every
     * argument, including the spacing float.
     */
    public static void renderList(List<?> titles, int selected, Function1 onSelect, Modifier modifier, float spacing,
            Composer composer, int changed) {
        ComparisonUtils.TabSelector(titles, selected, onSelect, modifier, spacing, composer, changed);
    }

    /**
     * Has the same argument list as InputField.show, and both end in ComparisonUtils.textField. A
     * change to textField's parameters affects both.
     */
    public static void renderRow(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        ComparisonUtils.textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine,
                minLines, maxLines, enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed,
                changed1, defaults);
    }
}
