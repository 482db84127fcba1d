package app.coroutines;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's key by index (app.store.supplier.SupplierDetailContent): the item's key from its key function; the middle argument is not stored. */
public final class LazyListWrapper implements Function1 {
    public final Function1 key;
    public final List items;

    public LazyListWrapper(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
