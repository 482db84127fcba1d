/*
 * Three list callbacks share one class. Kind 0 receives the LazyColumn scope and passes the list
 * size and a W.a wrapping ItemListContent to u.h_2.z. Kind 1 maps an index to a category id. Any
 * other kind maps an index to the id of the first dish in a nested list.
 */
package app.cashier.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

public final class ListItemLambda implements Function1 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            u.h_2 lazyColumn = (u.h_2) obj;
            Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
            List lazyList = this.items;
            int size = lazyList.size();
            ItemListContent content = new ItemListContent(0, lazyList);
            u.h_2.z(lazyColumn, size, null, new W.a(content, true, 525899082), 6);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            int i = ((Number) obj).intValue();
            return ((MenuCategoryDto) this.items.get(i)).id;
        } else {
            int i2 = ((Number) obj).intValue();
            // items must hold lists of DishDto here. An empty inner list makes CollectionsKt.first
            // throw NoSuchElementException, and an index outside items throws
            // IndexOutOfBoundsException.
            return ((DishDto) CollectionsKt.first((List) this.items.get(i2))).id;
        }
    }
}
