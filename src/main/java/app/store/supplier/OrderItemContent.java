/*
 * Supplies lazy-list item content in two modes fixed by the constructor. Mode 0 renders
 * purchase-order rows, where dto is a MutableState holding a list used for the last index. Mode 1
 * renders table rows, where dto is the selected TableDto or null. Each call derives change bits
 * for scope and index and skips when allowed. Otherwise it reads items.get(index) and emits a row
 * whose click lambda is remembered per item and built with selectedState.
 */
package app.store.supplier;

import app.cart.OrderScreens;
import app.collections.CollectionsKt;
import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposeStateReader;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerMarkers;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import app.coroutines.LogFormatter;
import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;
import app.functions.ActionCallback;
import app.functions.QuadFunction;
import app.intrinsics.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.keys.MessageFormatter;
import kotlin.Unit;
import app.layout.BoxDefaults;
import app.layout.BoxMeasurer;
import androidx.compose.ui.layout.MeasurePolicy;
import app.lazy.GridItemScope;
import app.lazylist.ListItemScope;
import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierKt;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeNodeSetters;
import app.node.ComposeNodeUpdater;
import app.orders.ui.OrderActionLambda;
import app.theme.Dimens;
import java.util.List;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

// Item content lambda: mode 0 renders purchase order rows, mode 1 renders table rows.
public final class OrderItemContent extends Lambda implements QuadFunction {
    /**
     * Set only by the constructors: 1 for the table form and 0 for the order form. invoke sends
     * any non-zero value to the table branch.
     */
    public final int mode;
    public final List items;
    /**
     * In mode 0 this must be a MutableState whose value is a List. In mode 1 it is a TableDto, and
     * it may be null.
     */
    public final Object dto;
    public final boolean showDivider;
    /**
     * Handed to every click lambda built in invoke.
     */
    public final MutableState selectedState;

    public OrderItemContent(List items, TableDto dto, boolean showDivider, MutableState selectedState) {
        // The arity of 4 matches scope, index, composer and changed flags.
        super(4);
        this.mode = 1;
        this.items = items;
        this.dto = dto;
        this.showDivider = showDivider;
        this.selectedState = selectedState;
    }

    public OrderItemContent(List items, boolean showDivider, MutableState selectedState, MutableState dto) {
        super(4);
        this.mode = 0;
        this.items = items;
        this.showDivider = showDivider;
        this.selectedState = selectedState;
        this.dto = dto;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState dtoState = this.selectedState;
        ComposeStateReader empty = ComposerMarkers.EMPTY;
        boolean showDivider = this.showDivider;
        Object dtoValue = this.dto;
        List items = this.items;
        int flag32 = 32;
        int flag4 = 4;

        switch (mode) {
            case 0:
                ListItemScope itemScope = (ListItemScope) scope;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();

                int flags;
                // The scope adds 4 if changed and 2 otherwise. The index adds 32 or 16. Either is
                // computed only when the caller left that slot at zero.
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed((Object) itemScope) ? 2 : flag4);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= !composer.changed(index) ? 16 : flag32;
                }

                // Bit 128 comes only from the caller's changed value. For example, changed = 128
                // with both inputs unchanged gives 128|2|16 = 146, and the row skips. Without bit
                // 128 the row always recomposes.
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // An index outside items throws IndexOutOfBoundsException.
                PurchaseOrderDto order = (PurchaseOrderDto) items.get(index);

                composer.startReplaceGroup(-1148313433);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier2 modifier = GuestScreenLayoutsKt.fillMaxWidth(modifierCompanion);

                MeasurePolicy policy = BoxMeasurer.columnMeasurePolicy(BoxDefaults.TOP, Alignment.START, composer, 0);
                int compositeKeyHash = composer.compoundKeyHash;
                CompositionLocal locals = composer.currentCompositionLocalMap();

                Modifier2 materialized = ModifierKt.materializeModifier(composer, modifier);

