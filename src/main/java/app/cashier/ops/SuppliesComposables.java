/*
 * Builds the supplies screen of the cashier with Jetpack Compose. suppliesRoute obtains a
 * SuppliesViewModel from the surrounding ViewModelStoreOwner when it has to, picks a tab and hands
 * the model to suppliesScreen. suppliesScreen turns the model's state, shift and permission values
 * into State, keeps three remembered flags that open the create-supply, write-off and expense
 * dialogs, and lays out a header, optional tabs, a button row and either suppliesList or a card
 * with the shift's write-offs and expenses. Every function here starts its group, derives skip
 * bits from changed, emits content, and then registers a restart lambda that carries the same
 * arguments.
 */
package app.cashier.ops;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.ReceiptMappingKt;


import app.shift.ExpenseListContent;
import app.shift.ViewModelActionInvoker;

import app.store.supplier.SupplierScreenContent;
import app.store.supplier.OrderUiKt;

import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;
import app.format.FlowStateKt;
import app.format.MoneyAndDateFormatter;
import app.format.CurrencyHolder;
import app.format.ScrollSupport;


import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;


import app.theme.AppTheme;
import app.theme.Dimens;

import app.kassa.DefaultValueSupplier;
import app.kassa.InstancesCoroutine;

import app.print.ActionDispatcher;

import app.cashier.ui.ScreenRestartAction;
import app.cashier.ui.ActionLambda2;
import app.cashier.ui.StateToggleAction;
import app.cashier.ui.CashierScreenLambda2;
import app.cashier.ui.RouteLambda;

import app.cashier.ui2.CashierContentLambda;
import app.cashier.ui2.SemanticsLambda;

import app.cashier.ui3.CashierDialogs;


import app.ui.screens.CashierScreens;

import app.trigger.CashierUtils;

import app.sync.request.RequestExecutor;
import app.cashier.stock.SupplyFormKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.pairing.LoginScreenLambda;
import app.orders.ui.ThreeArgumentRestart;
import app.cashier.stock.SupplyCreateCall;
import app.outline.Outlines;

import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

