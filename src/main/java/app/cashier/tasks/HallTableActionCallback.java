/*
 * Runs one small list or selection action, picked by the integer kind, on two objects captured at
 * construction. Most cases treat the first object as a callback or view model and the second as
 * the item acted on. Kind 5 reverses this and writes the first object into a state held by the
 * second. Every case returns the Kotlin Unit value.
 */
package app.cashier.tasks;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.orders.OrderStatus;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

public final class HallTableActionCallback implements F2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameters come in the order first, kind, second; kind 7 and every value above it run the
     * default case.
     */
    public HallTableActionCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((F2.c_2) first).invoke(((TableDto) second).id);
                return s2.z_2.a;
            case 1:
                ((HallViewModel) first).requestDelete((TableDto) second);
                return s2.z_2.a;
            case 2:
                ((F2.c_2) first).invoke((String) second);
                return s2.z_2.a;
            case 3:
                ((OrdersViewModel) first).selectStatus((OrderStatus) second);
                return s2.z_2.a;
            case 4: {
                // Toggles the order in the selection
                V.q_2 selectedIds = (V.q_2) first;
                OrderDto order = (OrderDto) second;
                // If the id was present, remove returns true and the id is dropped. If it was
                // absent, remove returns false and the id is added, so two calls bring the
                // selection back to where it started.
                if (!selectedIds.remove(order.id)) {
                    selectedIds.add(order.id);
                }
                return s2.z_2.a;
            }
            case 5:
                ((MutableState) second).setValue((PurchaseOrderDto) first);
                return s2.z_2.a;
            case 6:
                ((F2.c_2) first).invoke((StoreSupplierDto) second);
                return s2.z_2.a;
            default:
                ((F2.c_2) first).invoke(((MenuCategoryDto) second).id);
                return s2.z_2.a;
        }
    }
}
