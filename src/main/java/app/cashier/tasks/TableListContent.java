package app.cashier.tasks;

import java.util.List;

import app.cart.CartUiState;
import app.cart.ItemsListContent;

/**
 * The table screen's lazy lists: kind 1 fills the dish grid (keyed by dish id), kind 2 the cart's lines (keyed by
 * line key); second is always the first callback handed to the item content. Split off ListContentBuilder's lambda
 * group (which forwards these kinds here); the holders build it under its R8 name C3.j_2.
 */
public class TableListContent implements F2.c_2 {
    public final int kind;
    public final Object first;
    public final F2.c_2 second;
    public final Object third;
    public final Object fourth;

    public TableListContent(Object first, F2.c_2 second, F2.c_2 third, F2.c_2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1:
                {
                    List dishes = (List) first;
                    F2.c_2 onSecondAction = (F2.c_2) third;
                    F2.c_2 onThirdAction = (F2.c_2) fourth;
                    androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    G2.l_2.e(scope, "$this$LazyVerticalGrid");
                    ItemMapper keyOf = new ItemMapper(18);
                    int size = dishes.size();
                    // Dishes are keyed by dishId through ItemMapper kind 18.
                    T3.S_2 key = new T3.S_2(keyOf, 22, dishes);
                    CancelOrderState contentType = new CancelOrderState(10, dishes);
                    ItemsListContent content = new ItemsListContent(dishes, second, onSecondAction, onThirdAction, 1);
                    scope.items(size, key, null, contentType, (kotlin.jvm.functions.Function4) new T.a_2(699646206, content, true));
                    break;
                }
            default:
                {
                    CartUiState cartUiState = (CartUiState) first;
                    F2.c_2 onSecondAction = (F2.c_2) third;
                    F2.c_2 onThirdAction = (F2.c_2) fourth;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    G2.l_2.e(scope, "$this$LazyColumn");
                    // Cart items are keyed by OrderItemState.getKey through ItemMapper kind 19.
                    List items = cartUiState.items;
                    ItemMapper keyOf = new ItemMapper(19);
                    int size = items.size();
                    T3.S_2 key = new T3.S_2(keyOf, 21, items);
                    CancelOrderState contentType = new CancelOrderState(9, items);
                    ItemsListContent content = new ItemsListContent(items, second, onSecondAction, onThirdAction, 0);
                    scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new T.a_2(-632812321, content, true));
                    break;
                }
        }
        return s2.z_2.a;
    }
}
