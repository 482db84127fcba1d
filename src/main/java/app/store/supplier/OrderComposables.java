/*
 * Builds the purchase-orders screen and its per-order row. OrdersScreen collects the store's
 * orders, loading flag and error message as state. It keeps a remembered selected-order state and
 * starts a load coroutine through launchedEffect, then emits a column with a top bar and one of
 * three bodies: a loading indicator, an empty or error placeholder, or a lazy list. While the
 * selected order is non-null, a dialog for it is shown, with a dismiss action built over the same
 * state. Both composables compute per-parameter change bits, skip when nothing changed and
 * skipping is allowed, and register a restart block carrying their arguments.
 */
package app.store.supplier;

import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposeStateReader;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerMarkers;
import app.compose.runtime.CompositionLocal;
import app.compose.runtime.MutableState;
import app.compose.runtime.ObservedState;
import app.compose.runtime.ScopeUpdate;
import app.cashier.ui.ActionLambda2;
import app.cashier.ui.StateToggleAction;
import app.dialogs.OrderDialogs;
import app.format.CashierComposables;
import app.format.FlowStateKt;
import app.format.GuestScreenLayoutsKt;
import app.format.LazyListKt;
import app.functions.ActionCallback;
import app.functions.SuspendFunction;
import app.functions.SuspendFunction1;
import app.graphics.Brush;
import app.icons.ErrorIcons;
import app.immutable.map.ComposableLambdas;
import app.intrinsics.Intrinsics;
import app.keys.MessageFormatter;
import app.lang.Unit;
import app.layout.BoxDefaults;
import app.layout.BoxMeasurer;
import app.layout.ContentPadding;
import app.layout.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierKt;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeNodeSetters;
import app.node.ComposeNodeUpdater;
import app.orders.ui.OrderContentLambda;
import app.strings.StringParsing;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.toolbar.TopBars;
import app.vector.ImageVector;
import androidx.compose.foundation.layout.FillElement;
import java.util.Iterator;
import java.util.List;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

/**
 * Holds only static composables and a constant.
 */
public abstract class OrderComposables {

    static {
        // ITEM_SPACING is 44. The order list adds it to Dimens.SPACE_MEDIUM to indent dividers
        // when showDivider is set.
        float spacingBeforeButtons = 44;
        ITEM_SPACING = spacingBeforeButtons;
    }

    public static final float ITEM_SPACING;

