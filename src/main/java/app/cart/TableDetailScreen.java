/*
 * Composes the order screen for one table inside a BoxWithConstraints: an outer column with the
 * top bar and a divider, then a row holding an optional category sidebar, a weighted menu column
 * with optional category chips above a box of menu content, and the order panel on the right.
 * Screen width decides between sidebar and chips and also sets the order panel width. Values come
 * from the State fields passed to the constructor, and every callback is cached through the
 * composer, either built once or rebuilt when viewModel or a wrapped lambda changes. Keep each
 * numeric composer.Q key and its matching composer.p(false) in place when editing.
 */
package app.cart;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.print.ActionDispatcher;
import app.shift.ViewModelActionInvoker;
import app.store.supplier.ActionWrapper;
import app.cashier.ops.ExpenseFieldUpdater;
import app.cashier.ops.FlagSetter;
import app.menu.MenuUiState;
import app.coroutines.LogFormatter;
import app.format.CashierComposables;
import app.format.ChipItem;
import app.format.ComparisonUtils;
import app.theme.Dimens;
import app.theme.Spacing;
import app.util.MessageFormatter;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ConstraintsScopeSizes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * Instances hold only the constructor values; f reads the State fields afresh on each call, so the
 * screen follows their current values.
 */
public final class TableDetailScreen implements I2.f {
    public final String tableId;
    public final I2.a onBack;
    /**
     * Read for the top bar and the menu filter, and written through the ExpenseFieldUpdater cached
     * in f.
     */
    public final MutableState searchText;
    /**
     * Holds a MenuUiState whose category list drives the sidebar, the chips and the menu content,
     * and whose isLoading flag feeds menuContent.
     */
    public final State categories;
    /**
     * Holds a CartUiState, read for busy, lines and serverOrder and passed whole to menuContent
     * and orderPanel.
     */
    public final State uiState;
    /**
     * Holds a MoveUiState whose moving flag, like the cart's busy flag, marks the screen as busy
     * and not editable.
     */
    public final State loadingState;
    public final TableDetailViewModel viewModel;
    public final TableDto table;
    public final ManualPrintUiState lines;
    public final I2.a onDone;
    public final State selectedCategoryId;
    public final boolean compact;
    /**
     * Handed to AddDishAction together with viewModel to build the menu item callback.
     */
    public final MutableState pending;
    /**
     * Unboxed as a Boolean, so it must hold a non-null value; it gates canSubmit.
     */
    public final State submitEnabled;
    /**
     * onConfirm, onSplit, onReturn and onPay are each wrapped once in a FlagSetter, and each
     * cached callback keeps the first MutableState seen in its slot.
     */
    public final MutableState onConfirm;
    /**
     * Unboxed as a Boolean and passed straight to orderPanel.
     */
    public final State tableType;
    public final MutableState onSplit;
    public final MutableState onReturn;
    public final MutableState onPay;

