package X3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.format.ComparisonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 merged holder (O numbering): t = kotlin.comparisons.ComparisonsKt.compareValues, i = OffsetKt.Offset (packed). */
public final class I {
    private I() {
    }

    public static int t(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static long i(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** The forms' text field (the payment amount fields), forwarded to app.format.ComparisonUtils.textField. */
    public static void f(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        ComparisonUtils.textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine,
                minLines, maxLines, enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed,
                changed1, defaults);
    }

    /** A switch row (the printer dialog's «Дополнительно»): title, checked, onChange, modifier, hint, enabled. */
    public static void g(String title, boolean checked, Function1 onChange, Modifier modifier, String hint, boolean enabled,
            Composer composer, int changed, int defaults) {
        ComparisonUtils.SwitchRow(title, checked, onChange, modifier, hint, enabled, composer, changed, defaults);
    }

    /** A chip that can be toggled, with a note after its label (a menu section «нет в админке»). */
    public static void b(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, String note,
            boolean enabled, Composer composer, int changed, int defaults) {
        ComparisonUtils.SelectableChip(note == null ? label : label + " · " + note, selected, onClick, modifier, null, enabled,
                composer, changed, defaults);
    }
}