                ComposeNodeKt.COMPANION.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                // A full-width column node is created when inserting and reused otherwise. The
                // hash is rewritten only when inserting or when it differs.
                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeHelpersKt.applyUpdate(ComposeNodeSetters.SET_MEASURE_POLICY, composer, policy);

                ComposeHelpersKt.applyUpdate(ComposeNodeSetters.SET_LOCALS, composer, locals);

                ComposeNodeUpdater updater = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    MessageFormatter.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, updater);
                }

                ComposeHelpersKt.applyUpdate(ComposeNodeSetters.SET_MODIFIER, composer, materialized);

                composer.startReplaceGroup(-120984670);
                boolean hasOrder = composer.changedInstance(order);
                Object onRowClick = composer.rememberedValue();

                // The click lambda is rebuilt only when the order instance changes. For the same
                // order the remembered lambda is reused.
                if (hasOrder || onRowClick == empty) {
                    OrderActionLambda clickAction = new OrderActionLambda(order, dtoState, 2);
                    composer.updateRememberedValue(clickAction);
                    onRowClick = clickAction;
                }
                ActionCallback rowClick = (ActionCallback) onRowClick;
                composer.end(false);

                PurchaseOrderDto.Companion companion = PurchaseOrderDto.Companion;
                OrderComposables.OrderRow(order, showDivider, rowClick, composer, 8);

                composer.startReplaceGroup(-120982918);

                // Every row except the last gets a divider.
                if (index < CollectionsKt.lastIndex((List) ((MutableState) dtoValue).getValue())) {
                    // The divider is indented by ITEM_SPACING + SPACE_MEDIUM when showDivider is
                    // true, and starts at 0 otherwise. c_2.l applies that start offset.
                    float spacing = showDivider ? (OrderComposables.ITEM_SPACING + Dimens.SPACE_MEDIUM) : 0;
                    Modifier2 dividerModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14);
                    CashierComposables.Divider(dividerModifier, 0L, composer, 0, 2);
                }

                LogFormatter.endLayoutGroups(composer, false, true, false);
                return unit;




            // The table branch uses the same change-bit and skip logic as mode 0, with
            // GridItemScope as the scope.
            default:
                GridItemScope tableScope = (GridItemScope) scope;
                int tableIndex = ((Number) indexObj).intValue();
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();

                int flags2;
                if ((changed2 & 6) == 0) {
                    flags2 = changed2 | (!composer2.changed((Object) tableScope) ? 2 : flag4);
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= !composer2.changed(tableIndex) ? 16 : flag32;
                }

                if ((flags2 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }

                TableDto table = (TableDto) items.get(tableIndex);

                composer2.startReplaceGroup(-1766825700);
                TableDto selectedTable = (TableDto) dtoValue;

                // Selection compares ids. With no selected table, null is compared to table.id,
                // which is true only for a table whose id is null.
                boolean isSelected = Intrinsics.areEqual(selectedTable != null ? selectedTable.id : null, table.id);

                // The row's divider flag is the inverse of the stored showDivider.
                boolean rowShowDivider = !showDivider;
                composer2.startReplaceGroup(497201093);
                boolean hasTable = composer2.changedInstance(table);
                Object onTableClick = composer2.rememberedValue();

                // The table's click lambda, with code 3, is rebuilt only when the table instance
                // changes.
                if (hasTable || onTableClick == empty) {
                    OrderActionLambda clickAction2 = new OrderActionLambda(table, dtoState, 3);
                    composer2.updateRememberedValue(clickAction2);
                    onTableClick = clickAction2;
                }
                ActionCallback tableClick = (ActionCallback) onTableClick;
                composer2.end(false);

                OrderScreens.tableItem(table, isSelected, rowShowDivider, tableClick, composer2, 8);

                // Closes the group opened at -1766825700. The inner group was already closed after
                // the click lambda.
                composer2.end(false);
                return unit;
        }
    }
}