    /**
     * categories, uiState, loadingState, selectedCategoryId, submitEnabled and tableType arrive as
     * MutableState but are stored as read-only State, since f only reads them.
     */
    public TableDetailScreen(String tableId, I2.a onBack, MutableState searchText, MutableState categories, MutableState uiState, MutableState loadingState, TableDetailViewModel viewModel, TableDto table, ManualPrintUiState lines, I2.a onDone, MutableState selectedCategoryId, boolean compact, MutableState pending, MutableState submitEnabled, MutableState onConfirm, MutableState tableType, MutableState onSplit, MutableState onReturn, MutableState onPay) {
        this.tableId = tableId;
        this.onBack = onBack;
        this.searchText = searchText;
        this.categories = categories;
        this.uiState = uiState;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.table = table;
        this.lines = lines;
        this.onDone = onDone;
        this.selectedCategoryId = selectedCategoryId;
        this.compact = compact;
        this.pending = pending;
        this.submitEnabled = submitEnabled;
        this.onConfirm = onConfirm;
        this.tableType = tableType;
        this.onSplit = onSplit;
        this.onReturn = onReturn;
        this.onPay = onPay;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        O.p_2 composer = O.p_2.of(obj2);
        int intValue = ((Number) obj3).intValue();
        Alignment.Horizontal biasAlignment = a0.b_2.p;
        J2.l_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
        // skip when nothing changed and the composer allows skipping
        if ((((intValue & 6) == 0 ? (composer.f(BoxWithConstraints) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // wide screens show categories in a sidebar, narrow ones as chips above the menu
            boolean wide;
            // An equal width counts as wide, because the test is >= 0 on Float.compare.
            if (Float.compare(ConstraintsScopeSizes.maxWidth(BoxWithConstraints), OrderScreens.wideBreakpoint) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            float max;
            // From width 720 upward the cart panel takes Dimens.cartPanelWidth; below that it
            // takes 40 percent of the width, so 600 gives 240.
            if (Float.compare(ConstraintsScopeSizes.maxWidth(BoxWithConstraints), 720) >= 0) {
                max = Dimens.cartPanelWidth;
            } else {
                max = ConstraintsScopeSizes.maxWidth(BoxWithConstraints) * 0.4f;
            }
            // The outer column fills the box. Every node below is set up in the same order: read
            // the compound key and locals, materialize the modifier, call composer.l with the node
            // factory when getInserting is true and composer.d0 otherwise, then set the policy,
            // locals, key hash and modifier.
            Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, biasAlignment, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnModifier = a0.a.c(composer, fillElement);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The key hash setter runs only when inserting or when composer.G() no longer matches
            // the current compound key.
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnKey)) {
                MessageFormatter.updateCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnModifier);
            MutableState searchState = this.searchText;
            String str = (String) searchState.getValue();
            composer.Q(901311570);
            // The search callback is built only when the value read back is the O.l_2.a marker,
            // with no change check, so it stays bound to the first searchState seen.
            Object rememberedSearch = composer.G();
            Object emptyMarker = O.l_2.a;
            if (rememberedSearch == emptyMarker) {
                rememberedSearch = new ExpenseFieldUpdater(searchState, 8);
                composer.a0(rememberedSearch);
            }
            I2.c_2 onSearchChange = (I2.c_2) rememberedSearch;
            composer.p(false);
            // The top bar gets whether any category exists and a busy flag that is true when the
            // cart is busy or a move is running.
            boolean hasCategories = !((MenuUiState) this.categories.getValue()).getCategories().isEmpty();
            boolean cartProcessing = ((CartUiState) this.uiState.getValue()).busy;
            boolean busy;
            if (!cartProcessing && !((MoveUiState) this.loadingState.getValue()).moving) {
                busy = false;
            } else {
                busy = true;
            }
            composer.Q(901318159);
            // The back callback is rebuilt when composer.f reports that onBack changed, so a new
            // onBack lambda does not stay hidden behind a stale wrapper.
            boolean backChanged = composer.f(this.onBack);
            Object rememberedBack = composer.G();
            if (backChanged || rememberedBack == emptyMarker) {
                rememberedBack = new ActionWrapper(this.onBack, 2);
                composer.a0(rememberedBack);
            }
            I2.a actionCallback = (I2.a) rememberedBack;
            composer.p(false);
            OrderScreens.menuTopBar(this.tableId, str, onSearchChange, hasCategories, wide, busy, actionCallback, composer, 384);
            CashierComposables.horizontalDivider(null, 0L, composer, 0, 3);
            // This row under the divider holds the sidebar, the menu column and the order panel.
            Modifier rowModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.a, a0.b_2.m, composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKey)) {
                MessageFormatter.updateCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            List categories = ((MenuUiState) this.categories.getValue()).getCategories();
            // Linear search for the first category whose id matches selectedCategoryId; with ids a
            // and b and selection b it picks b, while an unknown id leaves found null.
            Iterator it = categories.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (J2.l_2.a(((MenuCategoryDto) found).id, (String) this.selectedCategoryId.getValue())) {
                    break;
                }
            }
            MenuCategoryDto selected = (MenuCategoryDto) found;
            // A missing match falls back to w2.l_2.D0 on the list, and selected may still be null,
            // which the sidebar and chip code both check.
            if (selected == null) {
                selected = (MenuCategoryDto) w2.l_2.D0(categories);
            }
            composer.Q(255752861);
            Modifier modifierCompanion = a0.l_2.a;
            // The sidebar appears only with at least one category; its selectCategory reference is
            // rebuilt when composer.h reports that viewModel changed.
            if (wide && !categories.isEmpty()) {
                String selectedId = selected != null ? selected.id : null;
                composer.Q(255759478);
                boolean selectChanged = composer.h(this.viewModel);
                Object rememberedSelect = composer.G();
                if (selectChanged || rememberedSelect == emptyMarker) {
                    rememberedSelect = new ViewModelCallbacks(1, this.viewModel, TableDetailViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 0, 0);
                    composer.a0(rememberedSelect);
                }
                J2.j_2 functionReference = (J2.j_2) rememberedSelect;
                composer.p(false);
                OrderScreens.dishList(categories, selectedId, (I2.c_2) functionReference, androidx.compose.foundation.layout.d_2.k(modifierCompanion, Dimens.categoryPanelWidth).then(androidx.compose.foundation.layout.d_2.b), composer, 0);
                CashierComposables.verticalDivider(null, 0L, composer, 0, 3);
            }
            // This p(false) runs whether or not the sidebar branch ran, matching the Q call with
            // key 255752861.
            composer.p(false);
            // Weight 1 with fill set to true gives the menu column the row width left over after
            // the sidebar and the fixed-width cart panel; the check on f cannot fail, because f is
            // 1.
            float f = 1;
            if (f <= 0.0d) {
                throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1, true);
            Modifier contentModifier = layoutWeightElement.then(androidx.compose.foundation.layout.d_2.b);
            MeasurePolicy contentPolicy = t.s_2.a(t.k_2.c, biasAlignment, composer, 0);
            int contentKey = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.m();
            Modifier contentMaterialized = a0.a.c(composer, contentModifier);
            z0.k_2.c.getClass();
            z0.i_2 contentNodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(contentNodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, contentPolicy);
            O.d_2.P(z0.j_2.e, composer, contentLocals);
            z0.h_2 setContentKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), contentKey)) {
                MessageFormatter.updateCompositeKeyHash(contentKey, composer, contentKey, setContentKey);
            }
            O.d_2.P(z0.j_2.d, composer, contentMaterialized);
            composer.Q(729905522);
            // Without the sidebar, a non-empty category list gets a chip row, with one ChipItem
            // per category in list order.
            if (!wide && !categories.isEmpty()) {
                ArrayList arrayList = new ArrayList<>(w2.n_2.q0(categories, 10));
                for (MenuCategoryDto menuCategoryDto : (List<MenuCategoryDto>) categories) {
                    String categoryId = menuCategoryDto.id;
                    String categoryName = menuCategoryDto.name;
                    String[] strArr = new String[2];
                    // A discount part is added only for a positive discountPercent: 15 percent
                    // with 4 dishes gives the parts discountLabel(15) and 4, while 0 percent gives
                    // null and 4, and both are passed with a space separator to w2.l_2.H0.
                    int amount = menuCategoryDto.discountPercent;
                    Number positiveAmount = amount;
                    if (amount <= 0) {
                        positiveAmount = null;
                    }
                    strArr[0] = positiveAmount != null ? OrderScreens.discountLabel(positiveAmount.intValue()) : null;
                    strArr[1] = String.valueOf(menuCategoryDto.dishes.size());
                    arrayList.add(new ChipItem(categoryId, categoryName, w2.l_2.H0(w2.k_2.K(strArr), " ", null, null, null, 62)));
                }
                String selectedChipId;
                if (selected != null) {
                    selectedChipId = selected.id;
                } else {
                    selectedChipId = null;
                }
                // chipRow gets an empty id instead of null when no category is selected.
                if (selectedChipId == null) {
                    selectedChipId = "";
                }
                composer.Q(729927989);
                // The chips use their own cached selectCategory reference, rebuilt on the same
                // viewModel check as the sidebar one.
                boolean chipSelectChanged = composer.h(this.viewModel);
                Object rememberedChipSelect = composer.G();
                if (chipSelectChanged || rememberedChipSelect == emptyMarker) {
                    rememberedChipSelect = new ViewModelCallbacks(1, this.viewModel, TableDetailViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 0, 1);
                    composer.a0(rememberedChipSelect);
                }
                J2.j_2 functionReference2 = (J2.j_2) rememberedChipSelect;
                composer.p(false);
                ComparisonUtils.chipRow(arrayList, selectedChipId, (I2.c_2) functionReference2, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0F, Spacing.small, 1), null, composer, 0, 16);
                CashierComposables.horizontalDivider(null, 0L, composer, 0, 3);
            }
            composer.p(false);
            Modifier boxModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = a0.a.c(composer, boxModifier);
            z0.k_2.c.getClass();
            z0.i_2 boxNodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(boxNodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, boxPolicy);
            O.d_2.P(z0.j_2.e, composer, boxLocals);
            z0.h_2 setBoxKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxKey)) {
                MessageFormatter.updateCompositeKeyHash(boxKey, composer, boxKey, setBoxKey);
            }
            O.d_2.P(z0.j_2.d, composer, boxMaterialized);
            // The menu box gets the loading flag, the full category list, the selected category,
            // the search text, compact and the cart state.
            boolean loading = ((MenuUiState) this.categories.getValue()).isLoading();
            String searchValue = (String) searchState.getValue();
            CartUiState cartUiState = (CartUiState) this.uiState.getValue();
            composer.Q(-2036852345);
            boolean addChanged = composer.h(this.viewModel);
            Object rememberedAdd = composer.G();
            // The add-dish callback is rebuilt when viewModel changes and always carries the
            // pending state given to the constructor.
            if (addChanged || rememberedAdd == emptyMarker) {
                rememberedAdd = new AddDishAction(this.viewModel, 13, this.pending);
                composer.a0(rememberedAdd);
            }
            I2.c_2 onMenuItem = (I2.c_2) rememberedAdd;
            composer.p(false);
            OrderScreens.menuContent(loading, categories, selected, searchValue, this.compact, cartUiState, onMenuItem, composer, 262656);
            // These two p(true) calls pair with the U calls for the box and the menu column; the
            // two at the end pair with the row and the outer column.
            composer.p(true);
            composer.p(true);
            CashierComposables.verticalDivider(null, 0L, composer, 0, 3);
            // The cart panel uses the width computed from the screen width above, plus the same
            // d_2.b modifier given to the sidebar and the menu column.
            Modifier cartModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, max).then(androidx.compose.foundation.layout.d_2.b);
            CartUiState cartUiState2 = (CartUiState) this.uiState.getValue();
            TableDto table = this.table;
            // A null table passes a null type to J2.l_2.a for the takeaway check.
            boolean takeaway = J2.l_2.a(table != null ? table.type : null, "takeaway");
            boolean canSubmit;
            // Submitting needs submitEnabled plus either cart lines or an existing serverOrder; an
            // empty cart with a serverOrder can still submit, while submitEnabled false blocks it
            // in every case.
            if ((Boolean) this.submitEnabled.getValue() && (!((CartUiState) this.uiState.getValue()).lines.isEmpty() || ((CartUiState) this.uiState.getValue()).serverOrder != null)) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            // editable is the negation of the busy flag computed for the top bar, read again from
            // the same two states.
            boolean editable = !((MoveUiState) this.loadingState.getValue()).moving && !((CartUiState) this.uiState.getValue()).busy;
            composer.Q(255841334);
            Object rememberedConfirm = composer.G();
            // Built once with no change check, like the split, return and pay callbacks below.
            if (rememberedConfirm == emptyMarker) {
                rememberedConfirm = new FlagSetter(this.onConfirm, 7);
                composer.a0(rememberedConfirm);
            }
            I2.a actionCallback2 = (I2.a) rememberedConfirm;
            composer.p(false);
            boolean booleanValue = (Boolean) this.tableType.getValue();
            composer.Q(255847250);
            // The printCheck, decrementLine, incrementLine and removeLine references are each
            // rebuilt when composer.h reports that viewModel changed; the last three take one
            // String argument.
            boolean printChanged = composer.h(this.viewModel);
            Object rememberedPrint = composer.G();
            if (printChanged || rememberedPrint == emptyMarker) {
                rememberedPrint = new ViewModelActionInvoker(0, this.viewModel, TableDetailViewModel.class, "printCheck", "printCheck()V", 0, 0, 5);
                composer.a0(rememberedPrint);
            }
            J2.j_2 functionReference3 = (J2.j_2) rememberedPrint;
            composer.p(false);
            I2.a actionCallback3 = (I2.a) functionReference3;
            composer.Q(255849077);
            boolean decrementChanged = composer.h(this.viewModel);
            Object rememberedDecrement = composer.G();
            if (decrementChanged || rememberedDecrement == emptyMarker) {
                rememberedDecrement = new ViewModelCallbacks(1, this.viewModel, TableDetailViewModel.class, "decrementLine", "decrementLine(Ljava/lang/String;)V", 0, 0, 2);
                composer.a0(rememberedDecrement);
            }
            J2.j_2 functionReference4 = (J2.j_2) rememberedDecrement;
            composer.p(false);
            I2.c_2 onDecrement = (I2.c_2) functionReference4;
            composer.Q(255850997);
            boolean incrementChanged = composer.h(this.viewModel);
            Object rememberedIncrement = composer.G();
            if (incrementChanged || rememberedIncrement == emptyMarker) {
                rememberedIncrement = new ViewModelCallbacks(1, this.viewModel, TableDetailViewModel.class, "incrementLine", "incrementLine(Ljava/lang/String;)V", 0, 0, 3);
                composer.a0(rememberedIncrement);
            }
            J2.j_2 functionReference5 = (J2.j_2) rememberedIncrement;
            composer.p(false);
            I2.c_2 onIncrement = (I2.c_2) functionReference5;
            composer.Q(255852818);
            boolean removeChanged = composer.h(this.viewModel);
            Object rememberedRemove = composer.G();
            if (removeChanged || rememberedRemove == emptyMarker) {
                rememberedRemove = new ViewModelCallbacks(1, this.viewModel, TableDetailViewModel.class, "removeLine", "removeLine(Ljava/lang/String;)V", 0, 0, 4);
                composer.a0(rememberedRemove);
            }
            J2.j_2 functionReference6 = (J2.j_2) rememberedRemove;
            composer.p(false);
            I2.c_2 onRemove = (I2.c_2) functionReference6;
            composer.Q(255854713);
            Object rememberedSplit = composer.G();
            if (rememberedSplit == emptyMarker) {
                rememberedSplit = new FlagSetter(this.onSplit, 8);
                composer.a0(rememberedSplit);
            }
            I2.a onSplitAction = (I2.a) rememberedSplit;
            composer.p(false);
            composer.Q(255856805);
            boolean doneChanged = composer.h(this.viewModel);
            I2.a done = this.onDone;
            // The non-short-circuit | runs both composer.h and composer.f on every pass, and the
            // ActionDispatcher is rebuilt when either viewModel or onDone changed.
            boolean anyChanged = doneChanged | composer.f(done);
            Object rememberedDone = composer.G();
            if (anyChanged || rememberedDone == emptyMarker) {
                rememberedDone = new ActionDispatcher(this.viewModel, 21, done);
                composer.a0(rememberedDone);
            }
            I2.a actionCallback4 = (I2.a) rememberedDone;
            // Here LogFormatter.endAndStartGroup, given a key, supplies the value tested against
            // the marker, whereas earlier callbacks used composer.G after composer.Q.
            Object rememberedReturn = LogFormatter.endAndStartGroup(composer, false, 255859129);
            if (rememberedReturn == emptyMarker) {
                rememberedReturn = new FlagSetter(this.onReturn, 9);
                composer.a0(rememberedReturn);
            }
            I2.a onReturnAction = (I2.a) rememberedReturn;
            Object rememberedPay = LogFormatter.endAndStartGroup(composer, false, 255860979);
            if (rememberedPay == emptyMarker) {
                rememberedPay = new FlagSetter(this.onPay, 10);
                composer.a0(rememberedPay);
            }
            I2.a onPayAction = (I2.a) rememberedPay;
            composer.p(false);
            // Nine callbacks go to orderPanel in this order: confirm, print, decrement, increment,
            // remove, split, done, return and pay, with lines placed between the tableType flag
            // and the print callback.
            OrderScreens.orderPanel(cartModifier, cartUiState2, takeaway, canSubmit, editable, actionCallback2, booleanValue, this.lines, actionCallback3, onDecrement, onIncrement, onRemove, onSplitAction, actionCallback4, onReturnAction, onPayAction, composer, 196672);
            composer.p(true);
            composer.p(true);
        }
        return v2.z_2.a;
    }
}
