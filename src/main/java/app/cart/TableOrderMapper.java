/*
 * Turns cart lines into UpsertTableOrderRequest items, one per line and in the same order. Dish,
 * quantity and comment are copied as they are, while modifiers and server item ids are converted.
 */
package app.cart;

import java.util.ArrayList;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest;

public abstract class TableOrderMapper {
    public static final ArrayList toUpsertItems(List lines) {
        J2.l_2.e(lines, "<this>");
        int capacity = w2.n_2.q0(lines, 10);
        ArrayList items = new ArrayList<>(capacity);
        // Unchecked cast: an element that is not a CartLine throws ClassCastException here.
        for (CartLine line : (List<CartLine>) lines) {
            String dishId = line.dishId;
            int quantity = line.quantity;
            String comment = line.comment;
            List modifiers = line.modifiers;
            boolean empty = modifiers.isEmpty();
            List serverItemIds = null;
            // An empty modifier list is sent as null rather than as an empty list, and server item
            // ids get the same treatment below.
            if (empty) {
                modifiers = null;
            }
            ArrayList modifierReqs;
            if (modifiers != null) {
                int modifierCapacity = w2.n_2.q0(modifiers, 10);
                modifierReqs = new ArrayList<>(modifierCapacity);
                for (ModifierDto modifier : (List<ModifierDto>) modifiers) {
                    String id = modifier.id;
                    String name = modifier.name;
                    // Each price is converted with doubleValue. ModifierReq takes price first,
                    // then id and name.
                    Double price = modifier.price.doubleValue();
                    modifierReqs.add(new UpsertTableOrderRequest.ModifierReq(price, id, name));
                }
            } else {
                modifierReqs = null;
            }
            List ids = line.serverItemIds;
            if (!ids.isEmpty()) {
                serverItemIds = ids;
            }
            // A line with no modifiers and no server ids maps to Item(dishId, quantity, comment,
            // null, null).
            items.add(new UpsertTableOrderRequest.Item(dishId, quantity, comment, modifierReqs, serverItemIds));
        }
        return items;
    }
}
