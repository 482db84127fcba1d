package scroll;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * A derived state's calculation over a list's scroll state (kind 3, the orders list's): whether the list is scrolled
 * off its top, which draws the fade under the orders list's header.
 */
public final class ScrollStateLambda implements Function0<Boolean> {
    public final int kind;
    public final LazyListState listState;

    public ScrollStateLambda(int kind, LazyListState listState) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public Boolean invoke() {
        return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
    }
}
