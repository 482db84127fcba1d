package u;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Adapter for the R8 name u.A_2 (O numbering): LazyListStateKt; a(composer) is rememberLazyListState(). */
public final class A_2 {
    private A_2() {
    }

    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
