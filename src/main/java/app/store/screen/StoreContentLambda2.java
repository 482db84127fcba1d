/*
 * Responsive-content body for the store screen, with two modes set by the constructor used. Mode
 * 0, from the first constructor, lays out a lazy column whose content is a remembered
 * StoreListContent, and its payload holds an error-message state. Mode 1, from the second
 * constructor, treats payload as the supplier detail. It shows a spinner while loading with no
 * supplier, an error message when there is no supplier and loading has ended, and otherwise a lazy
 * grid whose content is a remembered SupplierGridLambda. Both modes share the composer skip check
 * and keep the remembered content until one of its watched inputs changes.
 */
package app.store.screen;

import java.util.List;

import app.ui.screens.CashierScreens;

import app.cashier.ui2.CashierUiUtils;

import functions.ClickAction;
import functions.ItemContent;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.ArrangementSpec;
import layout.BoxMeasure;
import layout.Padding;
import layout.ResponsiveScope;
import layout.Spacing;

import lazygrid.GridColumns;

import lists.ListLayout;

import material.ProgressIndicator;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeNode;
import node.NodeCallback;
import node.NodeCompanion;
import node.NodeFactory;

import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyState;
import runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.Updater;

import shared.GridLayout;

import support.ComposeSupport;

import theme.Colors;
import theme.Dimens;

import ui.Alignment;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;

public final class StoreContentLambda2 implements ItemContent {
    public final int mode;
    public final List items;
    public final StoreViewModel viewModel;
    public final State shortfallState;
    public final MutableState cartState;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final Object payload;

