/*
 * Maps one value to another for the list and grid code, chosen by kind: most kinds take a DTO or
 * cart object and return an id, a number or a display string, three kinds compute a full line span
 * for lazy grid items, and the default halves an integer with a floor of 16. invoke casts value to
 * the type its kind expects, so a value of another type raises ClassCastException. Apart from
 * kind, an instance holds no state.
 */
package app.cashier.tasks;

import java.util.Map;

import app.cart.CartLine;
import ru.bravevio.cashier.features.orders.OrderStatus;
import app.fiscal.shift.DiscoveredPrinter;
import app.store.CartItem;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

public class ItemMapper implements F2.c_2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // ListItemsBlock and ListContentBuilder wrap kinds 0, 1, 18, 19 and 20 in T3.S_2 objects
        // that they pass as the key argument of lazy items calls.
        switch (kind) {
            case 0:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    return table.id;
                }
            case 1:
                {
                    // Kind 1 returns the string itself, so a list of strings keyed this way needs
                    // every string to be distinct.
                    String text = (String) value;
                    G2.l_2.e(text, "it");
                    return text;
                }
            case 2:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    String zone = table.zone;
                    // A table with no zone maps to the empty string, so all zoneless tables yield
                    // the same value.
                    return zone == null ? "" : zone;
                }
            case 3:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    Integer number = O2.q_2.Z(table.number);
                    // When Z yields null the result is Integer.MAX_VALUE, which is greater than
                    // any other Integer, so tables without a number come last in an ascending
                    // comparison; kind 4 returns the null instead.
                    return number == null ? Integer.valueOf(Integer.MAX_VALUE) : number;
                }
            case 4:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    return O2.q_2.Z(table.number);
                }
            case 5:
                {
                    OrderStatus status = (OrderStatus) value;
                    G2.l_2.e(status, "it");
                    // name() gives the enum constant's declared name, so renaming a constant
                    // changes this string while reordering constants does not.
                    return status.name();
                }
            case 6:
                {
                    ModifierDto modifier = (ModifierDto) value;
                    G2.l_2.e(modifier, "it");
                    return C.e_2.l("+ ", modifier.name);
                }
            case 7:
                {
                    OrderDto order = (OrderDto) value;
                    G2.l_2.e(order, "it");
                    return order.id;
                }
            case 8:
                {
                    DiscoveredPrinter printer = (DiscoveredPrinter) value;
                    G2.l_2.e(printer, "it");
                    // ordinal() is the constant's position in its enum declaration, so reordering
                    // the transport constants changes the value returned here.
                    return printer.transport.ordinal();
                }
            case 9:
                {
                    DiscoveredPrinter printer = (DiscoveredPrinter) value;
                    G2.l_2.e(printer, "it");
                    return printer.host;
                }
            case 10:
                {
                    CartItem cartItem = (CartItem) value;
                    G2.l_2.e(cartItem, "it");
                    return cartItem.product.id;
                }
            case 11:
                {
                    // Kinds 11, 12 and 13 behave identically, each returning fullLineSpan for the
                    // grid item scope it receives.
                    G2.l_2.e((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value, "$this$item");
                    return app.cashier.ui4.CashierScreensKt.fullLineSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value);
                }
            case 12:
                {
                    G2.l_2.e((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value, "$this$item");
                    return app.cashier.ui4.CashierScreensKt.fullLineSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value);
                }
            case 13:
                {
                    G2.l_2.e((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value, "$this$item");
                    return app.cashier.ui4.CashierScreensKt.fullLineSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value);
                }
            case 14:
                {
                    StoreProductDto product = (StoreProductDto) value;
                    G2.l_2.e(product, "it");
                    return product.id;
                }
            case 15:
                {
                    PurchaseOrderDto purchaseOrder = (PurchaseOrderDto) value;
                    G2.l_2.e(purchaseOrder, "it");
                    return purchaseOrder.id;
                }
            case 16:
                {
                    StoreSupplierDto supplier = (StoreSupplierDto) value;
                    G2.l_2.e(supplier, "it");
                    return supplier.id;
                }
            case 17:
                {
                    SupplyDto supply = (SupplyDto) value;
                    G2.l_2.e(supply, "it");
                    return supply.id;
                }
            case 18:
                {
                    DishDto dish = (DishDto) value;
                    G2.l_2.e(dish, "it");
                    return dish.id;
                }
            case 19:
                {
                    CartLine item = (CartLine) value;
                    G2.l_2.e(item, "it");
                    // A CartLine is identified here by getKey() alone, while kind 22 also adds the
                    // quantity.
                    return item.getKey();
                }
            case 20:
                {
                    MenuCategoryDto category = (MenuCategoryDto) value;
                    G2.l_2.e(category, "it");
                    return category.id;
                }
            case 21:
                {
                    ModifierDto modifier = (ModifierDto) value;
                    G2.l_2.e(modifier, "it");
                    return modifier.name;
                }
            case 22:
                {
                    CartLine item = (CartLine) value;
                    G2.l_2.e(item, "it");
                    // For a line whose key is "a1" and whose quantity is the int 3 the result is
                    // "a1x3", so the string changes whenever the quantity does.
                    return item.getKey() + "x" + item.quantity;
                }
            case 23:
                // Kinds 23 and 25 ignore value entirely and return s2.z_2.a.
                return s2.z_2.a;
            case 25:
                return s2.z_2.a;
            case 24:
            case 26:
            case 27:
            case 28:
                // Library lambdas R8 merged into this group (see ItemMapperLibraryKinds.java): the library runs its own.
                throw new IllegalArgumentException("ItemMapper kind " + kind);
            default:
                {
                    // Halves with integer division and raises anything below 16 to 16: 50 gives
                    // 25, 31 gives 15 and then 16, and a negative input also gives 16; a null
                    // value throws NullPointerException on intValue.
                    int half = ((Integer) value).intValue() / 2;
                    return half < 16 ? 16 : half;
                }
        }
    }
}
