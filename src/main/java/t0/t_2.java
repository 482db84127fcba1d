package t0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function2;

/** Adapter for the R8 name t0.t_2 (O numbering): SuspendingPointerInputFilterKt; a is Modifier.pointerInput(key1, block). */
public final class t_2 {
    private t_2() {
    }

    public static Modifier a(Modifier modifier, Object key1, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
