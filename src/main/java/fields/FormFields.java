package fields;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The labelled form field under the name app.cashier.CashierScreenLambda calls it by: TextFieldsKt.LabeledTextField. */
public final class FormFields {
    private FormFields() {
    }

    public static void labeledField(String value, Function1 onValueChange, Object modifier, String label,
            String placeholder, String error, boolean singleLine, int minLines, int maxLines, boolean enabled,
            boolean isError, int keyboardType, Function2 suffix, Composer composer, int changed, int changed1,
            int defaults) {
        // Bit 0x200 of defaults: enabled not given, so it takes its default (true).
        TextFieldsKt.LabeledTextField(value, onValueChange, modifier, label, placeholder, error, singleLine, minLines,
                maxLines, enabled || (defaults & 0x200) != 0, isError, keyboardType, suffix, composer, changed, changed1, defaults);
    }
}
