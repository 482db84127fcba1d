/*
 * Composable lambda with three modes, each set by its own constructor, which stores its arguments
 * in the shared source, state, extra and enabled fields. Mode 0 runs inside BoxWithConstraints: it
 * derives a scale factor from the two sizes read from the box scope, provides a Density scaled by
 * it, and renders CustomerDisplayContent. Mode 1 is an orders-list sticky header that wires the
 * view model's setQuery and selectStatus into OrdersListContent. Mode 2 fills a FlowRow with
 * category chips for a menu board draft: one fixed chip that clears the selection, then one toggle
 * chip per category.
 */
package app.cashier.ui;

import app.print.ActionDispatcher;
import app.cashier.flows.CompositionLocals;
import app.cashier.flows.ViewModelAction;
import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposeStateReader;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import app.coroutines.ScreenEventHandler;
import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import app.fiscal.shift.MenuBoardCategory;
import app.fiscal.shift.MenuBoardDraft;
import app.fiscal.shift.MenuBoardUiState;
import app.format.ComparisonUtils;
import app.immutable.map.ComposableLambdas;
import app.orders.ui.OrderScreens;
import app.orders.ui.OrderStatusFilter;
import app.orders.ui.OrdersUiState;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposableAction;
import functions.SuspendFunction1;
import internal.FunctionHandle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import theme.AppSizes;
import unit.Density;
import unit.DensityImpl;

import java.util.List;

public final class ScreenSectionLambda implements ComposableAction {
    /**
     * Fixed by the constructor used: 0 for the customer display, 1 for the orders header, 2 for
     * the menu board chips. invoke casts the Object fields back to the types that mode's
     * constructor accepted.
     */
    public final int mode;
    /**
     * Holds the CustomerDisplayState, the OrdersViewModel or the MenuBoardDraft, depending on
     * mode.
     */
    public final Object source;
    /**
     * Holds the DisplayBrand, the orders state reader or the MenuBoardViewModel, depending on
     * mode.
     */
    public final Object state;
    /**
     * In mode 0 it is passed to CustomerDisplayContent, in mode 1 it picks selectedHighlight or 0,
     * and in mode 2 it is forwarded to every chip.
     */
    public final boolean enabled;
    /**
     * Holds the label string, the reader whose Boolean value goes to OrdersListContent, or the
     * MenuBoardUiState, depending on mode.
     */
    public final Object extra;

