/*
 * Keeps, for each order, how many of each item have already gone out, so a later print can tell
 * what is new. Counts live in quantities under keys ending in "|orderId". snapshot subtracts
 * printedCounts from them to build a PrintedState, and restore loads such a state back.
 * removeOrder, moveOrder and rollback change the maps inside synchronized (lock), set dirty, and
 * post on changes once the lock is released; restore and snapshot do neither. resolveOrderId
 * follows the redirects that moveOrder leaves behind.
 */
package app.print;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.channelbuilders.ChannelFactory;
import app.channels.SignalChannel;
import app.collections.CollectionOps;
import app.collections.CollectionSizes;
import app.collections.EmptyMaps;
import app.collections.MapCapacity;
import app.context.ContextOps;
import app.coroutines.LogFormatter;
import app.coroutines.SuspendTaskRunner;
import app.dispatchers.IoDispatcher;
import app.functions.ActionCallback;
import app.jobs.CoroutineBuilders;
import app.lang.UnitValue;
import app.snapshot.SnapshotCache;
import app.text.TextMatching;
import app.text.TextOps;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;
import ru.bravevio.cashier.core.printing.CacheHolder;
import ru.bravevio.cashier.core.printing.PrintedState;

/** Кэш уже напечатанного для кухонных талонов: количества по ключам «позиция|orderId»,
 * перенаправления заказов после переноса и отметки времени заказов. */
public final class OrderPrintCache {

    private static final OrderPrintCacheCompanion Companion = new OrderPrintCacheCompanion();

    /** Выставляется при удалении и переносе заказа. */
    public boolean dirty;

    public final CacheHolder printer;

    /** Часы (мс) для отметок времени и истечения. */
    public final kotlin.jvm.functions.Function0 clock;

    /** Ключ — [keyFor] от ключа позиции и orderId; значение — счётчики по строкам. */
    public final java.util.concurrent.ConcurrentHashMap<String, ConcurrentHashMap<String, Integer>> quantities;

    /** orderRedirects[старый orderId] = новый orderId после переноса; цепочку разворачивает
     * [resolveOrderId] не более чем за 8 шагов. */
    public final java.util.concurrent.ConcurrentHashMap orderRedirects;

    /** Счётчики, вычитаемые из [quantities] при снимке; при переносе заказа суммируются. */
    public final HashMap<String, HashMap<String, Integer>> printedCounts;

    /** keyOrders[ключ] = orderId. */
    public final java.util.concurrent.ConcurrentHashMap keyOrders;

    /** timestamps[orderId] = время последнего изменения заказа (мс). */
    public final java.util.concurrent.ConcurrentHashMap timestamps;

    /** Монитор для всех изменений состояния. */
    public final Object lock;

    /** Изменения ждут его не дольше 3 с. */
    public final CountDownLatch ready;

    /** Сигнал об изменении состояния. */
    public final SignalChannel changes;

    /**
     * Starts with empty maps, the current-time clock and ready counted to 1, then launches a
     * SuspendTaskRunner holding this cache on the IO dispatcher under a supervisor job.
     */
    public OrderPrintCache(SnapshotCache cache) {
        this.printer = new CacheHolder(cache);
        this.clock = CurrentTimeSupplier.INSTANCE;
        this.quantities = new java.util.concurrent.ConcurrentHashMap();
        this.orderRedirects = new java.util.concurrent.ConcurrentHashMap();
        this.printedCounts = new HashMap();
        this.keyOrders = new java.util.concurrent.ConcurrentHashMap();
        this.timestamps = new java.util.concurrent.ConcurrentHashMap();
        this.lock = new Object();
        this.ready = new CountDownLatch(1);
        this.changes = ChannelFactory.create(-1, 6, null);
        // Фоновая задача кэша на IO-диспетчере.
        CoroutineBuilders.launch(CoroutineBuilders.scope(ContextOps.plus(CoroutineBuilders.supervisorJob(), IoDispatcher.INSTANCE)), null, null, new SuspendTaskRunner(this, null, 3), 3);
    }

