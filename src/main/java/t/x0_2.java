package t;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;

/** Adapter for the R8 name t.x0_2 (O numbering): WindowInsetsPaddingKt; a_2 is its inspector-info lambda. */
public final class x0_2 {
    private x0_2() {
    }

    public static final Function1 a_2 = InspectableValueKt.getNoInspectorInfo();

    public static Modifier a(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