    public static final void OrderRow(PurchaseOrderDto order, boolean showDivider, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(1333780377);
        // Each parameter adds one of two bits to the flags: 4, 32 or 256 when it changed, and 2,
        // 16 or 128 when it did not.
        int flags = changed | (composer.changedInstance(order) ? 4 : 2);
        flags = flags | (composer.changed(showDivider) ? 32 : 16);
        flags = flags | (composer.changedInstance(onClick) ? 256 : 128);

        // The mask 147 keeps bits 1, 2, 16 and 128. With changed = 0 and nothing changed, the
        // flags are 2|16|128 = 146, so the row can skip. If only onClick changed, the flags are
        // 2|16|256, which masks to 18, so the row recomposes.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row's content lambda captures showDivider and the order, with code 4.
            OrderContentLambda content = new OrderContentLambda(showDivider, order, 4);

            Modifier2 modifier = null;
            boolean enabled = false;
            boolean dimmed = false;

            // (flags >> 3) & 112 moves onClick's bits into the slot of SelectableButton's second
            // parameter. For example, 256 becomes 32.
            CashierComposables.SelectableButton(modifier, onClick, enabled, dimmed,
                    ComposableLambdas.composableLambda(-155437441, content, composer), composer, (flags >> 3 & 112) | 24576, 13);
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            // The restart block receives the original changed value and all three arguments, so a
            // recomposition of this scope re-runs the row with the same inputs.
            scopeUpdate.block = new ActionLambda2(changed, 5, order, onClick, showDivider);
        }
    }


    public static final void OrdersScreen(final StoreViewModel storeViewModel, final ActionCallback actionCallback, Modifier2 modifier2, Composer composer, int i) {
        // A null view model or back callback throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(storeViewModel, "vm");
        Intrinsics.checkNotNullParameter(actionCallback, "onBack");
        composer.startRestartGroup(411438104);
        int flags;
        // Change bits are computed only for slots the caller left at zero. Bit 8 of the view model
        // slot chooses changedInstance over changed.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? composer.changed(storeViewModel) : composer.changedInstance(storeViewModel)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(modifier2) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These three states follow the store's flows. Reading them below ties recomposition
            // to new orders, loading changes and errors.
            MutableState ordersState = FlowStateKt.collectAsState(storeViewModel.getStore().purchaseOrders, composer);
            ObservedState loadingState = FlowStateKt.collectAsState(storeViewModel.getStore().isLoading, composer);
            ObservedState errorState = FlowStateKt.collectAsState(storeViewModel.getStore().errorMessage, composer);
            composer.startReplaceGroup(170395239);
            Object remembered = composer.rememberedValue();
            ComposeStateReader empty = ComposerMarkers.EMPTY;
            // The selected-order state is created once, starting at null, and is then reused
            // across recompositions.
            if (remembered == empty) {
                remembered = ComposeHelpersKt.mutableStateOf(null, ComposeStateReader.DEFAULT_POLICY);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedOrder = (MutableState) remembered;
            composer.end(false);

            composer.startReplaceGroup(170397734);
            // vmFlags keeps the view model's slot bits. vmChanged is 1 when the slot is 4 (known
            // changed), or when bit 8 is set and the instance differs.
            int vmFlags = flags & 14;
            int vmChanged = vmFlags != 4 && ((flags & 8) == 0 || !composer.changedInstance(storeViewModel)) ? 0 : 1;
            Object effectLambda = composer.rememberedValue();
            // A new load coroutine lambda replaces the remembered one only when the view model
            // changed. launchedEffect is keyed on Unit.
            if (vmChanged != 0 || effectLambda == empty) {
                effectLambda = new StoreLoadCoroutine(storeViewModel, null, 0);
                composer.updateRememberedValue(effectLambda);
            }
            SuspendFunction loadEffect = (SuspendFunction) effectLambda;
            composer.end(false);
            ComposeHelpersKt.launchedEffect(loadEffect, composer, Unit.INSTANCE);
            composer.startReplaceGroup(170398930);
            composer.end(false);

            // modifier2 is extended with the fill element d_2.c, then passed to a.a with the theme
            // background colour and Brush.RECTANGLE.
            Modifier2 screenModifier = androidx.compose.foundation.a.a(modifier2.then(androidx.compose.foundation.layout.d_2.c),
                    AppTheme.colors().background, Brush.RECTANGLE);
            MeasurePolicy policy = BoxMeasurer.columnMeasurePolicy(BoxDefaults.TOP, Alignment.START, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocal locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierKt.materializeModifier(composer, screenModifier);
            ComposeNodeKt.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            // The column node is created when inserting and reused otherwise. Its measure policy,
            // locals, compound key hash and modifier are then applied. The hash is written only
            // when inserting or when it differs from the remembered value.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.applyUpdate(ComposeNodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpersKt.applyUpdate(ComposeNodeSetters.SET_LOCALS, composer, locals);
            ComposeNodeUpdater updater = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                MessageFormatter.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, updater);
            }
            ComposeHelpersKt.applyUpdate(ComposeNodeSetters.SET_MODIFIER, composer, materialized);
            // flags & 112 forwards onBack's change bits, because onBack sits in the second slot of
            // both calls.
            TopBars.TopBar("\u041c\u043e\u0438 \u0437\u0430\u043a\u0430\u0437\u044b", actionCallback, null, null, null, composer,
                    flags & 112 | 6, 28);
            // Loading with no orders shows the spinner. If orders are already present while
            // loading, the list stays visible.
            if ((Boolean) loadingState.getValue() && ((List) ordersState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1100768362);
                CashierComposables.LoadingIndicator(GuestScreenLayoutsKt.fillMaxSize(ModifierCompanion.INSTANCE), 0.0F, composer, 0, 2);
                composer.end(false);
            } else if (((List) ordersState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1100765842);
                ImageVector icon = (String) errorState.getValue() != null ? ErrorIcons.getErrorIcon() : OrderDialogs.emptyOrdersIcon();
                String title = (String) errorState.getValue() != null
                        ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c"
                        : "\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u0437\u0430\u043a\u0430\u0437\u043e\u0432";
                String errorMessage = (String) errorState.getValue();
                EmptyStateKt.EmptyState(icon, title,
                        errorMessage == null
                        ? "\u041e\u0444\u043e\u0440\u043c\u0438\u0442\u0435 \u043f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u043a\u0430\u0437 \u0432 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0435 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u043e\u0432"
                        : errorMessage, null, composer, 0, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(236369671);
                List orders = (List) ordersState.getValue();
                // True when any order has a total amount that parses as a number.
                boolean hasParsedAmount;
                // The search stops at the first total that parses. For example, totals "abc" then
                // "12.5" yield true on the second order. An empty list leaves the value false.
                found: {
                    notFound: {
                        if (orders == null || !orders.isEmpty()) {
                            Iterator iterator = orders.iterator();
                            String amount;
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                                amount = ((PurchaseOrderDto) iterator.next()).summary.totalAmount;
                                float cardSpacing = OrderCard.SPACING;
                            } while ((StringParsing.toNumberOrNull(amount) != null ? 1 : 0) == 0);
                            hasParsedAmount = true;
                            break found;
                        }
                    }
                    hasParsedAmount = false;
                }
                FillElement fill = androidx.compose.foundation.layout.d_2.c;
                float horizontal = Spacing.SCREEN_EDGE;
                float top = Dimens.SPACE_SMALL;
                float bottom = Dimens.SPACE_EXTRA_LARGE;
                // The padding puts SCREEN_EDGE on both sides, SPACE_SMALL on top and
                // SPACE_EXTRA_LARGE at the bottom.
                ContentPadding padding = new ContentPadding(horizontal, top, horizontal, bottom);
                composer.startReplaceGroup(-1100735274);
                // The list content is rebuilt when the orders state or hasParsedAmount changes.
                // selectedOrder is remembered once, so it is captured without being a key.
                boolean contentChanged = composer.changed(ordersState) | composer.changed(hasParsedAmount);
                Object contentLambda = composer.rememberedValue();
                if (contentChanged || contentLambda == empty) {
                    contentLambda = new OrderListContent(ordersState, hasParsedAmount, selectedOrder);
                    composer.updateRememberedValue(contentLambda);
                }
                SuspendFunction1 content = (SuspendFunction1) contentLambda;
                composer.end(false);
                LazyListKt.LazyColumn(fill, null, padding, null, null, null, false, content, composer, 6, 250);
                composer.end(false);
            }
            // Closes the column node opened with startReusableNode. The dialog below is therefore
            // emitted outside the column.
            composer.end(true);
            PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) selectedOrder.getValue();
            // The dialog appears only while an order is selected. Its dismiss action is a
            // StateToggleAction with code 24 over selectedOrder, remembered once.
            if (purchaseOrderDto != null) {
                composer.startReplaceGroup(-1100702011);
                Object objectG4 = composer.rememberedValue();
                if (objectG4 == empty) {
                    objectG4 = new StateToggleAction(selectedOrder, 24);
                    composer.updateRememberedValue(objectG4);
                }
                ActionCallback onDismiss = (ActionCallback) objectG4;
                composer.end(false);
                // vmFlags passes the view model's change bits on to the dialog.
                int dialogFlags = StoreViewModel.$stable | 384 | vmFlags;
                PurchaseOrderDto.Companion companion = PurchaseOrderDto.Companion;
                OrderDialogs.PurchaseOrderDialog(storeViewModel, purchaseOrderDto, onDismiss, composer, dialogFlags | 64);
            }
        }

        ScopeUpdate scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            // The restart block keeps the caller's original flag value i, not the computed flags.
            scopeUpdateR.block = new StoreSectionContent(storeViewModel, actionCallback, modifier2, i, 1);
        }
    }
}