    public ScreenSectionLambda(MenuBoardDraft source, MenuBoardUiState extra, MenuBoardViewModel state, boolean enabled) {
        mode = 2;
        this.source = source;
        this.state = state;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int modeValue = mode;
        EmptyMarker emptyMarker = ComposerCompanion.Empty;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object source = this.source;
        int landscape = 0;
        Object state = this.state;
        switch (modeValue) {
            case 0:
                {
                    androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // When bits 6 are clear, the caller gave no change information for the box
                    // scope, so composer.changed supplies it as 4 or 2. Only the unchanged case
                    // can reach 18 and be skipped.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(boxScope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float maxWidth = boxScope.c();
                        float maxHeight = boxScope.b();
                        float zero = 0;
                        int widthCompare = Float.compare(maxWidth, zero);
                        float scale = 1.0F;
                        // Scale against a 1180x820 reference layout, clamped to 2.4; below 1.05 no scaling is applied
                        if (widthCompare > 0 && Float.compare(maxHeight, zero) > 0) {
                            // Equal sizes count as landscape. In portrait the two reference sizes
                            // swap, so maxWidth is divided by 820 and maxHeight by 1180.
                            if (Float.compare(maxWidth, maxHeight) >= 0) {
                                landscape = 1;
                            }
                            // Example: maxWidth 1770 and maxHeight 1230 in landscape give min(1770
                            // / 1180, 1230 / 820) = 1.5, which lies inside the range and becomes
                            // the scale. A zero or negative size leaves the scale at 1.
                            float min = Math.min(maxWidth / (landscape != 0 ? 1180.0F : 820.0F), maxHeight / (landscape == 0 ? 1180.0F : 820.0F));
                            if (!(min < 1.05F)) {
                                scale = 2.4F;
                                if (!(min > 2.4F)) {
                                    scale = min;
                                }
                            }
                        }
                        ProvidableCompositionLocal densityLocal = CompositionLocals.densityLocal;
                        Density density = (Density) composer.consume(densityLocal);
                        // The width is divided by scale while density is multiplied by it, so the
                        // pixel size stays the same. In the example, the content is given 1770 /
                        // 1.5 = 1180 of width at 1.5 times the density. Font scale is passed
                        // through unchanged.
                        float contentWidth = boxScope.c() / scale;
                        float scaledDensity = density.getDensity() * scale;
                        float fontScale = density.getFontScale();
                        ProvidedValue provided = densityLocal.provides(new DensityImpl(scaledDensity, fontScale));
                        CustomerDisplayState stateHolder = (CustomerDisplayState) source;
                        DisplayBrand actions = (DisplayBrand) state;
                        String label = (String) extra;
                        boolean enabledValue = this.enabled;
                        // CustomerDisplayContent runs under the scaled density, so everything it
                        // sizes in dp grows by the same factor.
                        ComposeHelpersKt.CompositionLocalProvider(provided, ComposableLambdas.composableLambda(-1008886411, new CustomerDisplayContent(contentWidth, label, stateHolder, actions, enabledValue), composer), composer, 56);
                    }
                    return unit;
                }
            case 1:
                {
                    OrdersViewModel model = (OrdersViewModel) source;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    ComposeStateReader queryState = (ComposeStateReader) state;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$stickyHeader");
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float itemGap = OrderScreens.ITEM_GAP;
                        // queryState must hold an OrdersUiState. It is read twice, once for the
                        // query and once for the status filter.
                        String query = ((OrdersUiState) queryState.getValue()).query;
                        composer.startReplaceableGroup(-1218650245);
                        boolean queryChanged = composer.changedInstance(model);
                        Object queryAction = composer.rememberedValue();
                        // The handler bound to setQuery is kept in the slot table and rebuilt only
                        // when the view model instance changes. Later recompositions reuse the
                        // same callback object.
                        if (queryChanged || queryAction == emptyMarker) {
                            queryAction = new ScreenEventHandler(1, model, OrdersViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V",
                                    0, 0, 9);
                            composer.updateRememberedValue(queryAction);
                        }
                        FunctionHandle queryFunction = (FunctionHandle) queryAction;
                        composer.end(false);
                        SuspendFunction1 onQuery = (SuspendFunction1) queryFunction;
                        OrderStatusFilter statusFilter = ((OrdersUiState) queryState.getValue()).statusFilter;
                        composer.startReplaceableGroup(-1218646241);
                        boolean statusChanged = composer.changedInstance(model);
                        Object statusAction = composer.rememberedValue();
                        // The selectStatus handler follows the same remembering rule, in its own
                        // group so the two cached values occupy separate slots.
                        if (statusChanged || statusAction == emptyMarker) {
                            statusAction = new ScreenEventHandler(1, model, OrdersViewModel.class, "selectStatus",
                                    "selectStatus(Lru/bravevio/cashier/features/orders/OrderStatus;)V", 0, 0, 10);
                            composer.updateRememberedValue(statusAction);
                        }
                        FunctionHandle statusFunction = (FunctionHandle) statusAction;
                        composer.end(false);
                        // extra's value must be a Boolean. enabled chooses between
                        // AppSizes.selectedHighlight and 0 for the following argument.
                        OrderScreens.OrdersListContent(query, onQuery, statusFilter, (SuspendFunction1) statusFunction, (Boolean) ((ComposeStateReader) extra).getValue(), this.enabled ? AppSizes.selectedHighlight : 0, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    MenuBoardViewModel model = (MenuBoardViewModel) state;
                    FlowRowScope rowScope = (FlowRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    List categories = ((MenuBoardDraft) source).categoryIds;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The fixed first chip is selected exactly when the draft has no category
                        // ids. Clicking it calls clearCategories on the view model.
                        boolean empty = categories.isEmpty();
                        composer.startReplaceableGroup(743694284);
                        boolean modelChanged = composer.changedInstance(model);
                        Object clearAction = composer.rememberedValue();
                        if (modelChanged || clearAction == emptyMarker) {
                            clearAction = new ViewModelAction(0, model, MenuBoardViewModel.class, "clearCategories", "clearCategories()V",
                                    0, 0, 19);
                            composer.updateRememberedValue(clearAction);
                        }
                        FunctionHandle clearFunction = (FunctionHandle) clearAction;
                        composer.end(false);
                        ComparisonUtils.chip("\u0412\u0441\u0435", empty, (ActionCallback) clearFunction, null, null, this.enabled, composer, 6, 24);
                        // Chips follow the order of the UI state's categories. A chip is selected
                        // when the draft's categoryIds contains that category's id.
                        for (MenuBoardCategory category : (List<MenuBoardCategory>) ((MenuBoardUiState) extra).categories) {
                            String name = category.name;
                            boolean selected = categories.contains(category.id);
                            composer.startReplaceableGroup(-1818153190);
                            // The toggle callback is rebuilt when either the view model instance
                            // or this category changes. Every loop pass reuses the same group key,
                            // so these groups are told apart only by their position in the loop.
                            boolean categoryChanged = composer.changedInstance(model) | composer.changed(category);
                            Object toggleAction = composer.rememberedValue();
                            if (categoryChanged || toggleAction == emptyMarker) {
                                toggleAction = new ActionDispatcher(model, 9, category);
                                composer.updateRememberedValue(toggleAction);
                            }
                            ActionCallback toggle = (ActionCallback) toggleAction;
                            composer.end(false);
                            ComparisonUtils.chip(name, selected, toggle, null, null, this.enabled, composer, 0, 24);
                        }
                    }
                    return unit;
                }
        }
    }

    public ScreenSectionLambda(OrdersViewModel source, boolean enabled, ComposeStateReader state, ComposeStateReader extra) {
        mode = 1;
        this.source = source;
        this.enabled = enabled;
        this.state = state;
        this.extra = extra;
    }

    public ScreenSectionLambda(CustomerDisplayState source, DisplayBrand state, String extra, boolean enabled) {
        mode = 0;
        this.source = source;
        this.state = state;
        this.extra = extra;
        this.enabled = enabled;
    }
}
