/*
 * Fills a LazyColumn from the cart state, with one entry per element of state.items. Keys, content
 * types and item content are all built over that same list.
 */
package app.cart;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;

public final class OrderListContent implements I2.c_2 {
    public final CartUiState items;
    public final I2.c_2 header;
    public final I2.c_2 footer;
    public final I2.c_2 empty;

    public OrderListContent(CartUiState items, I2.c_2 header, I2.c_2 footer, I2.c_2 empty) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.empty = empty;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope scope2 = (LazyListScope) scope;
        J2.l_2.e(scope2, "$this$LazyColumn");
        CartUiState state = this.items;
        List lines = state.items;
        J3.H keySelector = new J3.H(9);
        // The count, the T3.S_2 key builder, the K3.p_2 content-type builder and
        // CategoryPagerContent all receive the same lines list, so all four refer to the items
        // counted here.
        int size = lines.size();
        T3.S_2 key = new T3.S_2(keySelector, 2, lines);
        K3.p_2 contentType = new K3.p_2(5, lines);
        // The header, footer and empty slots, plus the whole state, go to the item content.
        CategoryPagerContent itemContent = new CategoryPagerContent(lines, this.header, this.footer, this.empty, state);
        scope2.items(size, key, contentType, (kotlin.jvm.functions.Function4) new W.a(itemContent, true, -1091073711));
        return v2.z_2.a;
    }
}
