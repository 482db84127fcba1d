package app.orders.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

import app.ui.support.UiUtilsKt;

/**
 * The store's purchase orders list item (OrderItemContent2's kind 2, which app.printer.ui.PortInputFilter
 * hands to its LazyColumn): the order's card; a tap puts the order into the selected state.
 */
public final class PurchaseOrderItemContent extends Lambda implements Function4 {
    public final List items;
    public final MutableState selected;

    public PurchaseOrderItemContent(List list, MutableState selected) {
        super(4);
        this.items = list;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Object emptyState = L.l_2.a;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        }
        int dirtyWithIndex = dirty;
        if ((changed & 48) == 0) {
            dirtyWithIndex = dirty | (composer.changed(index) ? 32 : 16);
        }
        if ((dirtyWithIndex & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) items.get(index);
            composer.startReplaceGroup(543328358);
            composer.startReplaceGroup(-121019806);
            boolean invalid = composer.changedInstance(purchaseOrderDto);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == emptyState) {
                MutableState selected = this.selected;
                remembered = (F2.a_2) () -> {
                    selected.setValue(purchaseOrderDto);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            F2.a_2 onClick = (F2.a_2) remembered;
            composer.endReplaceGroup();
            UiUtilsKt.OrderCard(purchaseOrderDto, onClick, composer, 8);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