// Composables of the supplies screen.
public abstract class SuppliesComposables {
    /**
     * Shows the shift's expenses under a titled row. The row's value is the total with a leading
     * minus sign, and ExpenseListContent variant 1 builds the list under it.
     */
    public static final void shiftExpenses(List expenses, long total, O.p_2 composer, int changed) {
        composer.S(632526363);
        // The skip test ORs a code for each argument into changed. expenses gives 4 or 2 and total
        // gives 32 or 16, so masking with 0x13 yields 18 only for 2 plus 16 with bit 0 of changed
        // clear. For example, if total yields 32, the result is 50 & 0x13 = 18 only when no other
        // bit interferes, which it does here, so the row is drawn again.
        if ((((composer.h(expenses) ? 4 : 2) | changed | (composer.e(total) ? 32 : 16)) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            CashierComposables.TitledRow("Расходы за смену", null,
                    ReceiptMappingKt.signPrefixed("\u2212", formatAmount(total)), 0L, null,
                    W.b_2.b(-913023986, new ExpenseListContent(1, expenses), composer), composer, 196614, 26);
        }
        // Registers a SectionRecomposer with the same list, total and changed so this block can be
        // rerun alone. It passes 0 where writtenOffForShift passes 1 to the same class.
        ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRecomposer(expenses, total, changed, 0));
        }
    }

    /**
     * Renders the supplies list in one of three mutually exclusive states: a spinner, an empty
     * state, or a summary row with the items. The order of the branches matters, because a
     * non-empty list is shown even while loading is true.
     */
    public static final void suppliesList(List<SupplyDto> items, boolean loading, String error, O.p_2 composer, int changed) {
        composer.S(-1590293068);
        // The skip mask 0x93 must equal 146, which is 2 + 16 + 128. That holds only when items,
        // loading and error each produced their lower code and bit 0 of changed is clear.
        if (((changed | (composer.h(items) ? 4 : 2) | (composer.g(loading) ? 32 : 16) | (composer.f(error) ? 256 : 128)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else if (items.isEmpty() && loading) {
            composer.Q(-672750600);
            CashierComposables.LoadingIndicator(null, 0.0F, composer, 0, 3);
            composer.p(false);
        } else if (items.isEmpty()) {
            composer.Q(-672748754);
            SupplierScreenContent.FullScreenEmptyState(error != null ? RequestExecutor.getStatusIcon() : RequestExecutor.getStatusIconOff(),
                    error == null
                    ? "Пока нет поставок"
                    : error,
                    error != null
                    ? "Проверьте связь и обновите экран"
                    : "Принимайте товар прямо на кассе — кнопка «Новая поставка» сверху",
                    null, composer, 0, 8);
            composer.p(false);
        } else {
            composer.Q(-672735860);
            // The row text is the count, the plural form chosen by OrderUiKt.pluralForm and the
            // summed amounts. For example, three supplies of 10000, 2550 and 450 minor units give
            // a total of 13000, which reaches formatAmount and is shown as 130.00 plus the
            // currency.
            int size = items.size();
            String pluralForm = OrderUiKt.pluralForm(items.size(), "поставка", "поставки", "поставок");
            Iterator<SupplyDto> iterator = items.iterator();
            long total = 0L;
            while (iterator.hasNext()) {
                total += iterator.next().amount;
            }
            CashierComposables.TitledRow("Проведено", null, size + " " + pluralForm + " · " + formatAmount(total),
                    0L, null, W.b_2.b(1934761286, new ExpenseListContent(2, items), composer), composer, 196614, 26);
            composer.p(false);
        }
        ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            // Restarts through ActionLambda2 with changed, the selector 6 and the three arguments,
            // so a rerun renders the same state.
            restartScope.updateScope(new ActionLambda2(changed, 6, items, error, loading));
        }
    }

    /**
     * Main body of the supplies screen. tabs may be null, in which case no tab box is emitted
     * above the buttons.
     */
    public static final void suppliesScreen(SuppliesViewModel model, I2.e_2 tabs, Modifier modifier, O.p_2 composer, int changed) {
        SnapshotMutationPolicy policy = O.Q_2.i;
        composer.S(-692745110);
        int dirty;
        // Each argument's bits are recomputed only when the caller left them zero. For model, bit
        // 3 of changed picks which of two composer checks compares it. The resulting code is 4 or
        // 2 in the low nibble of dirty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The tabs and modifier checks add 32 or 16 and 256 or 128 to dirty, in the same way as
        // model.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(tabs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Skips only when dirty & 0x93 is 146, meaning all three arguments report their lower
        // code.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            State state = FlowStateKt.collectStateValue(model.getState(), composer);
            State shiftOpen = FlowStateKt.collectStateValue(model.isShiftOpen(), composer);
            MutableState canWriteOff = FlowStateKt.collectStateValue(model.getCanWriteOff(), composer);
            MutableState canAddExpense = FlowStateKt.collectStateValue(model.getCanAddExpense(), composer);
            // Visibility flags of the create-supply, write-off and expense dialogs.
            composer.Q(339837880);
            // Each dialog flag is created as a MutableState holding Boolean.FALSE only when the
            // stored value equals the empty marker O.l_2.a. Otherwise the stored instance is
            // reused, so an open dialog stays open across recompositions.
            Object createRemembered = composer.G();
            Object empty = O.l_2.a;
            if (createRemembered == empty) {
                createRemembered = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(createRemembered);
            }
            State showCreateSupply = (MutableState) createRemembered;
            Object writeOffRemembered = ReceiptMappingKt.nextRememberedValue(composer, false, 339839768);
            if (writeOffRemembered == empty) {
                writeOffRemembered = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(writeOffRemembered);
            }
            MutableState showWriteOff = (MutableState) writeOffRemembered;
            Object expenseRemembered = ReceiptMappingKt.nextRememberedValue(composer, false, 339841624);
            if (expenseRemembered == empty) {
                expenseRemembered = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(expenseRemembered);
            }
            MutableState showExpense = (MutableState) expenseRemembered;
            composer.p(false);
            composer.Q(339843565);
            // modelBits keeps model's code from dirty. A derived value is 1 when that code is 4,
            // or when bit 3 is set and the composer check on model passes. For example, low bits
            // 0b0100 give 1, which rebuilds the InstancesCoroutine so the effect targets the
            // current model.
            int modelBits = dirty & 0xe;
            int modelChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.h(model)) ? 0 : 1;
            Object effectRemembered = composer.G();
            if (modelChanged != 0 || effectRemembered == empty) {
                effectRemembered = new InstancesCoroutine(model, null, 4);
                composer.a0(effectRemembered);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectRemembered;
            composer.p(false);
            O.d_2.f(effect, composer, v2.z_2.a);
            ScrollState scrollState = ScrollSupport.rememberScroll(composer);
            // The coroutine scope is created once, wrapped in an O.w_2 holder and stored. Later
            // passes read it back through the holder's d field, so the dialogs' submit actions
            // share one scope.
            Object scopeRemembered = composer.G();
            if (scopeRemembered == empty) {
                CoroutineScope createdScope = O.d_2.x(composer);
                O.w_2 holder = new O.w_2(createdScope);
                composer.a0(holder);
                scopeRemembered = holder;
            }
            CoroutineScope coroutineScope = ((O.w_2) scopeRemembered).d;
            // The five fields come from separate reads of state.getValue(). They all read the same
            // SuppliesUiState unless the state changes between reads.
            List supplies = ((SuppliesUiState) state.getValue()).supplies;
            List expenses = ((SuppliesUiState) state.getValue()).expenses;
            long expensesTotal = ((SuppliesUiState) state.getValue()).expensesTotal;
            List writeOffs = ((SuppliesUiState) state.getValue()).writeOffs;
            long writeOffsTotal = ((SuppliesUiState) state.getValue()).writeOffsTotal;
            composer.Q(339875181);
            composer.p(false);
            // The outer column fills its parent and paints the theme background behind everything
            // below.
            Modifier background = androidx.compose.foundation.a.a(modifier.then(androidx.compose.foundation.layout.d_2.c), AppTheme.colors().background,
                    h0.H.a);
            Arrangement.Vertical top = t.k_2.c;
            Alignment.Horizontal start = a0.b_2.p;
            MeasurePolicy columnPolicy = t.s_2.a(top, start, composer, 0);
            // Node emission pattern, repeated for every layout below. The code captures the key
            // hash and locals, materializes the modifier, creates a new node while inserting or
            // reuses the existing one otherwise, then sets the policy and locals. The key hash is
            // written only when inserting or when the stored value differs from it, and the
            // modifier is applied last.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.m();
            Modifier materialized = a0.a.c(composer, background);
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            O.d_2.P(setPolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), keyHash)) {
                Outlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            // Screen header with the purchasing title. The remaining arguments use their defaults.
            GuestScreenLayoutsKt.ScreenHeader("Закуп", null, null, null, false, null, null, composer, 6, 126);
            Modifier weighted = t.u_2.b();
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
            // The body takes the remaining height and full width, and it scrolls vertically with
            // the same scrollState that AddExpenseAction later receives.
            Modifier scrolling = GuestScreenLayoutsKt.screenPadding(ScrollSupport.verticalScroll(weighted.then(fillWidth), scrollState));
            float gap = Dimens.spacingMedium;
            // Only the top gap (spacingMedium) and the bottom gap (spacingLarge) are added to the
            // scrolling area.
            Modifier padded = androidx.compose.foundation.layout.c_2.l(scrolling, 0.0F, gap, 0.0F, Dimens.spacingLarge, 5);
            // Sections inside the scrolling area are separated by Dimens.sectionSpacing.
            MeasurePolicy contentPolicy = t.s_2.a(t.k_2.g(Dimens.sectionSpacing), start, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.m();
            Modifier contentModifier = a0.a.c(composer, padded);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setPolicy, composer, contentPolicy);
            O.d_2.P(setLocals, composer, contentLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), contentKeyHash)) {
                Outlines.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, contentModifier);
            Modifier companion = a0.l_2.a;
            Modifier headerModifier = GuestScreenLayoutsKt.horizontalPadding(companion);
            // The header column uses the tighter itemSpacing between the tabs box and the button
            // row.
            MeasurePolicy headerPolicy = t.s_2.a(t.k_2.g(Dimens.itemSpacing), start, composer, 0);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.m();
            Modifier headerMaterialized = a0.a.c(composer, headerModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setPolicy, composer, headerPolicy);
            O.d_2.P(setLocals, composer, headerLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), headerKeyHash)) {
                Outlines.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, headerMaterialized);
            composer.Q(-687296576);
            // suppliesRoute passes null tabs when the supplier store is disabled, so this box
            // exists only with the store enabled.
            if (tabs != null) {
                MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.m();
                Modifier boxModifier = a0.a.c(composer, fillWidth);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(setPolicy, composer, boxPolicy);
                O.d_2.P(setLocals, composer, boxLocals);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), boxKeyHash)) {
                    Outlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                O.d_2.P(setModifier, composer, boxModifier);
                tabs.g(composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // Button row with equal horizontal and vertical gaps. It receives the create flag,
            // both permissions and the write-off and expense flags, so pressing a button only
            // flips state that the code below reads.
            t.H.a(null, t.k_2.g(gap), t.k_2.g(gap), 0, 0, null,
                    W.b_2.b(1411969009, new LoginScreenLambda(showCreateSupply, canWriteOff, showWriteOff, canAddExpense, showExpense, 3), composer),
                    composer, 1572864, 57);
            composer.p(true);
            // When there are no expenses and no write-offs, the supplies list stands alone in a
            // padded column. Otherwise OrderCard shows the supplies content beside
            // AsideColumnsContent with both totals.
            if (expenses.isEmpty() && writeOffs.isEmpty()) {
                composer.Q(-1349184752);
                Modifier listModifier = GuestScreenLayoutsKt.horizontalPadding(companion);
                MeasurePolicy listPolicy = t.s_2.a(top, start, composer, 0);
                int listKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listLocals = composer.m();
                Modifier listMaterialized = a0.a.c(composer, listModifier);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(setPolicy, composer, listPolicy);
                O.d_2.P(setLocals, composer, listLocals);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), listKeyHash)) {
                    Outlines.setCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                }
                O.d_2.P(setModifier, composer, listMaterialized);
                // suppliesList receives loading and error straight from the current state value,
                // with changed 0, so it computes all of its own skip bits.
                suppliesList(supplies, ((SuppliesUiState) state.getValue()).loading, ((SuppliesUiState) state.getValue()).error, composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-1348961211);
                OrderUiKt.OrderCard(null, true, 0.0F, W.b_2.b(970011103, new CashierContentLambda(supplies, 5, state), composer),
                        W.b_2.b(458998944, new AsideColumnsContent(writeOffs, writeOffsTotal, expenses, expensesTotal), composer), composer, 27696, 5);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            composer.Q(340001310);
            // The expense dialog exists only while showExpense is true, and its callbacks are
            // remembered in their own groups.
            if ((Boolean) showExpense.getValue()) {
                composer.Q(340001531);
                composer.p(false);
                List categories = ((SuppliesUiState) state.getValue()).expenseCategories;
                boolean categoriesLoading = ((SuppliesUiState) state.getValue()).expenseCategoriesLoading;
                boolean isShiftOpen = (Boolean) shiftOpen.getValue();
                composer.Q(340010294);
                // The loadExpenseCategories reference is rebuilt under the same model rule as the
                // effect above, so it never calls into a replaced model.
                int loadChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.h(model)) ? 0 : 1;
                Object loadRemembered = composer.G();
                if (loadChanged != 0 || loadRemembered == empty) {
                    ViewModelActionInvoker reference = new ViewModelActionInvoker(0, model, SuppliesViewModel.class, "loadExpenseCategories",
                            "loadExpenseCategories()V", 0, 0, 4);
                    composer.a0(reference);
                    loadRemembered = reference;
                }
                J2.j_2 loadReference = (J2.j_2) loadRemembered;
                composer.p(false);
                I2.a loadCategories = (I2.a) loadReference;
                composer.Q(340012141);
                Object dismissRemembered = composer.G();
                if (dismissRemembered == empty) {
                    // Dismissal captures only the remembered flag, whose instance never changes,
                    // so it is created once and kept.
                    dismissRemembered = new StateToggleAction(showExpense, 27);
                    composer.a0(dismissRemembered);
                }
                I2.a dismiss = (I2.a) dismissRemembered;
                composer.p(false);
                composer.Q(340013941);
                // submit is rebuilt when model, the coroutine scope or the scroll state differs
                // from the stored one. Any single change yields true, since the three results are
                // ORed.
                boolean invalid = (modelBits == 4 || (dirty & 8) != 0 && composer.h(model)) | composer.h(coroutineScope) | composer.f(scrollState);
                Object submitRemembered = composer.G();
                if (invalid || submitRemembered == empty) {
                    submitRemembered = new AddExpenseAction(model, coroutineScope, scrollState, null);
                    composer.a0(submitRemembered);
                }
                I2.f submit = (I2.f) submitRemembered;
                composer.p(false);
                CashierScreens.AddExpenseDialog(categories, categoriesLoading, isShiftOpen, loadCategories, dismiss, submit, composer, 24576);
            }
            composer.p(false);
            composer.Q(340023887);
            // The write-off dialog shows only while its flag is true. It gets the stock items, a
            // remembered dismiss action, the model's writeOff reference and the shift state.
            if ((Boolean) showWriteOff.getValue()) {
                composer.Q(340024539);
                composer.p(false);
                List stockItems = ((SuppliesUiState) state.getValue()).stockItems;
                composer.Q(340029646);
                Object dismissRemembered = composer.G();
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateToggleAction(showWriteOff, 28);
                    composer.a0(dismissRemembered);
                }
                I2.a dismiss = (I2.a) dismissRemembered;
                composer.p(false);
                composer.Q(340031209);
                int writeOffChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.h(model)) ? 0 : 1;
                Object writeOffReferenceRemembered = composer.G();
                if (writeOffChanged != 0 || writeOffReferenceRemembered == empty) {
                    // WriteOffReference binds SuppliesViewModel.writeOff to the current model, and
                    // it is recreated whenever the model rule above reports a change.
                    WriteOffReference reference = new WriteOffReference(3, model, SuppliesViewModel.class, "writeOff",
                            "writeOff-0E7RQCE(Lru/bravevio/cashier/core/network/dto/CreateWriteOffRequest;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 0);
                    composer.a0(reference);
                    writeOffReferenceRemembered = reference;
                }
                J2.j_2 writeOff = (J2.j_2) writeOffReferenceRemembered;
                composer.p(false);
                CashierDialogs.WriteOffDialog(stockItems, dismiss, (I2.f) writeOff, (Boolean) shiftOpen.getValue(), composer, 48);
            }
            composer.p(false);
            // The create-supply dialog reads the same stock list and shift flag as the write-off
            // dialog.
            if ((Boolean) showCreateSupply.getValue()) {
                composer.Q(340034683);
                composer.p(false);
                List stockItems = ((SuppliesUiState) state.getValue()).stockItems;
                boolean isShiftOpen = (Boolean) shiftOpen.getValue();
                composer.Q(340041132);
                int dismissChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.h(model)) ? 0 : 1;
                Object dismissRemembered = composer.G();
                if (dismissChanged != 0 || dismissRemembered == empty) {
                    // Its dismiss action captures both model and showCreateSupply, so unlike the
                    // other dismiss actions it is keyed on model.
                    dismissRemembered = new ActionDispatcher(model, 16, showCreateSupply);
                    composer.a0(dismissRemembered);
                }
                I2.a dismiss = (I2.a) dismissRemembered;
                composer.p(false);
                composer.Q(340044615);
                int createChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.h(model)) ? 0 : 1;
                Object createReferenceRemembered = composer.G();
                if (createChanged != 0 || createReferenceRemembered == empty) {
                    createReferenceRemembered = new SupplyCreateCall(2, model, SuppliesViewModel.class, "create",
                            "create-gIAlu-s(Lru/bravevio/cashier/core/network/dto/CreateSupplyRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 0, 2);
                    composer.a0(createReferenceRemembered);
                }
                G2.j_2 create = (G2.j_2) createReferenceRemembered;
                composer.p(false);
                // dismiss::invoke creates a new function object on each pass, while the create
                // reference stays remembered.
                SupplyFormKt.SupplyFormDialog(stockItems, isShiftOpen, dismiss::invoke, (F2.e_2) create, composer, 0);
            }
        }
        ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            // Restarts with the original changed, not the computed dirty, so each rerun recomputes
            // the argument checks.
            restartScope.updateScope(new ThreeArgumentRestart(model, tabs, modifier, changed, 6));
        }
    }

    /**
     * Entry point for the supplies section. The model parameter may be replaced by one taken from
     * the ViewModelStoreOwner.
     */
    public static final void suppliesRoute(Modifier modifier, SuppliesViewModel model, O.p_2 composer, int changed) {
        composer.S(339699070);
        // ORing 0x10 forces model's code to 16, so only modifier's bits and bit 0 of changed
        // decide skipping.
        if (((changed | 0x10) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.M();
            // When bit 0 of changed is set and the composer check fails, the lookup is bypassed
            // and the passed model is kept. Otherwise the model comes from the owner, overriding
            // the argument.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
            } else {
                composer.R(1890788296);
                ViewModelStoreOwner owner = A1.b_2.a(composer);
                // Fails at once when nothing provides an owner, instead of letting a null owner
                // reach the factory.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = CashierComposables.createViewModelFactory(owner, composer);
                composer.R(1729797275);
                // Owners without a default factory get the fallback extras z1.a.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : z1.a.b;
                ViewModel viewModel = CashierScreens.obtainViewModel(SuppliesViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                model = (SuppliesViewModel) viewModel;
            }
            composer.q();
            // The supplier-store flag decides both which tab shows and whether tabs exist at all.
            State storeEnabled = FlowStateKt.collectStateValue(model.getSupplierStoreEnabled(), composer);
            Object[] inputs = new Object[0];
            composer.Q(859561839);
            Object initRemembered = composer.G();
            if (initRemembered == O.l_2.a) {
                initRemembered = new DefaultValueSupplier(5);
                composer.a0(initRemembered);
            }
            I2.a init = (I2.a) initRemembered;
            composer.p(false);
            // The selected tab is an int state produced from the remembered DefaultValueSupplier.
            // With an empty inputs array, no key ever resets it.
            MutableIntState selectedTab = (MutableIntState) P1.v_2.L(inputs, null, init, composer, 3072, 6);
            // Without the supplier store only the supplies tab is shown.
            int tab = ((Boolean) storeEnabled.getValue()).booleanValue() ? selectedTab.getIntValue() : 1;
            composer.Q(859567688);
            W.a tabs;
            // The tab content lambda writes into selectedTab, and it is built only with the store
            // enabled.
            if ((Boolean) storeEnabled.getValue()) {
                tabs = W.b_2.b(1599213032, new L3.z_2(selectedTab, 3), composer);
            } else {
                tabs = null;
            }
            composer.p(false);
            Modifier fillSize = androidx.compose.foundation.layout.d_2.c;
            Modifier boxModifier = modifier.then(fillSize);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.m();
            Modifier materialized = a0.a.c(composer, boxModifier);
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, boxPolicy);
            O.d_2.P(z0.j_2.e, composer, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), keyHash)) {
                Outlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            // Tab 0 renders L3.J_2.a with the tabs. Any other value, including the forced 1,
            // renders suppliesScreen.
            if (tab == 0) {
                composer.Q(-399859910);
                L3.J_2.a(fillSize, null, tabs, composer, 6);
                composer.p(false);
            } else {
                composer.Q(-399761919);
                // 0x180 makes (changed & 0x180) non-zero in suppliesScreen, so that function does
                // not compare modifier itself. $stable adds the model's stability bits.
                suppliesScreen(model, tabs, fillSize, composer, SuppliesViewModel.$stable | 0x180);
                composer.p(false);
            }
            composer.p(true);
        }
        ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            // The restart captures model after any lookup, so a rerun reuses the obtained
            // instance.
            restartScope.updateScope(new ScreenRestartAction(changed, 13, modifier, model));
        }
    }

    /**
     * Renders one supply as a selectable button whose content CashierScreenLambda2 variant 9
     * builds from the supply.
     */
    public static final void supplyItem(SupplyDto supply, O.p_2 composer, int changed) {
        composer.S(174557180);
        // Only one argument is involved, so the mask is 3 and the skip value is 2.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(supply) : composer.h(supply)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1865663959);
            // The semantics lambda captures nothing, so it is created once and reused on every
            // pass.
            Object semanticsRemembered = composer.G();
            if (semanticsRemembered == O.l_2.a) {
                semanticsRemembered = new SemanticsLambda(11);
                composer.a0(semanticsRemembered);
            }
            I2.c_2 semantics = (I2.c_2) semanticsRemembered;
            composer.p(false);
            CashierComposables.SelectableButton(G0.l_2.b(a0.l_2.a, true, semantics), null, false, false,
                    W.b_2.b(-1790241822, new CashierScreenLambda2(9, supply), composer), composer, 24576, 14);
        }
        ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.updateScope(new RouteLambda(changed, 3, supply));
        }
    }

    /**
     * Same layout as shiftExpenses, but for written-off stock. It has its own title and uses
     * ExpenseListContent variant 3.
     */
    public static final void writtenOffForShift(List writeOffs, long total, O.p_2 composer, int changed) {
        composer.S(24874695);
        if ((((composer.h(writeOffs) ? 4 : 2) | changed | (composer.e(total) ? 32 : 16)) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            CashierComposables.TitledRow("Списано за смену", null,
                    ReceiptMappingKt.signPrefixed("\u2212", formatAmount(total)), 0L, null,
                    W.b_2.b(-642545868, new ExpenseListContent(3, writeOffs), composer), composer, 196614, 26);
        }
        ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRecomposer(writeOffs, total, changed, 1));
        }
    }

    // Formats an amount in minor units with the currency sign.
    public static final String formatAmount(long amount) {
        // movePointLeft(2) treats the value as minor units. For example, 12345 becomes 123.45 and
        // -50 becomes -0.50 before the formatter and the currency text from CurrencyHolder are
        // joined with a space.
        BigDecimal decimal = BigDecimal.valueOf(amount).movePointLeft(2);
        return ReceiptMappingKt.concat(MoneyAndDateFormatter.formatAmount(decimal), " ", CurrencyHolder.currencyHolder());
    }
}