    /**
     * Mode 0 constructor: payload must be the MutableState holding the error text that
     * StoreListContent reads later.
     */
    public StoreContentLambda2(List list, StoreViewModel storeViewModel, MutableState shortfallState, MutableState cartState, MutableState loadingState, MutableState messageState, MutableState payload) {
        this.mode = 0;
        this.items = list;
        this.viewModel = storeViewModel;
        this.shortfallState = shortfallState;
        this.cartState = cartState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel that the composer returns from rememberedValue while nothing has been stored in
        // the slot yet.
        EmptyState emptyState = ComposerEmpty.value;
        StoreViewModel storeViewModel = this.viewModel;
        State state = this.shortfallState;
        // The payload's type depends on mode: a MutableState in mode 0, a StoreSupplierDetailDto
        // that may be null in mode 1.
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                ResponsiveScope responsiveScope = (ResponsiveScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(responsiveScope, "$this$ResponsiveContent");
                // The body runs unless the mask test matches and the composer allows skipping; in
                // that case skipToGroupEnd keeps the earlier output.
                if ((intValue & 17) != 16 || !composer2.isSkipping()) {
                    float f = Dimens.lg;
                    // Dimens.lg padding on all four sides, with Dimens.sm between list entries.
                    Padding padding = new Padding(f, f, f, f);
                    ArrangementSpec start = Arrangement.START;
                    Spacing spacing = Arrangement.spacedBy(Dimens.sm);
                    composer2.startReplaceableGroup(-1054866627);
                    List list = this.items;
                    // The checks are joined with a non-short-circuit |, so every changed and
                    // changedInstance call runs and records its slot each time. The content is
                    // rebuilt when the items, the view model or the shortfall state differ from
                    // the last composition, or on first composition while the slot still holds the
                    // empty sentinel.
                    boolean changed = composer2.changedInstance(list) | composer2.changedInstance(storeViewModel) | composer2.changed(state);
                    MutableState errorState = (MutableState) payload;
                    Object rememberedValue = composer2.rememberedValue();
                    // The new StoreListContent is written back with updateRememberedValue, so
                    // later recompositions reuse it until an input changes.
                    if (changed || rememberedValue == emptyState) {
                        StoreListContent storeListContent = new StoreListContent(list, this.viewModel, this.cartState, this.loadingState, this.messageState, this.shortfallState, errorState);
                        composer2.updateRememberedValue(storeListContent);
                        rememberedValue = storeListContent;
                    }
                    ClickAction content = (ClickAction) rememberedValue;
                    composer2.end(false);
                    // The remembered lambda becomes the LazyColumn content; the column itself
                    // takes the modifier a_2.c, the padding and the spacing.
                    ListLayout.column(androidx.compose.foundation.layout.a_2.c, null, padding, spacing, null, null, false, content, composer2, 24966, 234);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            default: {
                ResponsiveScope responsiveScope2 = (ResponsiveScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                StoreSupplierDetailDto storeSupplierDetailDto2 = (StoreSupplierDetailDto) payload;
                Intrinsics.checkNotNullParameter(responsiveScope2, "$this$ResponsiveContent");
                if ((intValue2 & 17) != 16 || !composer3.isSkipping()) {
                    // The spinner shows only while loading and while no supplier has arrived; once
                    // a supplier exists it is shown even if loadingState is still true.
                    if (((Boolean) this.loadingState.getValue()) && storeSupplierDetailDto2 == null) {
                        composer3.startReplaceableGroup(-636718189);
                        // Box node emitted by hand with centred content, in this order: start a
                        // reusable node, create or reuse it, set the measure policy, locals, key
                        // hash and modifier, add the progress indicator, then end(true) for the
                        // node and end(false) for the replaceable group.
                        MeasurePolicy boxPolicy = BoxMeasure.policy(Alignment.CENTER, false);
                        int compoundKeyHash = composer3.compoundKeyHash;
                        LocalMap localMap = composer3.currentCompositionLocalMap();
                        Modifier modifier = ComposedModifiers.materialize(composer3, androidx.compose.foundation.layout.a_2.c);
                        NodeCompanion.INSTANCE.getClass();
                        NodeFactory factory = ComposeNode.FACTORY;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        Updater.set(ComposeNode.SET_MEASURE_POLICY, composer3, boxPolicy);
                        Updater.set(ComposeNode.SET_LOCALS, composer3, localMap);
                        NodeCallback setKeyHash = ComposeNode.SET_KEY_HASH;
                        // The key hash is written only on insert or when the remembered hash
                        // differs.
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
                            ComposeSupport.setCompositeKeyHash(compoundKeyHash, composer3, compoundKeyHash, setKeyHash);
                        }
                        Updater.set(ComposeNode.SET_MODIFIER, composer3, modifier);
                        ProgressIndicator.circular(null, Colors.accent, 0.0f, 0L, 0, composer3, 48, 29);
                        composer3.end(true);
                        composer3.end(false);
                    } else if (storeSupplierDetailDto2 == null) {
                        composer3.startReplaceableGroup(-636712030);
                        Painter icon = CashierScreens.storeIcon();
                        String str = (String) this.messageState.getValue();
                        CashierUiUtils.messageState(icon, "Не удалось загрузить", str == null ? "Проверьте подключение и повторите" : str, null, composer3, 48, 8);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceableGroup(1737075536);
                        // The grid columns come from GridColumns(200). The padding is Dimens.lg
                        // except for its second argument, which is Dimens.md, and both spacings
                        // are Dimens.md.
                        GridColumns columns = new GridColumns(200);
                        float f2 = Dimens.lg;
                        float f3 = Dimens.md;
                        Padding padding = new Padding(f2, f3, f2, f2);
                        Spacing firstSpacing = Arrangement.spacedBy(f3);
                        Spacing secondSpacing = Arrangement.spacedBy(f3);
                        composer3.startReplaceableGroup(-636684761);
                        // The remembered SupplierGridLambda is rebuilt when the supplier, cart
                        // state, items, shortfall state or view model changes, or while the slot
                        // is still empty; every check is joined with | so each one runs.
                        boolean changed = composer3.changedInstance(storeSupplierDetailDto2);
                        MutableState cartState = this.cartState;
                        boolean changed2 = changed | composer3.changed(cartState);
                        List list = this.items;
                        boolean changed3 = changed2 | composer3.changedInstance(list);
                        boolean changed4 = composer3.changed(state) | changed3;
                        boolean changed5 = composer3.changedInstance(storeViewModel) | changed4;
                        // This is the same object as the local already cast above; the remembered
                        // lambda captures it for the grid header and info items.
                        StoreSupplierDetailDto supplier = (StoreSupplierDetailDto) payload;
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed5 || rememberedValue2 == emptyState) {
                            rememberedValue2 = new SupplierGridLambda(list, supplier, cartState, this.viewModel, this.shortfallState);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        ClickAction content = (ClickAction) rememberedValue2;
                        composer3.end(false);
                        GridLayout.grid(columns, androidx.compose.foundation.layout.a_2.c, null, padding, secondSpacing, firstSpacing, null, false, content, composer3, 1769520);
                        // Closes the grid branch's replaceable group; the inner remember group was
                        // closed before grid was called.
                        composer3.end(false);
                    }
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Mode 1 constructor, whose argument order differs from the mode 0 one. Here payload is the
     * supplier detail and may be null, which selects the spinner or the error branch.
     */
    public StoreContentLambda2(StoreSupplierDetailDto storeSupplierDetailDto, MutableState cartState, List list, MutableState shortfallState, StoreViewModel storeViewModel, MutableState loadingState, MutableState messageState) {
        this.mode = 1;
        this.payload = storeSupplierDetailDto;
        this.cartState = cartState;
        this.items = list;
        this.shortfallState = shortfallState;
        this.viewModel = storeViewModel;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }
}
