package D0;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter for the R8 name D0.i_2 (L numbering): a SemanticsConfiguration; d maps its keys (as s_2) to their
 * values, a ScrollAxisRange as g_2 and a two-argument action as F2.e_2.
 */
public final class i_2 {
    public final SemanticsConfiguration config;
    public final LinkedHashMap d = new LinkedHashMap();

    public i_2(SemanticsConfiguration config) {
        this.config = config;
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : config) {
            Object value = entry.getValue();
            if (value instanceof ScrollAxisRange) {
                value = new g_2((ScrollAxisRange) value);
            } else if (value instanceof kotlin.jvm.functions.Function2 && !(value instanceof F2.e_2)) {
                kotlin.jvm.functions.Function2 action = (kotlin.jvm.functions.Function2) value;
                value = (F2.e_2) action::invoke;
            }
            d.put(new s_2(entry.getKey()), value);
        }
    }
}
