/*
 * Compose entry points for the supplies feature plus display formatters for money and time.
 * SuppliesContent resolves a SuppliesViewModel, picks a tab from the store-enabled flag and a
 * remembered selected tab, and shows either J_2.a or SuppliesScreen inside a box. SuppliesScreen
 * turns the model's state and shift-open values into Compose State and keeps a remembered effect
 * object tied to the model. It lays out a header with the supply count above the list, then
 * composes SupplyFormDialog while a remembered showForm flag is true. The dialog's dismiss and
 * submit callbacks are remembered per model, and submit is a bound reference to the model's create
 * function.
 */
package app.cashier.stock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import L.U_2;

import L3.C_2;
import L3.J_2;

import M1.v_2;

import P3.y_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

import s2.z_2;

import t.Z_2;
import t.u_2;


public abstract class SuppliesScreenKt {
    /**
     * The zone is fixed here because formatting an Instant needs one: without withZone, the day,
     * month and hour fields cannot be read and format throws. systemDefault is read once, when the
     * class initializes, so later device zone changes are not seen. Output is the day, the
     * abbreviated month in Russian, a comma, and 24-hour time.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("d MMM, HH:mm", new Locale("ru"))
            .withZone(ZoneId.systemDefault());

    /**
     * The changed bit slots are: model in bits 0x1 to 0xe, actions in 0x30, and modifier in 0x180.
     * A slot left at zero means the caller gave no information, so this method compares the
     * argument itself.
     */
    public static final void SuppliesScreen(SuppliesViewModel model, F2.e_2 actions, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-692745110);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 switches model comparison from composer.changed to composer.changedInstance.
            // The outcome marks the slot 4 if changed and 2 if unchanged.
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 masks the three "unchanged" bits (2, 16 and 128) together with bit 1. Skipping
        // happens only when all three arguments are unchanged, bit 1 is clear, and the composer
        // allows it. For example, a changed model sets 4 instead of 2, so the masked value is 0x90
        // and the body recomposes.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State state = d0.h_2.j(model.getState(), composer);
            State shiftOpen = d0.h_2.j(model.isShiftOpen(), composer);
            composer.startReplaceGroup(339780952);
            Object showFormSlot = composer.rememberedValue();
            Object empty = L.l_2.a;
            // The flag is created as false only on first composition. Later passes read the same
            // holder, so the dialog's open or closed state survives recomposition.
            if (showFormSlot == empty) {
                showFormSlot = L.d_2.H(Boolean.FALSE, U_2.i);
                composer.updateRememberedValue(showFormSlot);
            }
            MutableState showForm = (MutableState) showFormSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(339782893);
            int modelBits = dirty & 0xe;
            // The effect object is rebuilt only when the model slot reports a change (4), or when
            // bit 8 is set and the instance differs. Otherwise the remembered object is reused, so
            // it stays bound to the current model.
            boolean loadInvalid = modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(model));
            Object loadSlot = composer.rememberedValue();
            if (loadInvalid || loadSlot == empty) {
                loadSlot = new A1.e_2(2, model, null);
                composer.updateRememberedValue(loadSlot);
            }
            F2.e_2 loadEffect = (F2.e_2) loadSlot;
            composer.endReplaceGroup();
            // The remembered effect object goes to L.d_2.e with z_2.a as its key argument.
            L.d_2.e(loadEffect, composer, z_2.a);
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            Modifier columnModifier = modifier.then(fillMaxSize);
            MeasurePolicy measurePolicy = u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = X.a_2.c(composer, columnModifier);
            w0.i_2 nodeConstructor = w0.j_2.b;
            // On first composition (inserting) a new layout node is created; afterwards the
            // existing node is reused. The measure policy, composition locals, key hash and
            // modifier are written onto the node afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, measurePolicy);
            L.d_2.O(w0.j_2.e, composer, localMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The compound key hash is written only when the node is new or when the remembered
            // hash differs, which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.O(w0.j_2.d, composer, materializedModifier);
            // The subtitle appears only for a non-empty list. A size of 0 gives null, so no
            // subtitle is shown, and a size of 3 gives "3 приёмок".
            int size = ((MoveCallback) state.getValue()).supplies.size();
            Integer supplyCount = size > 0 ? Integer.valueOf(size) : null;
            a.a_2.e("Поставки", null,
                    supplyCount != null ? supplyCount.intValue() + " приёмок" : null, null,
                    null, T.b_2.b(207132403, new C3.n_2(actions, 6, showForm), composer), composer, 196614, 26);
            float spacing = y_2.b;
            // The list content reads the same state and showForm holders, so list updates and the
            // form flag share one source.
            T.a_2 listContent = T.b_2.b(-1389621663, new C_2(state, showForm, 1), composer);
            v_2.j(fillMaxSize, spacing, listContent, composer, 390, 0);
            // The column node closes here, before the dialog. The dialog is therefore composed
            // after the column rather than as one of its children.
            composer.endNode();
            // The dialog exists only while showForm is true. Each time it opens, it receives the
            // stock items from the current state value and the current shift-open flag.
            if ((Boolean) showForm.getValue()) {
                List stockItems = ((MoveCallback) state.getValue()).stockItems;
                boolean isShiftOpen = (Boolean) shiftOpen.getValue();
                composer.startReplaceGroup(339860972);
                // The same model-change rule as the effect applies, so the dismiss callback is
                // rebuilt only when the model changes.
                boolean dismissInvalid = modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(model));
                Object dismissSlot = composer.rememberedValue();
                if (dismissInvalid || dismissSlot == empty) {
                    dismissSlot = new C3.s_2(model, 10, showForm);
                    composer.updateRememberedValue(dismissSlot);
                }
                F2.a_2 onDismiss = (F2.a_2) dismissSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(339864455);
                // The submit callback is rebuilt under the same rule, so it never keeps calling an
                // old model after the model changes.
                boolean submitInvalid = modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(model));
                Object submitSlot = composer.rememberedValue();
                if (submitInvalid || submitSlot == empty) {
                    // This is a bound reference of arity 2 to the model's create, which takes a
                    // CreateSupplyRequest and a continuation. The reference object itself is what
                    // gets remembered.
                    SupplyCreateCall createReference = new SupplyCreateCall(2, model, SuppliesViewModel.class, "create",
                            "create-gIAlu-s(Lru/bravevio/cashier/core/network/dto/CreateSupplyRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 0, 0);
                    composer.updateRememberedValue(createReference);
                    submitSlot = createReference;
                }
                G2.j_2 onSubmit = (G2.j_2) submitSlot;
                composer.endReplaceGroup();
                SupplyFormKt.SupplyFormDialog(stockItems, isShiftOpen, onDismiss, (F2.e_2) onSubmit, composer, 0);
            }
        }
        // A non-null scope receives an I3.g_2 built from this call's arguments, which
        // recomposition of this scope uses.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.g_2(model, actions, modifier, changed, 3));
        }
    }

    public static final void SuppliesContent(Modifier modifier, SuppliesViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(339699070);
        // The model slot is forced to 0x10, so only the modifier comparison and bit 1 decide
        // skipping. 0x13 masked must equal 18, meaning the modifier is unchanged (2), 0x10 is set,
        // and bit 1 is clear.
        if ((((composer.changed(modifier) ? 4 : 2) | changed | 0x10) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Default resolution is skipped only when bit 1 is set and the defaults are still
            // valid. In the other branch, the model argument is always replaced by the owner's
            // SuppliesViewModel.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = x1.b_2.a(composer);
                // Resolution needs a ViewModelStoreOwner in composition. Without one this throws
                // instead of returning a model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = d0.c_2.i(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that supplies default creation extras provides them; any other owner
                // falls back to w1.a_2.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w1.a_2.b;
                ViewModel viewModel = c3.j_2.p(SuppliesViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                model = (SuppliesViewModel) viewModel;
            }
            composer.endDefaults();
            State storeEnabled = d0.h_2.j(model.getSupplierStoreEnabled(), composer);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(859516900);
            Object initSlot = composer.rememberedValue();
            // The initial-tab lambda is created once and kept. It is passed with an empty inputs
            // array to a.a_2.J, which yields the selected-tab MutableState.
            if (initSlot == L.l_2.a) {
                initSlot = new H3.v_2(2);
                composer.updateRememberedValue(initSlot);
            }
            F2.a_2 initialTab = (F2.a_2) initSlot;
            composer.endReplaceGroup();
            MutableState selectedTab = (MutableState) a.a_2.J(inputs, null, initialTab, composer, 3072, 6);
            // When the store feature is off, the tab is forced to 1 whatever was selected. For
            // example, a disabled store with selected tab 0 still gives 1, which shows
            // SuppliesScreen.
            int tab = ((Boolean) storeEnabled.getValue()).booleanValue() ? ((Number) selectedTab.getValue()).intValue() : 1;
            composer.startReplaceGroup(859521284);
            T.a_2 actions;
            // The actions lambda, built from selectedTab, exists only when the store feature is
            // on. Otherwise both screens get null actions.
            if ((Boolean) storeEnabled.getValue()) {
                actions = T.b_2.b(1599213032, new L3.z_2(selectedTab, 3), composer);
            } else {
                actions = null;
            }
            composer.endReplaceGroup();
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            Modifier boxModifier = modifier.then(fillMaxSize);
            MeasurePolicy measurePolicy = t.o_2.e(X.b_2.d, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = X.a_2.c(composer, boxModifier);
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, measurePolicy);
            L.d_2.O(w0.j_2.e, composer, localMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.O(w0.j_2.d, composer, materializedModifier);
            // Tab 0 shows J_2.a, and any other value shows SuppliesScreen.
            if (tab == 0) {
                composer.startReplaceGroup(-401425286);
                J_2.a(fillMaxSize, null, actions, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-401327295);
                // The value 0x180 fills the modifier slot, so SuppliesScreen's (changed & 0x180)
                // test is non-zero and it does not compare the modifier. The actions slot stays
                // zero, so actions are still compared there.
                SuppliesScreen(model, actions, fillMaxSize, composer, SuppliesViewModel.$stable | 0x180);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.c_2(changed, 11, modifier, model));
        }
    }

    public static final void SupplyItem(SupplyDto supplyDto, Composer composer, int changed) {
        composer.startRestartGroup(-1205654612);
        // Skipping happens only when supplyDto compares unchanged by instance (2) and bit 1 of
        // changed is clear.
        if ((((composer.changedInstance(supplyDto) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = Q3.d_2.d;
            // The same padding value, Q3.d_2.d, is used on all four sides.
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            o0.c_2.b(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F), contentPadding, false, null, null,
                    T.b_2.b(1076140461, new C3.u_2(5, supplyDto), composer), composer, 196662, 28);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.g_2(supplyDto, changed, 6));
        }
    }

    public static final String formatKopecks(long kopecks) {
        // The value is shifted two places left with scale 2, so 12345 becomes 123.45, 100 becomes
        // 1.00, and -50 becomes -0.50.
        BigDecimal amount = BigDecimal.valueOf(kopecks).movePointLeft(2);
        // movePointLeft never returns null, so this check does not fail.
        Intrinsics.checkNotNullExpressionValue(amount, "movePointLeft(...)");
        // The amount text comes from J3.m_2.i, and the ruble sign is appended after a space.
        return J3.m_2.i(amount).concat(" ₽");
    }

    /**
     * The supplies tab under the name the main scaffold's router (L3.C_2 kind 2) calls it by: the first commit's fuller
     * supplies route, app.cashier.ops.SuppliesComposables.suppliesRoute (the store sub-tab, the supplies with the
     * write-off and expense controls and the shift's lists; the view model is the current owner's when null).
     * SuppliesContent above is this version's smaller route (supplies only).
     */
    public static final void SuppliesScreen(Modifier modifier, SuppliesViewModel model, Composer composer, int changed) {
        // The composer is wrapped by O.p_2.of, and the other arguments are passed on unchanged.
        app.cashier.ops.SuppliesComposables.suppliesRoute(modifier, model, O.p_2.of(composer), changed);
    }

    /** A purchase order's time as the purchase order dialog shows it (dateTimeFormatter). */
    public static final String formatDateTime(java.time.Instant instant) {
        // The instant is rendered in the zone captured at class initialization. A null instant
        // throws, as DateTimeFormatter.format requires a non-null value.
        return dateTimeFormatter.format(instant);
    }

    /** dateTimeFormatter under the name app.printer.ui's DefaultValueSetter (15, 16) and PrinterSettingSetter (27) read. */
    public static final DateTimeFormatter DATE_FORMATTER = dateTimeFormatter;

    /** SuppliesScreen for the callers holding its actions as Function2 (app.printer.ui.DeferredActionRunner kind 3). */
    public static final void SuppliesScreen(SuppliesViewModel model, kotlin.jvm.functions.Function2 actions, Modifier modifier,
            Composer composer, int changed) {
        // Adapts the Function2 through a method reference. A null actions argument stays null
        // instead of being wrapped.
        SuppliesScreen(model, actions == null ? null : (F2.e_2) actions::invoke, modifier, composer, changed);
    }
}
