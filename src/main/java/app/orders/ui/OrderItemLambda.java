/*
 * Renders one lazy-list row for the given index, taking the element from the captured list and
 * switching on kind. In kind 0 the element is an OrderDto. It is shown as OrderCollapsedRow when
 * compact and as OrderExpandableCard otherwise, with its tap callback kept between compositions.
 * In other kinds the element is a StoreProductDto passed to ProductItem with three kept callbacks.
 * Both branches build the row only when the change-flag test or composer.x() fails, wrap it in the
 * same node setup, and follow it with a Divider when the index passes a check against the list
 * held in uiState.
 */
package app.orders.ui;

import app.coroutines.LogFormatter;

import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;

import app.store.supplier.ProductClickAction;
import app.store.supplier.StoreSupplierScreensKt;

import app.theme.Spacing;

import app.util.MessageFormatter;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;

// Shared item lambda: kind 0 renders an order row, any other kind renders a store product row.
public final class OrderItemLambda extends J2.m_2 implements I2.g_2 {
    /**
     * Selects the branch in l, 0 for orders and any other value for products, and so decides how
     * each Object field below is cast.
     */
    public final int kind;
    public final List orders;
    public final boolean compact;
    /**
     * In kind 0 this is the String number template; otherwise it is cast to I2.c_2 and invoked
     * with a product id to get a Number.
     */
    public final Object numberTemplate;
    /**
     * Kind 0: the selected OrderDto, possibly null. Other kinds: the action handed to
     * ProductClickAction with tag 0.
     */
    public final Object selectedOrder;
    /**
     * Kind 0: the MutableState given to OrderActionLambda. Other kinds: the action for
     * ProductClickAction tag 1.
     */
    public final Object selectedState;
    /**
     * Kind 0: a Y.r whose contains is checked with the order id. Other kinds: the action for
     * ProductClickAction tag 2.
     */
    public final Object expandedIds;
    /**
     * Kind 0: a State holding OrdersUiState; other kinds: a StoreCategoryGroupDto. In both cases
     * only its list is read, for the divider test.
     */
    public final Object uiState;

    public OrderItemLambda(List orders, boolean compact, Object numberTemplate, Object selectedOrder, Object selectedState, Object expandedIds, Object uiState, int kind) {
        super(4);
        this.kind = kind;
        this.orders = orders;
        this.compact = compact;
        this.numberTemplate = numberTemplate;
        this.selectedOrder = selectedOrder;
        this.selectedState = selectedState;
        this.expandedIds = expandedIds;
        this.uiState = uiState;
    }

