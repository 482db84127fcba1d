/*
 * Lays out content in a wrapping row by passing every argument unchanged to Compose's FlowRow, so
 * children that do not fit on one line move to the next line.
 */
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Adapter for the R8 name t.H (O numbering): FlowLayoutKt. */
public final class H {
    private H() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose bitmasks, passed on exactly as received; the library
        // reads them to skip recomposition and to fill in default arguments.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }
}
