package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The labelled text field of the shift screen's forms, and the cache of the open button's
 * Outlined.PlayArrow icon (built on first use by the form).
 */
public final class TextFieldsKt {
    public static ImageVector playArrow;

    private TextFieldsKt() {
    }

    /**
     * An outlined field with a label and placeholder; a non-null error replaces the supporting
     * line. keyboardType 9 asks for the decimal keyboard; suffix (may be null) follows the text.
     * The composer's changed and default masks are not needed: every argument is given.
     */
    public static void LabeledTextField(String value, Function1 onValueChange, Object modifier, String label,
            String placeholder, String error, boolean singleLine, int minLines, int maxLines, boolean enabled,
            boolean isError, int keyboardType, Function2 suffix, Composer composer, int changed, int changed1,
            int defaults) {
        ShiftFieldsKt.ShiftTextField(value, onValueChange, label, placeholder, error, isError, enabled,
                keyboardType == 9, suffix, composer, 0);
    }
}
