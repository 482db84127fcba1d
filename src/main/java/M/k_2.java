package M;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the R8 name M.k_2 (O numbering): androidx.compose.material3.pulltorefresh.PullToRefreshKt.
 * R8 dropped the $default: state, contentAlignment and indicator are left at their defaults (56).
 */
public final class k_2 {
    private k_2() {
    }

    public static void a(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed) {
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
                content, composer, changed, 56);
    }
}
