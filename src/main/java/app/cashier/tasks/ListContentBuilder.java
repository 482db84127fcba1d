/*
 * Fills a lazy row, lazy column or lazy grid with items: invoke receives the layout scope, builds
 * a key function from an ItemMapper, a content-type object and an item content object over the
 * captured list, then registers all entries with one items call and returns s2.z_2.a. Kind 0 lays
 * out zone tabs in a row, kind 1 a dish grid, and any other kind the cart lines of a CartUiState
 * in a column. The list size is read when invoke runs, so the scope gets the list as it stands at
 * that call.
 */
package app.cashier.tasks;

import java.util.List;
import java.util.Map;

import app.cart.CartUiState;
import app.cart.ItemsListContent;

public class ListContentBuilder implements F2.c_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object first;
    public final F2.c_2 second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes the kind from the caller and puts the three callbacks in second, third and fourth;
     * kind 0 instead reads third as a Map and fourth as a String, which the four-argument
     * constructor below supplies.
     */
    public ListContentBuilder(Object first, F2.c_2 second, F2.c_2 third, F2.c_2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    List zones = (List) first;
                    Map counts = (Map) third;
                    String current = (String) fourth;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    G2.l_2.e(scope, "$this$LazyRow");
                    // ItemMapper kind 1 returns each zone name unchanged, so zone names serve as
                    // the row keys and must be distinct, because Compose lazy lists reject a key
                    // used twice.
                    ItemMapper keyOf = new ItemMapper(1);
                    int size = zones.size();
                    T3.S_2 key = new T3.S_2(keyOf, 3, zones);
                    CancelOrderState contentType = new CancelOrderState(1, zones);
                    CartItemContent content = new CartItemContent(zones, counts, current, second);
                    // Passes the count, key, content type and content in the argument order of the
                    // four-argument LazyListScope.items.
                    scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new T.a_2(-632812321, content, true));
                    break;
                }
            case 1:
                {
                    List dishes = (List) first;
                    F2.c_2 onSecondAction = (F2.c_2) third;
                    F2.c_2 onThirdAction = (F2.c_2) fourth;
                    androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    G2.l_2.e(scope, "$this$LazyVerticalGrid");
                    ItemMapper keyOf = new ItemMapper(18);
                    int size = dishes.size();
                    T3.S_2 key = new T3.S_2(keyOf, 22, dishes);
                    CancelOrderState contentType = new CancelOrderState(10, dishes);
                    ItemsListContent content = new ItemsListContent(dishes, second, onSecondAction, onThirdAction, 1);
                    // Grid items take an extra span argument, left null here so each dish takes
                    // the grid's default single-cell span.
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
                    // Items come from the CartUiState captured at construction and are keyed by
                    // CartLine.getKey() through ItemMapper kind 19.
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

    /**
     * Fixes kind to 0 and stores the selection callback in second, from where case 0 hands it to
     * CartItemContent.
     */
    public ListContentBuilder(List zones, Map counts, String current, F2.c_2 onSelect) {
        kind = 0;
        first = zones;
        third = counts;
        fourth = current;
        second = onSelect;
    }
}
