/*
 * Renders one item of a lazy list or grid on the cashier screens. invoke takes the item scope, an
 * index into items, the composer and a change mask, picks a branch by kind, and passes the item at
 * that index to a card or chip composable. The four Object fields hold different types for each
 * kind, so the constructor that built the instance decides which casts in invoke succeed. Each
 * branch rebuilds a click callback only when one of its captured inputs reports a change or the
 * stored slot equals L.l_2.a; otherwise it reuses the stored object.
 */
package app.cashier.tasks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.cart.LocalCart;
import app.cashier.ui2.CashierUiUtils;
import app.tables.HallUiState;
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
    /**
     * Selects the branch of invoke. The four-argument constructor always sets it to 1.
     */
    public final int kind;
    /**
     * Indexed by the index argument of invoke. It holds TableDto for kind 0, String zone names for
     * kind 1 and StoreProductDto for any other kind.
     */
    public final List items;
    /**
     * For kind 0, the F2.c_2 wrapped into the table card's first callback. For kind 1, the zone
     * select callback. For other kinds, the StoreViewModel.
     */
    public final Object state;
    /**
     * For kind 0, the HallViewModel. For kind 1, the table count map keyed by zone name. For other
     * kinds, the StoreSupplierDetailDto.
     */
    public final Object source;
    /**
     * For kind 0, a MutableState holding the hall state. For kind 1, the selected zone string,
     * which may be null. For other kinds, a State holding the cart map keyed by product id.
     */
    public final Object extra;

    /**
     * General constructor, used for kind 0 and for store products. The argument types must match
     * the casts of the chosen branch, because a mismatch only fails inside invoke with a
     * ClassCastException. super(4) declares the four-argument arity.
     */
    public CartItemContent(List items, Object state, Object source, State extra, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Zone chip constructor. The arguments are stored crosswise: the count map goes into source,
     * the selected zone into extra and the callback into state, which matches what branch 1 reads.
     */
    public CartItemContent(List items, Map tableCountByZone, String selectedZone, F2.c_2 onSelectZone) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.source = tableCountByZone;
        this.extra = selectedZone;
        this.state = onSelectZone;
    }

    /**
     * Every branch casts the index to int and the composer to L.p_2. An index outside items makes
     * items.get throw IndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
                final int itemIndex = ((Number) index).intValue();
                L.p_2 c = L.p_2.of(composer);
                int flag = ((Number) changed).intValue();
                HallViewModel vm = (HallViewModel) source;
                F2.c_2 onZoneSelect = (F2.c_2) state;
                int bits = flag;
                // Bits 1–2 describe the scope and bits 4–5 the index. Each pair is filled from a
                // c.f or c.d check only when the caller left it at zero.
                if ((bits & 0b110) == 0) {
                    bits |= c.f(itemScope) ? 0b100 : 0b010;
                }
                if ((bits & 0b110000) == 0) {
                    bits |= c.d(itemIndex) ? 0b100000 : 0b010000;
                }
                // The early return needs bit 7 set in the incoming mask. With changed = 0 and both
                // checks false, bits becomes 0b010010 = 18, and 18 & 0b10010011 = 0b00010010,
                // which does not match, so the card is drawn.
                if ((bits & 0b10010011) == 0b10010010 && c.x()) {
                    c.L();
                    return Unit.INSTANCE;
                }
                TableDto table = (TableDto) items.get(itemIndex);
                // Each c.Q in this branch is followed later by a c.p(false), three of each. The
                // early return above skips all of them.
                c.Q(-1415846295);
                c.Q(-876954012);
                // The non-short-circuit | runs both c.f and c.h on every pass. With ||, the second
                // check would be skipped whenever the first is true.
                boolean invalidate = c.f(onZoneSelect) | c.h(table);
                Object cachedOnDelete = c.G();
                // Builds a kind 0 HallTableActionCallback around the F2.c_2 from state and the
                // table, then stores it through c.a0.
                if (invalidate || cachedOnDelete == L.l_2.a) {
                    cachedOnDelete = new HallTableActionCallback(onZoneSelect, 0, table);
                    c.a0(cachedOnDelete);
                }
                F2.a_2 onDelete = (F2.a_2) cachedOnDelete;
                c.p(false);
                c.Q(-876951923);
                boolean invalidate2 = c.h(vm) | c.h(table);
                Object cachedOnClick = c.G();
                if (invalidate2 || cachedOnClick == L.l_2.a) {
                    // The second callback uses kind 1 and captures the view model instead, so a
                    // change to vm or to the table rebuilds it.
                    cachedOnClick = new HallTableActionCallback(vm, 1, table);
                    c.a0(cachedOnClick);
                }
                F2.a_2 onClick = (F2.a_2) cachedOnClick;
                c.p(false);
                // The cart is looked up by table.id. A table with no entry yields null, which is
                // passed to TableCard as is.
                LocalCart localCart = (LocalCart) ((HallUiState) ((MutableState) extra).getValue()).localCarts.get(table.id);
                CashierUiUtils.TableCard(table, onDelete, onClick, localCart, c, 4104);
                c.p(false);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope rowScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                final int itemIndex = ((Number) index).intValue();
                L.p_2 c = L.p_2.of(composer);
                int flag = ((Number) changed).intValue();
                F2.c_2 onSelect = (F2.c_2) state;
                int bits = flag;
                if ((bits & 0b110) == 0) {
                    bits |= c.f(rowScope) ? 0b100 : 0b010;
                }
                if ((bits & 0b110000) == 0) {
                    bits |= c.d(itemIndex) ? 0b100000 : 0b010000;
                }
                if ((bits & 0b10010011) == 0b10010010 && c.x()) {
                    c.L();
                    return Unit.INSTANCE;
                }
                // The zone name serves both as the key for the count lookup and for the selected
                // comparison.
                String zone = (String) items.get(itemIndex);
                c.Q(-1974798056);
                String label = CashierUiUtils.localizeZoneName(zone);
                Integer zoneCount = (Integer) ((Map) source).get(zone);
                // A zone missing from the count map shows 0. With a count of 3, the chip text is
                // the localized name, a middle dot and 3.
                int total = zoneCount != null ? zoneCount.intValue() : 0;
                String labelWithCount = label + " \u00b7 " + total;
                // The call is made on zone, not on extra, so a null selected zone leaves every
                // chip unselected, while a null zone in items would throw.
                boolean selected = zone.equals((String) extra);
                c.Q(-2003361085);
                boolean invalidate = c.f(onSelect) | c.f(zone);
                Object cachedCallback = c.G();
                if (invalidate || cachedCallback == L.l_2.a) {
                    // The kind 2 callback captures the zone string and is rebuilt when the zone or
                    // onSelect changes.
                    cachedCallback = new HallTableActionCallback(onSelect, 2, zone);
                    c.a0(cachedCallback);
                }
                F2.a_2 callback = (F2.a_2) cachedCallback;
                c.p(false);
                CashierUiUtils.ActionChip(labelWithCount, selected, callback, null, false, c, 0);
                c.p(false);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
                final int itemIndex = ((Number) index).intValue();
                L.p_2 c = L.p_2.of(composer);
                int flag = ((Number) changed).intValue();
                StoreSupplierDetailDto supplier = (StoreSupplierDetailDto) source;
                StoreViewModel vm = (StoreViewModel) state;
                int bits = flag;
                if ((bits & 0b110) == 0) {
                    bits |= c.f(itemScope) ? 0b100 : 0b010;
                }
                if ((bits & 0b110000) == 0) {
                    bits |= c.d(itemIndex) ? 0b100000 : 0b010000;
                }
                if ((bits & 0b10010011) == 0b10010010 && c.x()) {
                    c.L();
                    return Unit.INSTANCE;
                }
                StoreProductDto product = (StoreProductDto) items.get(itemIndex);
                c.Q(-134189885);
                // Products absent from the cart map show a quantity of 0.0 on the card.
                Map cart = (Map) ((State) extra).getValue();
                CartItem cartItem = (CartItem) cart.get(product.id);
                double quantityInCart = cartItem != null ? cartItem.quantity : 0.0;
                c.Q(-2082533899);
                // Only this callback also captures the supplier, so a supplier change rebuilds it
                // but not the two StoreSupplierAction callbacks below.
                boolean invalidate = c.h(vm) | c.f(product) | c.h(supplier);
                Object cachedOnIncrement = c.G();
                if (invalidate || cachedOnIncrement == L.l_2.a) {
                    cachedOnIncrement = new AddToBasketAction(vm, product, supplier);
                    c.a0(cachedOnIncrement);
                }
                F2.a_2 onIncrement = (F2.a_2) cachedOnIncrement;
                c.p(false);
                c.Q(-2082531502);
                boolean invalidate2 = c.h(vm) | c.f(product);
                Object cachedOnDecrement = c.G();
                if (invalidate2 || cachedOnDecrement == L.l_2.a) {
                    // The two StoreSupplierAction instances differ only by kind, 0 or 1. They fill
                    // the fourth and fifth arguments of showProductCard.
                    cachedOnDecrement = new StoreSupplierAction(vm, product, 0);
                    c.a0(cachedOnDecrement);
                }
                F2.a_2 onDecrement = (F2.a_2) cachedOnDecrement;
                c.p(false);
                c.Q(-2082529198);
                boolean invalidate3 = c.h(vm) | c.f(product);
                Object cachedOnIncrementRepeat = c.G();
                if (invalidate3 || cachedOnIncrementRepeat == L.l_2.a) {
                    cachedOnIncrementRepeat = new StoreSupplierAction(vm, product, 1);
                    c.a0(cachedOnIncrementRepeat);
                }
                F2.a_2 onIncrementRepeat = (F2.a_2) cachedOnIncrementRepeat;
                c.p(false);
                CashierScreens.showProductCard(product, quantityInCart, onIncrement, onDecrement, onIncrementRepeat, c, 0);
                c.p(false);
                return Unit.INSTANCE;
            }
        }
    }
}
