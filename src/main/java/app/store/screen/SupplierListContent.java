/*
 * Body of a supplier list screen as a three-argument composable lambda. It builds a full-size
 * column with a search bar bound to query, followed by exactly one of three things: a spinner, an
 * empty-state panel, or an adaptive grid of suppliers. The query, loading, allSuppliers and error
 * states are read during composition, so a change to any of them recomposes this body. The
 * suppliers field is the list drawn in the grid, while allSuppliers only decides whether the
 * spinner is shown.
 */
package app.store.screen;

import progress.CircularProgress;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.Updater;

import actions.StateCallback;
import catalog.SupplierGridContent;
import app.cashier.ui2.CashierUiUtils;
import composables.ComposeFunctions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import helpers.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SpacedArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;
import app.ui.screens.CashierScreens;
import text.StringUtils;
import theme.Colors;
import theme.Dimens;
import ui.Alignments;
import androidx.compose.ui.BiasAlignment;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutModifiers;

import java.util.List;

public final class SupplierListContent implements Function3 {
    public final List suppliers;
    public final Function1 onSupplierClick;
    /**
     * Holds the search text; the search bar writes it through a remembered StateCallback.
     */
    public final MutableState query;
    public final State loading;
    public final MutableState allSuppliers;
    public final State error;

    public SupplierListContent(List suppliers, Function1 onSupplierClick, MutableState query, MutableState loading, MutableState allSuppliers, MutableState error) {
        this.suppliers = suppliers;
        this.onSupplierClick = onSupplierClick;
        this.query = query;
        this.loading = loading;
        this.allSuppliers = allSuppliers;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        BiasAlignment topStart = Alignments.TOP_START;
        // When this flag test matches and the composer allows skipping, the whole column is
        // skipped.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            FillElement fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            Modifier columnModifier = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeConstructor constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH;
            // As with any reusable node, the key hash is written only on insertion or when it
            // changed.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, columnModifier);
            MutableState queryState = query;
            // Reading the query here makes this body recompose whenever the text changes.
            String queryText = (String) queryState.getValue();
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            float horizontalPadding = Dimens.SCREEN_PADDING_H;
            float verticalPadding = Dimens.SCREEN_PADDING_V;
            // The two screen padding dimens are used for the search bar here and again as grid
            // padding and spacing below.
            Modifier searchModifier = LayoutModifiers.padding(fullWidth, horizontalPadding, verticalPadding);
            composer.startReplaceGroup(-390916817);
            Object changeValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerConstants.EMPTY;
            // The change callback is remembered once; since queryState is a fixed field of this
            // object, the first callback stays valid.
            if (changeValue == empty) {
                changeValue = new StateCallback(queryState, 24);
                composer.updateRememberedValue(changeValue);
            }
            Function1 onQueryChange = (Function1) changeValue;
            composer.end(false);
            State searchQuery = queryState;
            // The search bar gets the current text, the change callback, the padded full-width
            // modifier and a fixed string.
            CashierScreens.showSearchBar(queryText, onQueryChange, searchModifier,
                    "\u041f\u043e\u0438\u0441\u043a \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0430, \u0433\u043e\u0440\u043e\u0434\u0430, \u0442\u0435\u0433\u0430",
                    composer, 3504);
            // The spinner is shown only while loading with nothing loaded yet; a reload that
            // already has 10 suppliers falls through and keeps showing the list or the empty
            // panel.
            if ((Boolean) loading.getValue() && ((List) allSuppliers.getValue()).isEmpty()) {
                composer.startReplaceGroup(-390904920);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposedModifiers.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposerHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                Updater.set(setModifier, composer, boxModifier);
                CircularProgress.indicator(null, Colors.PRIMARY, 0.0F, 0L, 0, composer, 48, 29);
                composer.end(true);
                // end(true) closes the box node and end(false) closes the replace group opened for
                // this branch.
                composer.end(false);
            } else {
                List supplierList = this.suppliers;
                // An empty suppliers list that is not in the first-load case shows the empty-state
                // panel.
                if (supplierList.isEmpty()) {
                    composer.startReplaceGroup(-390897137);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifiers.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, boxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposerHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Updater.set(setModifier, composer, boxModifier);
                    ImageVector emptyIcon = CashierScreens.getEmptyIcon();
                    State errorState = error;
                    // The title is chosen in order: an error comes first, then a non-blank query,
                    // then the default; with no error and the query "abc", the second title is
                    // used.
                    String title = (String) errorState.getValue() != null
                            ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c"
                            : !StringUtils.isBlank((String) searchQuery.getValue())
                            ? "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e"
                            : "\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u043e\u0432";
                    String message;
                    // The message follows the same order, and in the error case it is the error
                    // text itself.
                    if ((String) errorState.getValue() != null) {
                        message = (String) errorState.getValue();
                        Intrinsics.checkNotNull(message);
                    } else if (!StringUtils.isBlank((String) searchQuery.getValue())) {
                        message = "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0437\u0430\u043f\u0440\u043e\u0441";
                    } else {
                        message = "\u041f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0438 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0442\u0441\u044f \u043a \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0443";
                    }
                    // Shows the chosen title, icon and message; the nulls and the trailing 18
                    // leave the other parameters at their defaults.
                    CashierUiUtils.EmptyState(title, null, emptyIcon, message, null, composer, 0, 18);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(768265605);
                    // GridCells.Adaptive(280.dp): as many columns as fit, each at least 280 dp wide.
                    v.a_2 cells = new v.a_2(280);
                    // The grid's content padding is built from the horizontal screen padding only.
                    PaddingValues contentPadding = LayoutModifiers.paddingValues(horizontalPadding, 2);
                    // Horizontal and vertical gaps between cells both use the vertical screen
                    // padding.
                    SpacedArrangement horizontalSpacing = Arrangement.spacedBy(verticalPadding);
                    SpacedArrangement verticalSpacing = Arrangement.spacedBy(verticalPadding);
                    composer.startReplaceGroup(-390842061);
                    // The grid content lambda is rebuilt when the list instance or the click
                    // handler changes; otherwise the remembered one is passed again.
                    boolean listChanged = composer.changedInstance(supplierList);
                    Function1 clickHandler = onSupplierClick;
                    boolean anyChanged = listChanged | composer.changed(clickHandler);
                    Object gridValue = composer.rememberedValue();
                    if (anyChanged || gridValue == empty) {
                        gridValue = new SupplierGridContent(supplierList, 4, clickHandler);
                        composer.updateRememberedValue(gridValue);
                    }
                    Function1 gridContent = (Function1) gridValue;
                    composer.end(false);
                    // The grid fills the column's remaining space with the cell rule, padding,
                    // spacing and the remembered content.
                    ComposeFunctions.lazyVerticalGrid(cells, fillMaxSize, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 1772592);
                    composer.end(false);
                }
            }
            // Closes the column node opened at the top of the body.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
