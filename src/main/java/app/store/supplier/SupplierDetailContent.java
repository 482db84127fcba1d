/*
 * Fills a LazyColumn for one supplier: first a "categories" item built from the supplier's
 * categories, the title and the header lambda, then either a single "empty" placeholder when there
 * are no groups or, for each group in order, a header item followed by one row per product.
 * Product rows take their keys from ItemKeyLambda, their content types from ItemsInvoker and their
 * bodies from OrderItemLambda, which also receives the expanded flag and the footer, select, add
 * and remove callbacks.
 */
package app.store.supplier;

import app.catalog.CategoryHeaderContent;
import app.coroutines.LazyListWrapper;
import app.keys.ItemKeyLambda;
import app.orders.ui.OrderItemLambda;
import app.tables.ItemsInvoker;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;

public final class SupplierDetailContent implements I2.c_2 {
  final public StoreSupplierDetailDto supplier;
  final public List groups;
  final public String title;
  final public Function1 header;
  final public boolean expanded;
  final public Function1 footer;
  final public Function1 onSelect;
  final public Function1 onAdd;
  final public Function1 onRemove;
  @Override public Object invoke(Object o) { androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) o; Intrinsics.checkNotNullParameter($this$LazyColumn, "<this>");
    List categories = supplier.categories;
    String title = this.title;
    CategoryHeaderContent categoriesContent = new CategoryHeaderContent(categories, title, header, 8);
    u.h_2.x($this$LazyColumn, "categories", new W.a(categoriesContent, true, 216877019));
    // With no groups only the categories item and the placeholder are added, and the method
    // returns before the loop.
    if (groups.isEmpty()) {
      PlaceholderContent emptyContent = new PlaceholderContent(title, 0);
      u.h_2.x($this$LazyColumn, "empty", new W.a(emptyContent, true, -834472522));
      return Unit.INSTANCE;
    } 
    Iterator iterator = groups.iterator();
    int index = 0;
    while (iterator.hasNext()) { Object next2 = iterator.next();
      int nextIndex = index + 1;
      // index counts groups from 0; it goes negative only if it passes Integer.MAX_VALUE, and that
      // case throws through CollectionsKt.throwIndexOverflow.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      } 
      StoreCategoryGroupDto next = (StoreCategoryGroupDto) next2;
      // The header key is built from "group-" and the group's id by A.k0_2.w, so the key for each
      // group follows its id.
      String groupKey = A.k0_2.w("group-", next.id);
      // The header receives the zero-based position, so the first group gets 0 and the third gets
      // 2.
      CategoryHeaderItem groupHeader = new CategoryHeaderItem(next, index);
      u.h_2.x($this$LazyColumn, groupKey, new W.a(groupHeader, true, 2039089889));
      List products = next.products;
      ItemKeyLambda itemKey = new ItemKeyLambda(7, next);
      int count = products.size();
      LazyListWrapper keys = new LazyListWrapper(itemKey, 29, products);
      ItemsInvoker contentTypes = new ItemsInvoker(2, products);
      OrderItemLambda rows = new OrderItemLambda(products, expanded, footer, onSelect, onAdd, onRemove, next, 1);
      // LazyListScope.items emits count rows and asks the key and content-type lambdas for each
      // index from 0 to count - 1; all three lambdas wrap the same products list.
      $this$LazyColumn.items(count, keys, contentTypes, (kotlin.jvm.functions.Function4) new W.a(rows, true, -1091073711));
      index = nextIndex;
    } 
    return Unit.INSTANCE;
  }
  /** Lazy list of one supplier: the category header, then each category group's
   * header followed by its products. */
  public SupplierDetailContent(StoreSupplierDetailDto supplier, List groups, String title, Function1 header, boolean expanded, Function1 footer, Function1 onSelect, Function1 onAdd, Function1 onRemove) { super(); this.supplier = supplier; this.groups = groups; this.title = title; this.header = header; this.expanded = expanded; this.footer = footer; this.onSelect = onSelect; this.onAdd = onAdd; this.onRemove = onRemove; }
}
