/*
 * Composable three-argument body that renders one of four pieces of the tables and orders screens,
 * picked by the variant. Each variant runs inside a different layout scope and casts the two
 * stored arguments to different types. The boolean flag switches parts of the output on or off.
 * Every branch first checks the composer's skip flags before emitting anything.
 */
package app.tables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.cashier.ui3.CashierDialogs;
import app.compose.runtime.ComposeStateReader;
import app.compose.runtime.SnapshotState;
import app.orders.ui.OrderContentLambda;
import app.orders.ui.OrderScreens;
import app.orders.ui.OrdersUiState;
import app.shift.ShiftFormState;
import app.shift.ShiftUiState;
import app.store.supplier.SupplierScreenContent;
import app.ui.screens.CashierScreens;

import app.format.HttpSupport;
import components.PendingItem;

import core.UnitValue;

import functions.ActionCallback;
import functions.ArgumentCallback;
import functions.ComposableAction;


import app.immutable.map.ComposableLambdas;

import lang.Checks;

import layout.ActionRowScope;
import layout.ContentScope;

import lazy.ItemScope;

import material.ProgressIndicators;

import modifier.ModifierCompanion;

import theme.AppDimens;
import theme.AppTheme;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

public final class ScreenContentLambda implements ComposableAction {
    // Selects which of the four composable bodies runs.
    public final int variant;
    /**
     * Meaning depends on the variant: variant 0 shows a progress spinner when true, variant 1
     * passes it to the summary bar, variant 2 hides the shift details when true, and the default
     * adds extra item spacing.
     */
    public final boolean openingBlockComposed;
    public final Object firstArgument;
    public final Object secondArgument;

    public ScreenContentLambda(int variant, Object firstArgument, Object secondArgument, boolean openingBlockComposed) {
        this.variant = variant;
        this.openingBlockComposed = openingBlockComposed;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ActionRowScope rowScope = (ActionRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(rowScope, "$this$CenterAlignedTopAppBar");
                // Skips when the flags masked with 17 equal 16 and the composer allows skipping;
                // e.g. flags 18 give 18 & 17 = 16 and may skip, while flags 17 give 17 and always
                // recompose.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The conditional spinner is wrapped in its own replace group, so toggling the
                // flag changes only this group instead of shifting the slots of the two buttons
                // after it.
                composer.startReplaceGroup(-190995908);
                if (this.openingBlockComposed) {
                    long j = AppTheme.colors().accent;
                    float f = AppDimens.small;
                    ProgressIndicators.circular(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, 0.0f, 0.0f, f, 0.0f, 11), 18), j, 2, 0L, 0, composer, 384);
                }
                composer.endReplaceGroup();
                ImageVector refreshIcon = CashierScreens.getRefreshIcon();
                // For variant 0 both stored arguments must be ActionCallbacks: the first runs when
                // the refresh button is pressed, the second when the add-table button is pressed.
                ActionCallback actionCallback = (ActionCallback) this.firstArgument;
                HttpSupport.renderIconButton(48, 56, 0L, actionCallback, composer, null, "Обновить", refreshIcon, false);
                ImageVector addIcon = CashierDialogs.getAddIcon();
                ActionCallback secondCallback = (ActionCallback) this.secondArgument;
                HttpSupport.renderIconButton(48, 56, 0L, secondCallback, composer, null, "Добавить стол", addIcon, false);
                return UnitValue.INSTANCE;
            case 1:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                SnapshotState ordersState = (SnapshotState) this.firstArgument;
                float itemGap = OrderScreens.ITEM_GAP;
                // Both state holders are read during composition, so a change to either value
                // recomposes this item; the second must hold a Boolean.
                OrdersUiState ordersUiState = (OrdersUiState) ordersState.getValue();
                OrderScreens.OrdersSummaryBar(ordersUiState.orders, this.openingBlockComposed, (Boolean) ((SnapshotState) this.secondArgument).getValue(), composer2, 0);
                return UnitValue.INSTANCE;
            case 2:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(contentScope, "$this$TwoColumns");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Shift details appear only when the flag is false and the state reports a
                    // last closed shift; otherwise this branch emits nothing.
                    if (!this.openingBlockComposed) {
                        ShiftUiState shiftUiState = (ShiftUiState) ((ComposeStateReader) this.firstArgument).getValue();
                        ShiftDto lastClosed = shiftUiState.lastClosed;
                        if (lastClosed != null) {
                            CashierDialogs.ShiftDetails(lastClosed, ((ShiftFormState) ((SnapshotState) this.secondArgument).getValue()).details, composer3, 8);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(contentScope2, "$this$Block");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    List list = (List) this.firstArgument;
                    // With the flag set, each item gets SupplierScreenContent.ItemSize plus the
                    // medium dimension as extra size; without it, 0. The same flag and the second
                    // argument, cast to ArgumentCallback, go into the per-item content lambda.
                    PendingItem.ItemList(list, null, this.openingBlockComposed ? SupplierScreenContent.ItemSize + AppDimens.medium : 0, ComposableLambdas.composableLambda(1091058085, new OrderContentLambda((ArgumentCallback) this.secondArgument, this.openingBlockComposed, 6), composer4), composer4, 3072, 2);
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Always selects variant 3, which falls to the default branch and renders the item list, so
     * the items must be a List and the callback an ArgumentCallback.
     */
    public ScreenContentLambda(List items, boolean openingBlockComposed, ArgumentCallback callback) {
        this.variant = 3;
        this.firstArgument = items;
        this.openingBlockComposed = openingBlockComposed;
        this.secondArgument = callback;
    }
}