    /** Ключ позиции: блюдо|отсортированные модификаторы|комментарий. */
    public static String itemKey(OrderItemDto orderItemDto) {
        // Each modifier contributes its id, or its name when the id is null. The list is sorted
        // before joining, so the same modifiers in another order give the same key: dishId "d1",
        // modifier ids "m2" and "m1" and comment " no onion " give "d1|m1,m2|no onion".
        Iterable modifiers = orderItemDto.modifiers;
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(modifiers, 10));
        for (ModifierDto modifierDto : (Iterable<ModifierDto>) modifiers) {
            String str = modifierDto.id;
            if (str == null) {
                str = modifierDto.name;
            }
            arrayList.add(str);
        }
        String modifiersPart = CollectionOps.joinToString(CollectionOps.sorted(arrayList), ",", null, null, null, 62);
        String comment = orderItemDto.comment;
        String trimmed;
        if (comment != null) {
            trimmed = TextOps.trim(comment).toString();
        } else {
            trimmed = null;
        }
        // A null comment and an all-whitespace one both end as an empty third part.
        String commentPart = trimmed == null ? "" : trimmed;
        String productId = orderItemDto.dishId;
        // Without a dishId the item name is used as the first part.
        return (productId == null ? orderItemDto.name : productId) + "|" + modifiersPart + "|" + commentPart;
    }

    public static String keyFor(String itemKey, String orderId) {
        // removeOrder and moveOrder find an order's keys by the suffix "|" plus orderId, and
        // restore takes the text after the last "|" as the order, so every key in quantities must
        // end this way.
        return LogFormatter.concat(itemKey, "|", orderId);
    }

    /** Забывает всё, что относится к заказу. */
    public final void removeOrder(String orderId) {
        try {
            // The return value of await is ignored, so once 3 seconds pass the removal goes ahead
            // anyway. An InterruptedException from await reaches the catch below and is passed on
            // unchanged.
            if (ready.getCount() > 0L) {
                ready.await(3000L, TimeUnit.MILLISECONDS);
            }
            synchronized (lock) {
                dirty = true;
                // Keys are matched by suffix rather than looked up, because the part in front of
                // the order id varies from key to key.
                Iterator quantityKeys = quantities.keySet().iterator();
                while (quantityKeys.hasNext()) {
                    String key = (String) quantityKeys.next();
                    if (TextMatching.endsWith(key, "|" + orderId, false)) {
                        quantityKeys.remove();
                    }
                }
                Iterator printedKeys = printedCounts.keySet().iterator();
                while (printedKeys.hasNext()) {
                    String key = (String) printedKeys.next();
                    if (TextMatching.endsWith(key, "|" + orderId, false)) {
                        printedKeys.remove();
                    }
                }
                // Redirects are dropped in both directions, those leaving this order and those
                // pointing into it, so resolveOrderId no longer reaches it.
                Iterator redirects = orderRedirects.entrySet().iterator();
                while (redirects.hasNext()) {
                    Map.Entry entry = (Map.Entry) redirects.next();
                    if (Objects.equals(entry.getKey(), orderId) || Objects.equals(entry.getValue(), orderId)) {
                        redirects.remove();
                    }
                }
                // keyOrders is searched by value, and removing through values().iterator() removes
                // the whole entry.
                Iterator keyOrderValues = keyOrders.values().iterator();
                while (keyOrderValues.hasNext()) {
                    String value = (String) keyOrderValues.next();
                    if (value.equals(orderId)) {
                        keyOrderValues.remove();
                    }
                }
                timestamps.remove(orderId);
            }
            // The signal goes out only after the lock is released.
            changes.post(UnitValue.INSTANCE);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught exception as it is, checked ones included, without
            // this method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /** Переносит напечатанное с заказа [fromOrderId] на [toOrderId]: количества берутся по максимуму,
     * вычитаемые счётчики суммируются. */
    public final void moveOrder(String fromOrderId, String toOrderId) {
        try {
            // Moving an order onto itself changes nothing and returns before waiting or posting.
            if (fromOrderId.equals(toOrderId)) {
                return;
            }
            if (ready.getCount() > 0L) {
                ready.await(3000L, TimeUnit.MILLISECONDS);
            }
            synchronized (lock) {
                dirty = true;
                // Clearing any redirect that leaves the target keeps the chain from looping. After
                // moving A to B and then B to A, only B→A remains, so A resolves to itself.
                orderRedirects.remove(toOrderId);
                orderRedirects.put(fromOrderId, toOrderId);
                timestamps.remove(fromOrderId);
                // The source's time is dropped and the target's set to now, so the 3-day expiry in
                // restore counts from the move for the merged order.
                timestamps.put(toOrderId, clock.invoke());
                String suffix = "|".concat(fromOrderId);
                // Matching keys are gathered first and handled afterwards, so the loop that
                // removes and inserts keys in quantities does not walk the key set it is changing.
                ArrayList movedKeys = new ArrayList<>();
                for (Object key : quantities.keySet()) {
                    if (TextMatching.endsWith((String) key, suffix, false)) {
                        movedKeys.add(key);
                    }
                }
                int size = movedKeys.size();
                for (int index = 0; index < size; index++) {
                    String oldKey = (String) movedKeys.get(index);
                    Map counts = (Map) quantities.remove(oldKey);
                    if (counts == null) {
                        continue;
                    }
                    // Stripping the "|fromOrderId" suffix gives back the item part, which is then
                    // keyed under toOrderId.
                    String itemKey = TextOps.removeSuffix(oldKey, suffix);
                    String newKey = keyFor(itemKey, toOrderId);
                    Object target = quantities.get(newKey);
                    if (target == null) {
                        target = new ConcurrentHashMap<>();
                        // putIfAbsent keeps a map that another thread may have inserted between
                        // get and put, so the counts merge into whichever map ends up stored.
                        Object existing = quantities.putIfAbsent(newKey, (ConcurrentHashMap) target);
                        if (existing != null) {
                            target = existing;
                        }
                    }
                    Map targetCounts = (Map) target;
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        String key = (String) entry.getKey();
                        int count = ((Number) entry.getValue()).intValue();
                        Integer current = (Integer) targetCounts.get(key);
                        // Quantities merge by maximum, not sum: source soup=2 and target soup=3
                        // give 3.
                        targetCounts.put(key, Math.max(current != null ? current.intValue() : 0, count));
                    }
                    // Subtracted counts move the same way but are added: source soup=1 and target
                    // soup=2 give 3.
                    Map printed = (Map) printedCounts.remove(oldKey);
                    if (printed != null) {
                        String printedKey = keyFor(itemKey, toOrderId);
                        Object printedTarget = printedCounts.get(printedKey);
                        if (printedTarget == null) {
                            printedTarget = new HashMap<>();
                            printedCounts.put(printedKey, (HashMap) printedTarget);
                        }
                        Map targetPrinted = (Map) printedTarget;
                        for (Map.Entry entry : (Set<Map.Entry>) printed.entrySet()) {
                            String key = (String) entry.getKey();
                            int count = ((Number) entry.getValue()).intValue();
                            Integer current = (Integer) targetPrinted.get(key);
                            targetPrinted.put(key, (current != null ? current.intValue() : 0) + count);
                        }
                    }
                }
            }
            changes.post(UnitValue.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes back what a print job of [printerId] counted for the order when the job did not print, so
     * the next print of the order prints those items again.
     */
    public final void rollback(String printerId, String orderId, java.util.List<OrderItemDto> items) {
        // Unlike removeOrder and moveOrder, this method does not wait on ready before taking the
        // lock.
        synchronized (lock) {
            dirty = true;
            // The key uses the order the redirects lead to, so a rollback after a move reaches the
            // counts now stored under the new order.
            String key = keyFor(printerId, resolveOrderId(orderId));
            Map<String, Integer> counts = quantities.get(key);
            Map<String, Integer> added = printedCounts.get(key);
            for (OrderItemDto item : items) {
                String itemKey = itemKey(item);
                if (counts != null && counts.containsKey(itemKey)) {
                    // The count drops by the item's quantity, and the entry is removed at zero or
                    // below: a count of 3 with quantity 2 leaves 1, with quantity 3 the entry
                    // goes.
                    int left = counts.get(itemKey) - item.quantity;
                    if (left > 0) {
                        counts.put(itemKey, left);
                    } else {
                        counts.remove(itemKey);
                    }
                }
                if (added != null && added.containsKey(itemKey)) {
                    // The subtracted count is lowered as well but clamped at 0 and kept.
                    added.put(itemKey, Math.max(0, added.get(itemKey) - item.quantity));
                }
            }
        }
        changes.post(UnitValue.INSTANCE);
    }

    /** Конечный orderId по цепочке перенаправлений, не более 8 шагов. */
    public final String resolveOrderId(String orderId) {
        int i = 0;
        // At most 8 hops, so even a cycle ends: with A→B and B→A the walk returns A after 8 steps.
        while (i < 8) {
            String value = (String) orderRedirects.get(orderId);
            // The walk stops at a missing or self-pointing redirect; with A→B and B→C, A resolves
            // to C.
            if (value == null || value.equals(orderId)) {
                break;
            }
            i++;
            orderId = value;
        }
        return orderId;
    }

    /** Восстанавливает состояние, пропуская заказы, не изменявшиеся дольше 3 суток. */
    public final void restore(PrintedState state) {
        synchronized (lock) {
            // 259200000 мс = 3 суток.
            long cutoff = ((Number) clock.invoke()).longValue() - 259200000L;
            Map touched = state.touched;
            LinkedHashMap expired = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) touched.entrySet()) {
                // An order is expired when its last-change time is older than the cutoff. An order
                // with no entry in touched is never expired, so its data is kept.
                if (((Number) entry.getValue()).longValue() < cutoff) {
                    expired.put(entry.getKey(), entry.getValue());
                }
            }
            Set expiredOrders = expired.keySet();
            for (Map.Entry entry : (Set<Map.Entry>) (Set) state.printed.entrySet()) {
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();
                // The order of a printed entry is the text after its last "|", or the whole key
                // when there is none. Counts of live orders are copied into new concurrent maps
                // and overwrite existing keys; nothing is cleared first, and printedCounts is left
                // as it is.
                if (!expiredOrders.contains(TextOps.substringAfterLast(key, '|', key))) {
                    quantities.put(key, new ConcurrentHashMap<>(value));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) (Set) state.aliases.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // A redirect is dropped when the order it leads to is expired, whatever its
                // source.
                if (!expiredOrders.contains(value)) {
                    orderRedirects.put(key, value);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) (Set) state.waiterItems.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // keyOrders entries follow the same rule, judged by the order they map to.
                if (!expiredOrders.contains(value)) {
                    keyOrders.put(key, value);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) (Set) state.touched.entrySet()) {
                String key = (String) entry.getKey();
                long longValue = ((Number) entry.getValue()).longValue();
                // Timestamps are kept only for orders that are not expired.
                if (!expiredOrders.contains(key)) {
                    timestamps.put(key, Long.valueOf(longValue));
                }
            }
        }
    }

    /** Снимок состояния: только положительные остатки [quantities] за вычетом [printedCounts]. */
    public final PrintedState snapshot() {
        PrintedState state;
        synchronized (lock) {
            ConcurrentHashMap quantities = this.quantities;
            // For each key, every item's count minus its printed count is kept only when positive:
            // counts soup=3, tea=1 with printed soup=1, tea=1 give soup=2 alone.
            LinkedHashMap remaining = new LinkedHashMap<>(MapCapacity.capacityFor(quantities.size()));
            for (Object o : quantities.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                Map counts = (Map) entry.getValue();
                Map printed = (Map) printedCounts.get((String) key);
                // A key with no printed counts subtracts nothing.
                if (printed == null) {
                    printed = EmptyMaps.INSTANCE;
                }
                LinkedHashMap difference = new LinkedHashMap<>(MapCapacity.capacityFor(counts.size()));
                for (Object countObject : counts.entrySet()) {
                    Map.Entry countEntry = (Map.Entry) countObject;
                    String countKey = (String) countEntry.getKey();
                    int count = ((Number) countEntry.getValue()).intValue();
                    Integer already = (Integer) printed.get(countKey);
                    difference.put(countEntry.getKey(), count - (already != null ? already.intValue() : 0));
                }
                LinkedHashMap positive = new LinkedHashMap<>();
                for (Map.Entry differenceEntry : (Set<Map.Entry>) difference.entrySet()) {
                    if (((Number) differenceEntry.getValue()).intValue() > 0) {
                        positive.put(differenceEntry.getKey(), differenceEntry.getValue());
                    }
                }
                remaining.put(key, positive);
            }
            LinkedHashMap alreadyPrinted = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
                // Keys whose remainder is empty are left out of the snapshot entirely.
                if (!((Map) entry.getValue()).isEmpty()) {
                    alreadyPrinted.put(entry.getKey(), entry.getValue());
                }
            }
            // These are new maps filled under the lock, so the returned state does not follow
            // later changes to the cache.
            HashMap orderRedirects = new HashMap<>(this.orderRedirects);
            HashMap waiterItems = new HashMap<>(keyOrders);
            HashMap lastSeen = new HashMap<>(timestamps);
            state = new PrintedState(alreadyPrinted, orderRedirects, waiterItems, lastSeen);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
