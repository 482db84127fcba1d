package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A dropdown field: the shown text, the options (key to label pairs), onSelect (with the key),
 * modifier, label, (unused), the selected key, (unused), (unused).
 */
public final class ComposeHostView {
    private ComposeHostView() {
    }

    public static void dropdown(String text, List<?> options, Function1 onSelect, Modifier modifier, String label, Object placeholder,
            Object selectedKey, boolean flag, Object extra, Composer composer, int changed, int defaults) {
        SharedFields.DropdownField(text, options, onSelect, CashierComposables.m(modifier), label, selectedKey, true, composer, 0);
    }
}
