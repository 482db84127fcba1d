/*
 * Turns a server order into cart rows and defines the key that decides which rows are the same.
 * mergeOrderItems builds one CartLine per order item and looks up an earlier row with the same
 * lineKey. Rows with equal keys are folded into one, and the result keeps the order in which each
 * key first appeared.
 */
package app.cart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.coroutines.LogFormatter;
import app.format.ConfirmDialog;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;
import w2.k_2;
import w2.l_2;

/**
 * Сборка строк корзины из заказа сервера и ключ строки корзины.
 */
public final class CartLineCompanion {

    /**
     * Раскладывает позиции заказа по строкам корзины. Строки с одним [CartLine.getKey] склеиваются:
     * количество и суммы складываются, комментарии объединяются, id позиций сервера собираются вместе.
     */
    public static List mergeOrderItems(OrderDto orderDto) {
        // A LinkedHashMap keeps insertion order, and putting a merged row under an existing key
        // leaves that key's position unchanged.
        LinkedHashMap<String, CartLine> linkedHashMap = new LinkedHashMap<>();
        // A null order or a null items list gives an empty result.
        List<OrderItemDto> list = orderDto != null ? orderDto.items : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        for (OrderItemDto orderItemDto : list) {
            Intrinsics.checkNotNullParameter(orderItemDto, "item");
            String id = orderItemDto.id;
            // An item without a dishId uses its own item id as dishId. It then merges only with
            // rows that have that same dishId and matching modifiers.
            String dishId = orderItemDto.dishId == null ? id : orderItemDto.dishId;
            // Mask 512 keeps the item's comment and id list. The new row's serverTotal is null, so
            // its total is price × quantity.
            CartLine line = new CartLine(orderItemDto.quantity, 512, dishId, orderItemDto.name, orderItemDto.comment, orderItemDto.section, orderItemDto.sectionName, orderItemDto.price, orderItemDto.modifiers, ConfirmDialog.toIdList(id));
            String key = line.getKey();
            CartLine cartLine = linkedHashMap.get(key);
            if (cartLine != null) {
                int i8 = cartLine.quantity + line.quantity;
                BigDecimal add = cartLine.getLineTotal().add(line.getLineTotal());
                Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                // Без суммы с сервера и при той же цене сумма строки снова считается как price * quantity.
                BigDecimal serverTotal = cartLine.serverTotal == null && cartLine.price.compareTo(line.price) == 0 ? null : add;
                List comments = k_2.K(new String[]{cartLine.comment, line.comment});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(comments, 10));
                // Each comment is trimmed and empty ones are dropped. An empty result becomes null
                // below, so a row without comment text keeps comment null.
                for (Object comment : comments) {
                    arrayList.add(StringsKt.trim((String) comment).toString());
                }
                ArrayList<String> arrayList2 = new ArrayList();
                for (Object t : arrayList) {
                    if (((String) t).length() > 0) {
                        arrayList2.add((String) t);
                    }
                }
                String joined = l_2.H0(l_2.z0(arrayList2), "; ", null, null, null, 62);
                // Mask 231 clears bits 8, 16, 256 and 512, so quantity, comment, serverItemIds and
                // serverTotal come from the merge, and every other field comes from the earlier
                // row.
                line = CartLine.copy$default(cartLine, i8, joined.length() == 0 ? null : joined, l_2.L0(cartLine.serverItemIds, line.serverItemIds), serverTotal, 231);
            }
            linkedHashMap.put(key, line);
        }
        Collection values = linkedHashMap.values();
        return l_2.U0(values);
    }

    /**
     * Ключ строки корзины: dishId плюс отсортированный набор модификаторов. Модификатор берётся по id,
     * а если id нет, то по названию.
     */
    public static String lineKey(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "dishId");
        Intrinsics.checkNotNullParameter(list, "modifiers");
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ModifierDto modifierDto = (ModifierDto) it.next();
            // A modifier without an id is keyed by its name, so two id-less modifiers with the
            // same name count as the same.
            String id = modifierDto.id;
            if (id == null) {
                id = modifierDto.name;
            }
            list2.add(id);
        }
        return LogFormatter.concat(str, "__", l_2.H0(l_2.P0(list2), "|", null, null, null, 62));
    }
}
