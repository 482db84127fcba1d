/*
 * Click callback that runs one of four actions picked by switching. Branch 0 stores an order's id
 * into a MutableState, and branch 1 flips an order id's membership in a Y.r. Branch 2 stores a
 * purchase order, and any other value stores a table. invoke casts state and item to the types of
 * its branch, so the caller must pair switching with matching objects.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

import supplies.PurchaseOrderScreens;

import tables.TableScreens;

public final class OrderActionLambda implements I2.a {
    public final int switching;
    public final Object state;
    public final Object item;

    /**
     * Fixes switching at 1, so invoke always takes the toggle branch with this Y.r and order.
     */
    public OrderActionLambda(Y.r state, OrderDto item) {
        this.switching = 1;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                String id = ((OrderDto) this.item).id;
                float itemGap = ScreenScaffold.ITEM_GAP;
                ((MutableState) this.state).setValue(id);
                break;
            case 1:
                // Toggle the order id in the set of expanded orders.
                Y.r expandedIds = (Y.r) this.state;
                OrderDto orderDto = (OrderDto) this.item;
                // remove returns false when the id was absent, and only then is it added, so two
                // calls in a row restore the original contents.
                if (!expandedIds.remove(orderDto.id)) {
                    expandedIds.add(orderDto.id);
                }
                break;
            case 2:
                PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) this.item;
                float avatarSize = PurchaseOrderScreens.AVATAR_SIZE;
                ((MutableState) this.state).setValue(purchaseOrderDto);
                break;
            default:
                TableDto tableDto = (TableDto) this.item;
                float cellSpacing = TableScreens.CELL_SPACING;
                ((MutableState) this.state).setValue(tableDto);
                break;
        }
        return v2.z_2.a;
    }

    public OrderActionLambda(Object item, MutableState state, int switching) {
        this.switching = switching;
        this.item = item;
        this.state = state;
    }
}
