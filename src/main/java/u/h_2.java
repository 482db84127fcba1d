package u;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Adapter for the R8 name u.h_2 (O numbering): the static default helpers of LazyListScope. */
public final class h_2 {
    private h_2() {
    }

    /** item(key, content), R8 having dropped the default contentType. */
    @SuppressWarnings("unchecked")
    public static void x(LazyListScope scope, Object key, Function3 content) {
        scope.item(key, null, content);
    }

    /** items(count, key, itemContent) with its default mask (bit 1: no key); contentType is the default (none). */
    @SuppressWarnings("unchecked")
    public static void z(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, index -> null, itemContent);
    }
}
