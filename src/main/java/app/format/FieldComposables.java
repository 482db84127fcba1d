package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** A labelled one-line text field: value, enabled, onValueChange, modifier, label, isError. */
public final class FieldComposables {
    private FieldComposables() {
    }

    public static void fieldRow(String value, boolean enabled, Function1 onValueChange, Modifier modifier, String label,
            boolean isError, Composer composer, int changed) {
        SharedFields.InputField(value, onValueChange, CashierComposables.m(modifier), label, null, null, null, isError, true, 1,
                Integer.MAX_VALUE, enabled, null, null, null, composer, 0, 0);
    }
}
