package app.cashier.tasks;

import java.util.Map;

import app.cart.OrderItemState;
import app.orders.ui.OrderStatus;
import app.printer.discovery.DescriptorFactory;
import app.printer.discovery.DiscoveredPrinter;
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

/**
 * Stateless selector: kind picks one mapping from a value to a key, label or derived value. Kinds
 * 0, 1, 18, 19 and 20 supply item keys to the list builders in this package.
 */
public final class ItemMapper implements F2.c_2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    return table.id;
                }
            case 1:
                {
                    String text = (String) value;
                    G2.l_2.e(text, "it");
                    return text;
                }
            case 2:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    String zone = table.zone;
                    // A missing zone maps to the empty string, so tables without a zone share one
                    // value.
                    return zone == null ? "" : zone;
                }
            case 3:
                {
                    TableDto table = (TableDto) value;
                    G2.l_2.e(table, "it");
                    Integer number = O2.q_2.Z(table.number);
                    // When the number yields null, Integer.MAX_VALUE is returned, so in ascending
                    // order those tables come after every numbered one. Kind 4 returns the null
                    // instead.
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
                    // Uses the enum constant name, so renaming a constant changes the result.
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
                    // The ordinal follows the declaration order of the transport enum, so
                    // reordering that enum changes the value.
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
                    G2.l_2.e((v.s_2) value, "$this$item");
                    // Kinds 11, 12 and 13 run the same body.
                    long span = d0.c_2.b(v.s_2.b);
                    return new v.b_2(span);
                }
            case 12:
                {
                    G2.l_2.e((v.s_2) value, "$this$item");
                    long span = d0.c_2.b(v.s_2.b);
                    return new v.b_2(span);
                }
            case 13:
                {
                    G2.l_2.e((v.s_2) value, "$this$item");
                    long span = d0.c_2.b(v.s_2.b);
                    return new v.b_2(span);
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
                    return dish.dishId;
                }
            case 19:
                {
                    OrderItemState item = (OrderItemState) value;
                    G2.l_2.e(item, "it");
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
                    OrderItemState item = (OrderItemState) value;
                    G2.l_2.e(item, "it");
                    // The key includes the quantity, so key "a1" with quantity 3 gives "a1x3", and
                    // the result changes whenever the quantity changes.
                    return item.getKey() + "x" + item.quantity;
                }
            case 23:
                return s2.z_2.a;
            case 24:
                {
                    w2.g_2 element = (w2.g_2) value;
                    // Returns the element only when it is an R2.v_2. Any other value, including
                    // null, gives null.
                    return element instanceof R2.v_2 ? (R2.v_2) element : null;
                }
            case 25:
                return s2.z_2.a;
            case 26:
                return (Z1.f) value;
            case 27:
                {
                    c3.a_2 builder = (c3.a_2) value;
                    G2.l_2.e(builder, "$this$buildSerialDescriptor");
                    // Five elements are registered in this order, each name paired with
                    // DescriptorFactory kinds 8 to 12. Changing a name or a kind without the other
                    // breaks the pairing.
                    DescriptorFactory primitive = new DescriptorFactory(8);
                    c3.a_2.a(builder, "JsonPrimitive", new f3.o_2(primitive));
                    DescriptorFactory jsonNull = new DescriptorFactory(9);
                    c3.a_2.a(builder, "JsonNull", new f3.o_2(jsonNull));
                    DescriptorFactory literal = new DescriptorFactory(10);
                    c3.a_2.a(builder, "JsonLiteral", new f3.o_2(literal));
                    DescriptorFactory object = new DescriptorFactory(11);
                    c3.a_2.a(builder, "JsonObject", new f3.o_2(object));
                    DescriptorFactory array = new DescriptorFactory(12);
                    c3.a_2.a(builder, "JsonArray", new f3.o_2(array));
                    return s2.z_2.a;
                }
            case 28:
                {
                    Map.Entry entry = (Map.Entry) value;
                    G2.l_2.e(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    f3.l_2 element = (f3.l_2) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    g3.v_2.a(builder, key);
                    // The result is the key as written by g3.v_2.a, then ':' and the element's
                    // string form.
                    String text = builder.append(':').append(element).toString();
                    G2.l_2.d(text, "toString(...)");
                    return text;
                }
            default:
                {
                    // Integer division truncates, and results below 16 are raised to 16. So 100
                    // gives 50, 33 gives 16, 20 gives 16, and negatives give 16. Every kind from
                    // 29 up lands here.
                    int half = ((Integer) value).intValue() / 2;
                    return half < 16 ? 16 : half;
                }
        }
    }
}
