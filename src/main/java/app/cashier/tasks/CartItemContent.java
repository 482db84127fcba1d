package app.cashier.tasks;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.cart.LocalCart;
import app.cashier.ui2.CashierUiUtils;
import app.store.CartItem;
import app.store.screen.AddToBasketAction;
import app.store.screen.StoreSupplierAction;
import app.ui.screens.CashierScreens;

import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;

// Item content for lazy lists, chosen by kind:
// 0 = hall table cards, 1 = zone filter chips, anything else = store product cards.
public final class CartItemContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object state;
    public final Object source;
    public final Object extra;

    public CartItemContent(List items, Object state, Object source, State extra, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Kind 1 keeps the zone counts in source, the selected zone in extra and the select callback
     * in state, matching the casts in case 1.
     */
    public CartItemContent(List items, Map tableCountByZone, String selectedZone, kotlin.jvm.functions.Function1 onSelectZone) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.source = tableCountByZone;
        this.extra = selectedZone;
        this.state = onSelectZone;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Each kind reads the shared fields differently. Kind 0 takes a HallViewModel from source,
        // a callback from state and an a0_2 holding HallUiState from extra. The default kind takes
        // the supplier from source, a StoreViewModel from state and an N0_2 holding a
        // product-id-to-CartItem map from extra.
        switch (kind) {
            case 0: {
                v.j_2 itemScope = (v.j_2) scope;
                final int itemIndex = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int flag = ((Number) changed).intValue();
                HallViewModel vm = (HallViewModel) source;
                kotlin.jvm.functions.Function1 onZoneSelect = (kotlin.jvm.functions.Function1) state;
                int bits = flag;
                // When neither 0b100 nor 0b010 is set, exactly one of them is added from
                // c.changed(itemScope). A value the caller already put in these bits is kept.
                if ((bits & 0b110) == 0) {
                    bits |= c.changed(itemScope) ? 0b100 : 0b010;
                }
                if ((bits & 0b110000) == 0) {
                    bits |= c.changed(itemIndex) ? 0b100000 : 0b010000;
                }
                // Bits 0b10, 0b10000 and 0b10000000 must be set and bit 0b1 clear. For example,
                // changed = 0b10000000 with both checks above false gives 0b10010010, so c.getSkipping()
                // decides the early return. A flag without 0b10000000 never returns here.
                if ((bits & 0b10010011) == 0b10010010 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TableDto table = (TableDto) items.get(itemIndex);
                // Each c.Q here is matched by a c.endReplaceGroup() below, and the outer one by the call
                // just before return. A return placed in between would leave a group open.
                c.startReplaceGroup(-1415846295);
                c.startReplaceGroup(-876954012);
                // This uses the non-short-circuit |, so both calls run on every pass. With || the
                // second call would be skipped whenever the first is true.
                boolean invalidate = c.changed(onZoneSelect) | c.changedInstance(table);
                Object cachedOnDelete = c.rememberedValue();
                // The object from c.rememberedValue() is reused unless a dependency changed or it equals
                // L.l_2.a. A newly built callback is handed to c.a0.
                if (invalidate || cachedOnDelete == L.l_2.a) {
                    cachedOnDelete = new HallTableActionCallback(onZoneSelect, 0, table);
                    c.updateRememberedValue(cachedOnDelete);
                }
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) cachedOnDelete;
                c.endReplaceGroup();
                c.startReplaceGroup(-876951923);
                boolean invalidate2 = c.changedInstance(vm) | c.changedInstance(table);
                Object cachedOnClick = c.rememberedValue();
                if (invalidate2 || cachedOnClick == L.l_2.a) {
                    cachedOnClick = new HallTableActionCallback(vm, 1, table);
                    c.updateRememberedValue(cachedOnClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedOnClick;
                c.endReplaceGroup();
                // Tables with no entry in localCarts pass null to TableCard.
                LocalCart localCart = (LocalCart) ((HallUiState) ((MutableState) extra).getValue()).localCarts.get(table.id);
                CashierUiUtils.TableCard(table, onDelete, onClick, localCart, c, 4104);
                c.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                u.c_2 rowScope = (u.c_2) scope;
                final int itemIndex = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int flag = ((Number) changed).intValue();
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) state;
                int bits = flag;
                if ((bits & 0b110) == 0) {
                    bits |= c.changed(rowScope) ? 0b100 : 0b010;
                }
                if ((bits & 0b110000) == 0) {
                    bits |= c.changed(itemIndex) ? 0b100000 : 0b010000;
                }
                if ((bits & 0b10010011) == 0b10010010 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String zone = (String) items.get(itemIndex);
                c.startReplaceGroup(-1974798056);
                String label = CashierUiUtils.localizeZoneName(zone);
                // A zone missing from the count map shows 0, as in "label · 0".
                Integer zoneCount = (Integer) ((Map) source).get(zone);
                int total = zoneCount != null ? zoneCount.intValue() : 0;
                String labelWithCount = label + " \u00b7 " + total;
                // A null selected zone leaves every chip unselected. Items must be non-null
                // strings, since c.changed(zone) and zone.equals run on each one.
                boolean selected = zone.equals((String) extra);
                c.startReplaceGroup(-2003361085);
                boolean invalidate = c.changed(onSelect) | c.changed(zone);
                Object cachedCallback = c.rememberedValue();
                if (invalidate || cachedCallback == L.l_2.a) {
                    cachedCallback = new HallTableActionCallback(onSelect, 2, zone);
                    c.updateRememberedValue(cachedCallback);
                }
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) cachedCallback;
                c.endReplaceGroup();
                CashierUiUtils.ActionChip(labelWithCount, selected, callback, null, false, c, 0);
                c.endReplaceGroup();
                return Unit.INSTANCE;
            }
            default: {
                v.j_2 itemScope = (v.j_2) scope;
                final int itemIndex = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int flag = ((Number) changed).intValue();
                StoreSupplierDetailDto supplier = (StoreSupplierDetailDto) source;
                StoreViewModel vm = (StoreViewModel) state;
                int bits = flag;
                if ((bits & 0b110) == 0) {
                    bits |= c.changed(itemScope) ? 0b100 : 0b010;
                }
                if ((bits & 0b110000) == 0) {
                    bits |= c.changed(itemIndex) ? 0b100000 : 0b010000;
                }
                if ((bits & 0b10010011) == 0b10010010 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                StoreProductDto product = (StoreProductDto) items.get(itemIndex);
                c.startReplaceGroup(-134189885);
                Map cart = (Map) ((State) extra).getValue();
                CartItem cartItem = (CartItem) cart.get(product.id);
                // Products that are not in the cart show quantity 0.0.
                double quantityInCart = cartItem != null ? cartItem.quantity : 0.0;
                c.startReplaceGroup(-2082533899);
                boolean invalidate = c.changedInstance(vm) | c.changed(product) | c.changedInstance(supplier);
                Object cachedOnIncrement = c.rememberedValue();
                if (invalidate || cachedOnIncrement == L.l_2.a) {
                    cachedOnIncrement = new AddToBasketAction(vm, product, supplier);
                    c.updateRememberedValue(cachedOnIncrement);
                }
                kotlin.jvm.functions.Function0 onIncrement = (kotlin.jvm.functions.Function0) cachedOnIncrement;
                c.endReplaceGroup();
                c.startReplaceGroup(-2082531502);
                // Unlike onIncrement, these two callbacks are not rebuilt when only the supplier
                // changes.
                boolean invalidate2 = c.changedInstance(vm) | c.changed(product);
                Object cachedOnDecrement = c.rememberedValue();
                if (invalidate2 || cachedOnDecrement == L.l_2.a) {
                    cachedOnDecrement = new StoreSupplierAction(vm, product, 0);
                    c.updateRememberedValue(cachedOnDecrement);
                }
                kotlin.jvm.functions.Function0 onDecrement = (kotlin.jvm.functions.Function0) cachedOnDecrement;
                c.endReplaceGroup();
                c.startReplaceGroup(-2082529198);
                boolean invalidate3 = c.changedInstance(vm) | c.changed(product);
                Object cachedOnIncrementRepeat = c.rememberedValue();
                if (invalidate3 || cachedOnIncrementRepeat == L.l_2.a) {
                    cachedOnIncrementRepeat = new StoreSupplierAction(vm, product, 1);
                    c.updateRememberedValue(cachedOnIncrementRepeat);
                }
                kotlin.jvm.functions.Function0 onIncrementRepeat = (kotlin.jvm.functions.Function0) cachedOnIncrementRepeat;
                c.endReplaceGroup();
                CashierScreens.showProductCard(product, quantityInCart, onIncrement, onDecrement, onIncrementRepeat, c, 0);
                c.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