    @Override
    public final Object l(Object itemScope, Object indexValue, Object composerValue, Object changedValue) {
        int kind = this.kind;
        kotlin.Unit unit = v2.z_2.a;
        boolean compact = this.compact;
        Object uiState = this.uiState;
        List items = this.orders;
        Object emptySlot = O.l_2.a;
        Object selectedOrder = this.selectedOrder;
        Object selectedState = this.selectedState;
        Object expandedIds = this.expandedIds;
        Object numberTemplate = this.numberTemplate;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
                int index = ((Number) indexValue).intValue();
                O.p_2 composer = (O.p_2) composerValue;
                int intValue = ((Number) changedValue).intValue();
                Y.r expanded = (Y.r) expandedIds;
                MutableState selectedOrderState = (MutableState) selectedState;
                // Bits 1 and 2 of the flags cover the item scope: when the caller left both clear,
                // they are filled with 4 or 2 from composer.f(item).
                int dirty = intValue;
                if ((intValue & 6) == 0) {
                    dirty |= composer.f(item) ? 4 : 2;
                }
                int dirtyWithIndex = dirty;
                // Bits 4 and 5 cover the index in the same way, filled with 32 or 16 from
                // composer.d(index).
                if ((intValue & 48) == 0) {
                    dirtyWithIndex |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, and 146 means bit 0 clear with bits 1, 4 and
                // 7 set; only then, with composer.x() true, is the row left unbuilt. Example:
                // flags 18 give 18, not 146, so the row is built.
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    // This branch reads the list as OrderDto elements.
                    OrderDto orderDto = (OrderDto) items.get(index);
                    composer.Q(879347279);
                    // Sets up the full-width column node, then passes measurePolicy, localMap, the
                    // compound key and materializeModifier to it in that order.
                    androidx.compose.ui.Modifier fillMaxWidth = GuestScreenLayoutsKt.fillMaxWidth(a0.l_2.a);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier materializeModifier = a0.a.c(composer, fillMaxWidth);
                    z0.k_2.c.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setCompoundKey = z0.j_2.g;
                    // The compound key is written only while inserting or when the value read back
                    // differs from compoundKeyHash.
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                        MessageFormatter.updateCompoundKey(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
                    }
                    O.d_2.P(z0.j_2.d, composer, materializeModifier);
                    if (compact) {
                        composer.Q(-740698805);
                        String template = (String) numberTemplate;
                        String orderId = orderDto.id;
                        OrderDto selected = (OrderDto) selectedOrder;
                        // isSelected compares ids; with no selected order the id is compared to
                        // null, so it is true only for an order whose own id is null.
                        boolean isSelected = J2.l_2.a(orderId, selected != null ? selected.id : null);
                        composer.Q(945947840);
                        // The callback is rebuilt only when selectedOrderState or orderDto changed
                        // or the slot still holds emptySlot; otherwise the value read back is
                        // reused.
                        boolean changed = composer.f(selectedOrderState) | composer.h(orderDto);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == emptySlot) {
                            rememberedValue = new OrderActionLambda(orderDto, selectedOrderState, 0);
                            composer.a0(rememberedValue);
                        }
                        I2.a actionCallback = (I2.a) rememberedValue;
                        composer.p(false);
                        OrderDto.Companion.getClass();
                        OrderScreens.OrderCollapsedRow(orderDto, template, isSelected, actionCallback, composer, 8);
                        composer.p(false);
                    } else {
                        composer.Q(-740260403);
                        String template = (String) numberTemplate;
                        // Expansion comes from whether the order id is in the captured Y.r.
                        boolean contains = expanded.contains(orderDto.id);
                        composer.Q(945961827);
                        // Only orderDto is compared here; expanded goes into the lambda but is not
                        // compared, so a different Y.r alone does not rebuild it.
                        boolean changed = composer.h(orderDto);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == emptySlot) {
                            rememberedValue = new OrderActionLambda(expanded, orderDto);
                            composer.a0(rememberedValue);
                        }
                        I2.a actionCallback = (I2.a) rememberedValue;
                        composer.p(false);
                        OrderDto.Companion.getClass();
                        OrderScreens.OrderExpandableCard(orderDto, template, contains, actionCallback, composer, 8);
                        composer.p(false);
                    }
                    composer.Q(945970485);
                    // The divider test reads orders from uiState at this moment rather than the
                    // captured items list, so the two lists can differ in size.
                    if (index < w2.m_2.k0(((OrdersUiState) ((State) uiState).getValue()).orders)) {
                        CashierComposables.Divider(null, 0L, composer, 0, 3);
                    }
                    LogFormatter.endGroups(composer, false, true, false);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
                int index = ((Number) indexValue).intValue();
                // From here the row is a store product: the Object fields are read as I2.c_2
                // actions and uiState as a StoreCategoryGroupDto.
                O.p_2 composer = O.p_2.of(composerValue);
                int intValue = ((Number) changedValue).intValue();
                I2.c_2 tertiaryAction = (I2.c_2) expandedIds;
                I2.c_2 secondaryAction = (I2.c_2) selectedState;
                I2.c_2 primaryAction = (I2.c_2) selectedOrder;
                int dirty = intValue;
                if ((intValue & 6) == 0) {
                    dirty |= composer.f(item) ? 4 : 2;
                }
                int dirtyWithIndex = dirty;
                if ((intValue & 48) == 0) {
                    dirtyWithIndex |= composer.d(index) ? 32 : 16;
                }
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    StoreProductDto storeProductDto = (StoreProductDto) items.get(index);
                    composer.Q(1044660057);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = a0.l_2.a;
                    androidx.compose.ui.Modifier fillMaxWidth = GuestScreenLayoutsKt.fillMaxWidth(modifierCompanion);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier materializeModifier = a0.a.c(composer, fillMaxWidth);
                    z0.k_2.c.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setCompoundKey = z0.j_2.g;
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                        MessageFormatter.updateCompoundKey(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
                    }
                    O.d_2.P(z0.j_2.d, composer, materializeModifier);
                    // The number shown comes from calling the numberTemplate function with the
                    // product id; any Number is widened, so an Integer 3 becomes 3.0.
                    double doubleValue = ((Number) ((I2.c_2) numberTemplate).invoke(storeProductDto.id)).doubleValue();
                    composer.Q(1794635502);
                    // Each of the three callbacks is rebuilt only when its own action or the
                    // product changed or its slot is empty, and passes tag 0, 1 or 2 to
                    // ProductClickAction.
                    boolean primaryChanged = composer.f(primaryAction) | composer.f(storeProductDto);
                    Object primaryRemembered = composer.G();
                    if (primaryChanged || primaryRemembered == emptySlot) {
                        primaryRemembered = new ProductClickAction(primaryAction, storeProductDto, 0);
                        composer.a0(primaryRemembered);
                    }
                    I2.a primaryCallback = (I2.a) primaryRemembered;
                    composer.p(false);
                    composer.Q(1794637041);
                    boolean secondaryChanged = composer.f(secondaryAction) | composer.f(storeProductDto);
                    Object secondaryRemembered = composer.G();
                    if (secondaryChanged || secondaryRemembered == emptySlot) {
                        secondaryRemembered = new ProductClickAction(secondaryAction, storeProductDto, 1);
                        composer.a0(secondaryRemembered);
                    }
                    I2.a secondaryCallback = (I2.a) secondaryRemembered;
                    composer.p(false);
                    composer.Q(1794638673);
                    boolean tertiaryChanged = composer.f(tertiaryAction) | composer.f(storeProductDto);
                    Object tertiaryRemembered = composer.G();
                    if (tertiaryChanged || tertiaryRemembered == emptySlot) {
                        tertiaryRemembered = new ProductClickAction(tertiaryAction, storeProductDto, 2);
                        composer.a0(tertiaryRemembered);
                    }
                    I2.a tertiaryCallback = (I2.a) tertiaryRemembered;
                    composer.p(false);
                    StoreSupplierScreensKt.ProductItem(storeProductDto, this.compact, doubleValue, primaryCallback, secondaryCallback, tertiaryCallback, composer, 0);
                    composer.Q(1794640634);
                    // The divider test compares index with the group's products list; the first
                    // float passed for the divider modifier is SectionWidth + Spacing.SMALL when
                    // compact, else 0.
                    if (index < w2.m_2.k0(((StoreCategoryGroupDto) uiState).products)) {
                        CashierComposables.Divider(androidx.compose.foundation.layout.c_2.l(modifierCompanion, compact ? StoreSupplierScreensKt.SectionWidth + Spacing.SMALL : 0, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 0, 2);
                    }
                    LogFormatter.endGroups(composer, false, true, false);
                }
                return unit;
            }
        }
    }
}
