/*
 * Composes the shift screen: shiftScreen gets a ShiftViewModel, reads its UI state, form state and
 * revenue-hiding flag, and picks one of three bodies: a loading card, the open-shift card from
 * shiftCard, or the opening form from openShiftForm. An error banner can follow the body, and a
 * close-confirmation dialog comes after the column. User actions go back as remembered references
 * to view model methods such as setClosingCash, requestClose and openShift, so each change runs
 * from the view model through State into recomposition. shiftTotals and totalRow lay out a
 * per-payment-method summary, and formatAmount turns amounts into space-grouped, comma-decimal
 * text. Every composable here opens a restart group, skips when all arguments report unchanged,
 * emits content, then registers a restart object that carries its arguments.
 */
package shift;

import H.j0_2;
import H.n0_2;

import actions.ClickActionLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.shift.ShiftFormState;
import app.shift.ShiftUiState;

import fields.TextFieldsKt;

import card.SurfaceCardKt;

import app.format.ComposeUtils;

import app.orders.ui.OrderItemContent;

import dialogs.ConfirmDialogKt;

import e0.I_2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import lambdas.TextActionContent;
import lambdas.ViewModelActionRef;
import app.cashier.tasks.ViewModelCallbackRef;

import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.core.network.dto.ShiftTotalsDto;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

import scopes.AmountFieldRestart;
import scopes.ChangedFlagsRestart;
import scopes.ShiftScreenLambda;
import scopes.TotalsRestart;


import t.N_2;
import t.d0_2;
import t.f0_2;
import t.u_2;

import theme.Colors;
import theme.Dimens;
import theme.Radii;

/** Экран смены: статус, форма открытия/закрытия и карточка открытой смены с итоговой ведомостью. */
public abstract class ShiftScreenKt {
    /**
     * Width given to the loading card, error banner, opening form and shift card, so all four line
     * up in one column.
     */
    public static final float contentWidth = 460;
    /**
     * The zone is needed because an Instant carries none and hour fields cannot be printed without
     * one; for example, 06:30 UTC prints as 09:30 on a device in a UTC+3 zone.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter
            .ofPattern("HH:mm")
            .withZone(ZoneId.systemDefault());

    /**
     * Cash field that keeps the user's raw text while it still parses to the current amount, so
     * partial input such as "12." is not overwritten by the amount's own text on recomposition.
     */
    public static final void cashAmountField(BigDecimal amount, F2.c_2 onAmountChange, boolean isMutating, Composer c,
            int i) {
        c.startRestartGroup(-1426815591);
        // Each argument adds one of two bits: changed gives the higher bit, unchanged the lower.
        // When amount, callback and isMutating are all unchanged and the caller's low bits are 2,
        // the word masked with 0x493 is 16 + 128 + 1024 + 2 = 1170, and the body may be skipped.
        int changed = i | (c.changedInstance(amount) ? 32 : 16) | (c.changedInstance(onAmountChange) ? 256 : 128) | (c.changed(isMutating) ? 2048 : 1024);
        if ((changed & 0x493) == 1170 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            String text;
            // A zero amount shows an empty field rather than a typed 0. Other amounts lose their
            // trailing zeros, so 12.50 shows as "12.5".
            if (amount.signum() == 0) {
                text = "";
            } else {
                text = (amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : amount.stripTrailingZeros())
                        .toPlainString();
            }
            c.startReplaceGroup(300427009);
            // The typed text while the amount stands for it, else the amount: "12." stays while the
            // amount is 12, so the kopecks can follow.
            Object typedValue = c.rememberedValue();
            // The text state is made once and seeded with the amount's text at that moment. Later
            // changes to the amount do not reseed it; they only decide below whether it is shown.
            if (typedValue == L.l_2.a) {
                typedValue = L.d_2.H(text, L.U_2.i);
                c.updateRememberedValue(typedValue);
            }
            MutableState typed = (MutableState) typedValue;
            BigDecimal[] typedAmount = new BigDecimal[1];
            // Whatever amount the ClickActionLambda hands to its callback for the stored text
            // lands in typedAmount[0]. If none arrives, the amount-derived text is kept.
            new ClickActionLambda(value -> typedAmount[0] = (BigDecimal) value, 3).invoke(typed.getValue());
            // compareTo ignores scale, so stored text "12." that yields 12 still matches an amount
            // of 12.00, and the user's text wins.
            if (typedAmount[0] != null && typedAmount[0].compareTo(amount) == 0) {
                text = (String) typed.getValue();
            }
            // Bits 0x380 hold the callback's flags, and a value of 256 means the caller reported a
            // new callback instance. The handler is rebuilt then, or when the slot still equals
            // L.l_2.a.
            boolean callbackChanged = (changed & 0x380) == 256;
            Object objRememberedValue = c.rememberedValue();
            if (callbackChanged || objRememberedValue == L.l_2.a) {
                ClickActionLambda parse = new ClickActionLambda(onAmountChange, 3);
                // The raw text is stored before parsing, so the field keeps what was typed even
                // when the parse hands nothing on to onAmountChange.
                objRememberedValue = (F2.c_2) value -> {
                    typed.setValue(value);
                    return parse.invoke(value);
                };
                c.updateRememberedValue(objRememberedValue);
            }
            F2.c_2 onTextChange = (F2.c_2) objRememberedValue;
            c.endReplaceGroup();
            // Shifting the flags left by 18 moves isMutating's bits (1024 and 2048) to bits 28–30,
            // the positions the 0x70000000 mask keeps for the callee.
            TextFieldsKt.LabeledTextField(text, onTextChange, null, "Наличные в кассе", "0", null,
                    false, 0, 0, isMutating, false, 9, ComposableSingletons.cashFieldSuffix, c,
                    0x6c00 | changed << 18 & 0x70000000, 3120, 5604);
        }
        // The restart object holds the same arguments, so the runtime can re-run this function for
        // its own scope when state read inside it changes.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AmountFieldRestart(amount, onAmountChange, isMutating, i));
        }
    }

    /**
     * Wraps an OpenShiftFormContent, built from the form values and the three callbacks, in a
     * SurfaceCard of the shared width. It only passes data through; the callbacks decide what
     * changes.
     */
    public static final void openShiftForm(String cashierName, String openingNotes, boolean isMutating,
            BigDecimal openingCash, F2.c_2 onCashierNameChange, F2.c_2 onOpeningCashChange, F2.a_2 onOpenShift,
            Composer c, int i) {
        c.startRestartGroup(927325780);
        // There are seven argument flag pairs. With all of them unchanged and the caller's low
        // bits at 2, the masked sum is 524288 + 65536 + 8192 + 1024 + 128 + 16 + 2 = 599186, which
        // allows the skip.
        if (((i | (c.changed(cashierName) ? 4 : 2) | (c.changed(openingNotes) ? 32 : 16) | (c.changed(isMutating) ? 256 : 128)
                | (c.changedInstance(openingCash) ? 2048 : 1024) | (c.changedInstance(onCashierNameChange) ? 16384 : 8192)
                | (c.changedInstance(onOpeningCashChange) ? 131072 : 65536) | (c.changedInstance(onOpenShift) ? 1048576 : 524288)) & 0x92493)
                == 599186 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SurfaceCardKt.SurfaceCard(androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.a_2.u(X.l_2.a, contentWidth), 1.0F), null, false, null, null,
                    T.b_2.b(910622165, new OpenShiftFormContent(openingNotes, isMutating, cashierName,
                            onCashierNameChange, openingCash, onOpeningCashChange, onOpenShift), c),
                    c, 196614, 30);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiActionLambda(cashierName, openingNotes, isMutating, openingCash, onCashierNameChange,
                    onOpeningCashChange, onOpenShift, i));
        }
    }

    /**
     * Shows message in a rounded container coloured with Colors.errorContainer. The content, a
     * TextActionContent in mode 4, receives onDismiss, so the banner holds no dismiss state of its
     * own.
     */
    public static final void errorBanner(String message, F2.a_2 onDismiss, Composer c, int i) {
        c.startRestartGroup(-1007484800);
        // Mask 0x13 keeps the low pair and the onDismiss pair. It equals 18 (16 + 2) only when the
        // message is unchanged (2) and the callback is unchanged (16).
        if ((((c.changed(message) ? 4 : 2) | i | (c.changedInstance(onDismiss) ? 32 : 16)) & 0x13) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Shape shape = y.e_2.a(Radii.corner);
            long color = Colors.errorContainer;
            j0_2.a(androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.a_2.u(X.l_2.a, contentWidth), 1.0F), shape, color, 0L, 0.0F,
                    null, T.b_2.b(-359118501, new TextActionContent(message, 4, onDismiss), c), c, 12583302, 120);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShiftScreenLambda(i, 6, message, onDismiss));
        }
    }

    /**
     * Takes no data, so the only skip test is whether the caller passed zero flags. The card's
     * content is a shared singleton, not rebuilt per call.
     */
    public static final void loadingIndicator(int i, Composer c) {
        c.startRestartGroup(-840675659);
        if (i == 0 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SurfaceCardKt.SurfaceCard(androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.a_2.u(X.l_2.a, contentWidth), 1.0F), null, false, null, null,
                    ComposableSingletons.loadingContent, c, 196614, 30);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedFlagsRestart(i, 3));
        }
    }

    /**
     * Stacks two cards in a column spaced by Dimens.space3. The first shows the shift summary
     * through OrderItemContent, honouring hideRevenue. The second holds the closing-cash field and
     * the close request through ShiftActionContent.
     */
    public static final void shiftCard(ShiftDto shift, boolean isMutating, boolean hideRevenue,
            BigDecimal closingCash, F2.c_2 onClosingCashChange, F2.a_2 onRequestClose, Composer c, int i) {
        c.startRestartGroup(-1975592457);
        // Six argument pairs. All unchanged with low bits 2 gives 65536 + 8192 + 1024 + 128 + 16 +
        // 2 = 74898, masked by 0x12493.
        if (((i | (c.changedInstance(shift) ? 4 : 2) | (c.changed(isMutating) ? 32 : 16) | (c.changed(hideRevenue) ? 256 : 128)
                | (c.changedInstance(closingCash) ? 2048 : 1024) | (c.changedInstance(onClosingCashChange) ? 16384 : 8192)
                | (c.changedInstance(onRequestClose) ? 131072 : 65536)) & 0x12493) == 74898 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = X.l_2.a;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.a_2.u(modifierCompanion, contentWidth), 1.0F);
            Arrangement.Horizontal arrangement = t.i_2.a;
            MeasurePolicy columnPolicy = u_2.a(t.i_2.g(Dimens.space3), X.b_2.p, c, 6);
            int cacheHash = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Modifier materializedModifier = X.a_2.c(c, cardModifier);
            w0.i_2 constructor = w0.j_2.b;
            // A layout node is created on first insertion and reused after that. The setters below
            // then push the measure policy, composition locals and modifier; skipping them would
            // leave a reused node with stale values.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            L.d_2.O(w0.j_2.f, c, columnPolicy);
            L.d_2.O(w0.j_2.e, c, compositionLocalMap);
            w0.h_2 setCacheHash = w0.j_2.g;
            // The compound key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant update on every recomposition.
            if (c.getInserting() || !G2.l_2.a(c.rememberedValue(), cacheHash)) {
                C.e_2.v(cacheHash, c, cacheHash, setCacheHash);
            }
            L.d_2.O(w0.j_2.d, c, materializedModifier);
            SurfaceCardKt.SurfaceCard(androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F), null, false,
                    null, null, T.b_2.b(1399324590, new OrderItemContent(4, shift, hideRevenue), c), c, 196614, 30);
            SurfaceCardKt.SurfaceCard(androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F), null, false,
                    null, null, T.b_2.b(-1412977947,
                            new ShiftActionContent(closingCash, onClosingCashChange, isMutating, onRequestClose), c),
                    c, 196614, 30);
            // Closes the column node opened above. Both cards must be emitted between
            // startReusableNode and this call to become its children.
            c.endNode();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShiftCardLambda(shift, isMutating, hideRevenue, closingCash, onClosingCashChange,
                    onRequestClose, i));
        }
    }

    /**
     * Resolves the view model when the caller gives none and collects its state. It then composes
     * the header, the body for the current case, an optional error banner and an optional
     * close-confirmation dialog.
     */
    public static final void shiftScreen(Modifier modifier, ShiftViewModel model, Composer c, int i) {
        c.startRestartGroup(592455536);
        ShiftViewModel viewModel;
        // The 0x10 bit always marks model as unchanged, so only modifier's flags and the caller's
        // low bits decide the skip.
        if (((i | (c.changed(modifier) ? 4 : 2) | 0x10) & 0x13) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
            viewModel = model;
        } else {
            c.startDefaults();
            // When the caller marks defaults as already computed and they are still valid, the
            // passed model is used. Otherwise model is replaced by one obtained from the
            // ViewModelStoreOwner below.
            if ((i & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                viewModel = model;
            } else {
                c.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = x1.b_2.a(c);
                // Without a store owner no view model can be obtained, so composition stops with
                // this exception instead of continuing with a null model.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = d0.c_2.i(viewModelStoreOwner, c);
                c.startReplaceableGroup(1729797275);
                // Owners that carry their own default creation extras supply them. Any other owner
                // falls back to w1.a_2.b.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : w1.a_2.b;
                ViewModel objViewModel = c3.j_2.p(ShiftViewModel.class, viewModelStoreOwner, factory, extras, c);
                c.endReplaceGroup();
                c.endReplaceGroup();
                viewModel = (ShiftViewModel) objViewModel;
            }
            c.endDefaults();
            // These three State objects are read throughout the body, so a new value from any of
            // the view model's flows recomposes this function.
            State stateCollectAsState = d0.h_2.j(viewModel.getState(), c);
            State stateCollectAsState2 = d0.h_2.j(viewModel.getForm(), c);
            State stateCollectAsState3 = d0.h_2.j(viewModel.getHideRevenue(), c);
            ShiftDto shift = ((ShiftUiState) stateCollectAsState.getValue()).shift;
            // isOpen also requires a non-null shift, so the open branch and the subtitle below
            // only run with a shift to read from.
            boolean isOpen = ((ShiftUiState) stateCollectAsState.getValue()).isOpen() && shift != null;
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            Modifier screenModifier = X.a_2.a(
                    androidx.compose.foundation.a_2.a(modifier.then(fillMaxSize), Colors.background, I_2.a),
                    new N_2(3, 3));
            MeasurePolicy columnPolicy = u_2.a(t.i_2.c, X.b_2.p, c, 0);
            int cacheHash = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Modifier materializedModifier = X.a_2.c(c, screenModifier);
            w0.i_2 constructor = w0.j_2.b;
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, c, columnPolicy);
            w0.h_2 setCompositionLocalMap = w0.j_2.e;
            L.d_2.O(setCompositionLocalMap, c, compositionLocalMap);
            w0.h_2 setCacheHash = w0.j_2.g;
            if (c.getInserting() || !G2.l_2.a(c.rememberedValue(), cacheHash)) {
                C.e_2.v(cacheHash, c, cacheHash, setCacheHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, c, materializedModifier);
            String subtitle;
            // An open shift shows its number and start time, for example "№ 12 · с 09:30". A
            // closed one shows "закрыта", or no subtitle while loading.
            if (isOpen) {
                int shiftNumber = shift.shiftNumber;
                Instant openedAt = shift.openedAt;
                String str = timeFormatter.format(openedAt);
                subtitle = "№ " + shiftNumber + " · с " + str;
            } else {
                subtitle = ((ShiftUiState) stateCollectAsState.getValue()).isLoading ? null : "закрыта";
            }
            ComposeUtils.screenHeader("Смена", null, subtitle, null, null,
                    T.b_2.b(1080837063, new ShiftOpenedHeader(isOpen), c), c, 196614, 26);
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.j(c3.j_2.o(fillMaxSize, c3.j_2.i(c)),
                    Dimens.space4);
            Alignment.Horizontal horizontalAlignment = X.b_2.q;
            MeasurePolicy contentPolicy = u_2.a(t.i_2.g(Dimens.space3), horizontalAlignment, c, 54);
            int cacheHash2 = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = c.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = X.a_2.c(c, contentModifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            L.d_2.O(setMeasurePolicy, c, contentPolicy);
            L.d_2.O(setCompositionLocalMap, c, compositionLocalMap2);
            if (c.getInserting() || !G2.l_2.a(c.rememberedValue(), cacheHash2)) {
                C.e_2.v(cacheHash2, c, cacheHash2, setCacheHash);
            }
            L.d_2.O(setModifier, c, materializedModifier2);
            boolean isLoading = ((ShiftUiState) stateCollectAsState.getValue()).isLoading;
            Object empty = L.l_2.a;
            // Loading is checked first, and only while no shift exists yet. A reload with a shift
            // already present keeps showing the card or the form instead of flashing the spinner.
            if (isLoading && shift == null) {
                c.startReplaceGroup(1512325634);
                loadingIndicator(0, c);
                c.endReplaceGroup();
            } else if (isOpen) {
                c.startReplaceGroup(1512327279);
                boolean isMutating = ((ShiftUiState) stateCollectAsState.getValue()).isMutating;
                boolean hideRevenue = (Boolean) stateCollectAsState3.getValue();
                BigDecimal closingCash = ((ShiftFormState) stateCollectAsState2.getValue()).closingCash;
                c.startReplaceGroup(1512334862);
                // Each callback is remembered in its own replace group and keyed on the view model
                // instance, so a new view model yields references bound to it while recompositions
                // with the same one reuse them.
                boolean zChanged = c.changedInstance(viewModel);
                Object objRememberedValue = c.rememberedValue();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ViewModelCallbackRef(1, viewModel, ShiftViewModel.class, "setClosingCash",
                            "setClosingCash(Ljava/math/BigDecimal;)V", 0, 0, 6);
                    c.updateRememberedValue(objRememberedValue);
                }
                F2.c_2 onClosingCashChange = (F2.c_2) objRememberedValue;
                c.endReplaceGroup();
                c.startReplaceGroup(1512336684);
                boolean zChanged2 = c.changedInstance(viewModel);
                Object objRememberedValue2 = c.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ViewModelActionRef(0, viewModel, ShiftViewModel.class, "requestClose",
                            "requestClose()V", 0, 0, 8);
                    c.updateRememberedValue(objRememberedValue2);
                }
                F2.a_2 onRequestClose = (F2.a_2) objRememberedValue2;
                c.endReplaceGroup();
                shiftCard(shift, isMutating, hideRevenue, closingCash, onClosingCashChange, onRequestClose, c, 8);
                c.endReplaceGroup();
            } else {
                // The closed state shows the opening form, fed from the form state and the
                // isMutating flag of the UI state.
                c.startReplaceGroup(1512339263);
                String cashierName = ((ShiftFormState) stateCollectAsState2.getValue()).cashierName;
                String openingNotes = ((ShiftFormState) stateCollectAsState2.getValue()).openingNotes;
                boolean isMutating2 = ((ShiftUiState) stateCollectAsState.getValue()).isMutating;
                BigDecimal openingCash = ((ShiftFormState) stateCollectAsState2.getValue()).openingCash;
                c.startReplaceGroup(1512347246);
                boolean zChanged3 = c.changedInstance(viewModel);
                Object objRememberedValue3 = c.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ViewModelCallbackRef(1, viewModel, ShiftViewModel.class,
                            "setCashierName", "setCashierName(Ljava/lang/String;)V", 0, 0, 7);
                    c.updateRememberedValue(objRememberedValue3);
                }
                F2.c_2 onCashierNameChange = (F2.c_2) objRememberedValue3;
                c.endReplaceGroup();
                c.startReplaceGroup(1512349454);
                boolean zChanged4 = c.changedInstance(viewModel);
                Object objRememberedValue4 = c.rememberedValue();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ViewModelCallbackRef(1, viewModel, ShiftViewModel.class,
                            "setOpeningCash", "setOpeningCash(Ljava/math/BigDecimal;)V", 0, 0, 8);
                    c.updateRememberedValue(objRememberedValue4);
                }
                F2.c_2 onOpeningCashChange = (F2.c_2) objRememberedValue4;
                c.endReplaceGroup();
                c.startReplaceGroup(1512351241);
                boolean zChanged5 = c.changedInstance(viewModel);
                Object objRememberedValue5 = c.rememberedValue();
                if (zChanged5 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new ViewModelActionRef(0, viewModel, ShiftViewModel.class, "openShift",
                            "openShift()V", 0, 0, 9);
                    c.updateRememberedValue(objRememberedValue5);
                }
                F2.a_2 onOpenShift = (F2.a_2) objRememberedValue5;
                c.endReplaceGroup();
                openShiftForm(cashierName, openingNotes, isMutating2, openingCash, onCashierNameChange,
                        onOpeningCashChange, onOpenShift, c, 0);
                c.endReplaceGroup();
            }
            // The banner sits inside the content column after whichever body was chosen. Its
            // replace group keeps slot positions stable whether or not an error is present.
            String errorMessage = ((ShiftUiState) stateCollectAsState.getValue()).errorMessage;
            c.startReplaceGroup(1512354101);
            if (errorMessage != null) {
                c.startReplaceGroup(-1791991125);
                boolean zChanged6 = c.changedInstance(viewModel);
                Object objRememberedValue6 = c.rememberedValue();
                if (zChanged6 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ViewModelActionRef(0, viewModel, ShiftViewModel.class, "dismissError",
                            "dismissError()V", 0, 0, 10);
                    c.updateRememberedValue(objRememberedValue6);
                }
                F2.a_2 onDismissError = (F2.a_2) objRememberedValue6;
                c.endReplaceGroup();
                errorBanner(errorMessage, onDismissError, c, 0);
            }
            c.endReplaceGroup();
            // The first call closes the inner content column and the second the outer screen
            // column. The dialog below is composed after both, outside them.
            c.endNode();
            c.endNode();
            // The confirmation dialog appears while the form state's showStatus is set. Confirming
            // calls confirmClose and dismissing calls dismissClose; each is remembered and keyed
            // on the view model like the callbacks above.
            if (((ShiftFormState) stateCollectAsState2.getValue()).showStatus) {
                c.startReplaceGroup(-611697746);
                boolean zChanged7 = c.changedInstance(viewModel);
                Object objRememberedValue7 = c.rememberedValue();
                if (zChanged7 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new ViewModelActionRef(0, viewModel, ShiftViewModel.class, "confirmClose",
                            "confirmClose()V", 0, 0, 11);
                    c.updateRememberedValue(objRememberedValue7);
                }
                F2.a_2 onConfirmClose = (F2.a_2) objRememberedValue7;
                c.endReplaceGroup();
                c.startReplaceGroup(-611696178);
                boolean zChanged8 = c.changedInstance(viewModel);
                Object objRememberedValue8 = c.rememberedValue();
                if (zChanged8 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new ViewModelActionRef(0, viewModel, ShiftViewModel.class, "dismissClose",
                            "dismissClose()V", 0, 0, 12);
                    c.updateRememberedValue(objRememberedValue8);
                }
                F2.a_2 onDismissClose = (F2.a_2) objRememberedValue8;
                c.endReplaceGroup();
                ConfirmDialogKt.confirmDialog("Закрыть смену?",
                        "После закрытия новая смена откроется при первом заказе. Убедитесь, что все чеки пробиты.",
                        "Закрыть смену", onConfirmClose, onDismissClose, true, c, 197046, 0);
            }
        }
        // The restart object carries the resolved viewModel, not the original argument, so a
        // restart reuses the instance already obtained.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShiftScreenLambda(i, 5, modifier, viewModel));
        }
    }

    /**
     * Lays out the shift totals as rows: emphasized revenue, one row per payment method, a
     * separator in Colors.borderDefault, then the order count. All rows use totalRow.
     */
    public static final void shiftTotals(ShiftTotalsDto totals, Composer c, int i) {
        c.startRestartGroup(-1166899290);
        // Only totals is a parameter. Low bits equal 2 only when the caller's flags and the
        // unchanged bit agree.
        if ((((c.changedInstance(totals) ? 4 : 2) | i) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = X.l_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F);
            MeasurePolicy columnPolicy = u_2.a(t.i_2.c, X.b_2.p, c, 0);
            int cacheHash = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Modifier materializedModifier = X.a_2.c(c, columnModifier);
            w0.i_2 constructor = w0.j_2.b;
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            L.d_2.O(w0.j_2.f, c, columnPolicy);
            L.d_2.O(w0.j_2.e, c, compositionLocalMap);
            w0.h_2 setCacheHash = w0.j_2.g;
            if (c.getInserting() || !G2.l_2.a(c.rememberedValue(), cacheHash)) {
                C.e_2.v(cacheHash, c, cacheHash, setCacheHash);
            }
            L.d_2.O(w0.j_2.d, c, materializedModifier);
            // The last argument is the defaults mask. Here 8 defaults the suffix to " ₽" while
            // emphasized is passed as true. The calls with 12 default both, giving a
            // non-emphasized row with " ₽".
            totalRow("Выручка", totals.total, true, null, c, 390, 8);
            float spacing = Dimens.space2;
            t.b_2.b(c, androidx.compose.foundation.layout.a_2.f(modifierCompanion, spacing));
            totalRow("Наличные", totals.cash, false, null, c, 6, 12);
            totalRow("Карта", totals.card, false, null, c, 6, 12);
            totalRow("Перевод", totals.transfer, false, null, c, 6, 12);
            totalRow("СБП", totals.qrcode, false, null, c, 6, 12);
            totalRow("Смешанная", totals.mixed, false, null, c, 6, 12);
            totalRow("Онлайн", totals.online, false, null, c, 6, 12);
            t.b_2.b(c, androidx.compose.foundation.layout.a_2.f(modifierCompanion, spacing));
            H.U_2.c(null, 0.0F, Colors.borderDefault, c, 384);
            t.b_2.b(c, androidx.compose.foundation.layout.a_2.f(modifierCompanion, spacing));
            // The count becomes a BigDecimal with scale 0, so formatAmount prints it without
            // decimals; 7 orders show as "7 шт", because mask 4 defaults only emphasized and keeps
            // the given suffix.
            BigDecimal bigDecimalValueOf = BigDecimal.valueOf(totals.orders);
            totalRow("Заказов", bigDecimalValueOf, false, " шт", c, 3078, 4);
            c.endNode();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TotalsRestart(totals, i, 3));
        }
    }

    /**
     * Label on the left and formatted amount plus unit after it. Bit 4 of defaults means
     * emphasized was not given and becomes false; bit 8 means suffix was not given and becomes "
     * ₽".
     */
    public static final void totalRow(String label, BigDecimal amount, boolean emphasized, String suffix, Composer c,
            int i, int defaults) {
        c.startRestartGroup(1889878655);
        // label never goes through c.changed; its state comes only from the caller's bits in i.
        // The callers pass literals with low bits 6.
        int changed = (c.changedInstance(amount) ? 32 : 16) | i;
        int emphasizedDefault = defaults & 4;
        // A defaulted parameter gets both of its bits (0x180 or 0xc00). Masking with 0x493 keeps
        // only the lower bit, so the default counts as unchanged for the skip test.
        if (emphasizedDefault != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= c.changed(emphasized) ? 256 : 128;
        }
        int suffixDefault = defaults & 8;
        String unit;
        if (suffixDefault != 0) {
            changed |= 0xc00;
            unit = suffix;
        } else if ((i & 0xc00) == 0) {
            unit = suffix;
            changed |= c.changed(suffix) ? 2048 : 1024;
        } else {
            unit = suffix;
        }
        if ((changed & 0x493) == 1170 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs, after the skip test, so the skip test
            // sees the caller's raw arguments.
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            unit = suffixDefault != 0 ? " ₽" : unit;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F), 0.0F, Dimens.space1, 1);
            Alignment.Vertical verticalAlignment = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, verticalAlignment, c, 48);
            int cacheHash = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Modifier materializedModifier = X.a_2.c(c, rowModifier);
            w0.i_2 constructor = w0.j_2.b;
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            L.d_2.O(w0.j_2.f, c, rowPolicy);
            L.d_2.O(w0.j_2.e, c, compositionLocalMap);
            w0.h_2 setCacheHash = w0.j_2.g;
            if (c.getInserting() || !G2.l_2.a(c.rememberedValue(), cacheHash)) {
                C.e_2.v(cacheHash, c, cacheHash, setCacheHash);
            }
            L.d_2.O(w0.j_2.d, c, materializedModifier);
            TextStyle labelStyle;
            // Emphasized rows use the title style and primary colour for the label; other rows use
            // the body style and secondary colour. The amount always uses the primary colour.
            if (emphasized) {
                c.startReplaceGroup(610918046);
                labelStyle = ((Typography) c.consume(n0_2.a)).getTitleMedium();
            } else {
                c.startReplaceGroup(610919389);
                labelStyle = ((Typography) c.consume(n0_2.a)).getBodyMedium();
            }
            c.endReplaceGroup();
            H.l0_2.b(label, null, emphasized ? Colors.textPrimary : Colors.textSecondary, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, labelStyle, c, 6, 0, 65530);
            t.b_2.b(c, f0_2.a(1.0F));
            // For example, 1234.5 with the default unit becomes "1 234,50 ₽", and an order count
            // of 7 with " шт" becomes "7 шт".
            String amountText = formatAmount(amount) + unit;
            TextStyle amountStyle;
            if (emphasized) {
                c.startReplaceGroup(610927102);
                amountStyle = ((Typography) c.consume(n0_2.a)).getTitleMedium();
            } else {
                c.startReplaceGroup(610928445);
                amountStyle = ((Typography) c.consume(n0_2.a)).getBodyMedium();
            }
            c.endReplaceGroup();
            H.l0_2.b(amountText, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle,
                    c, 384, 0, 65530);
            c.endNode();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart object takes the resolved emphasized and unit along with the original
            // defaults mask. On a restart, the mask applies the same defaults again.
            scope.updateScope(new TotalRowLambda(label, amount, emphasized, unit, i, defaults));
        }
    }

    /** {@link #formatAmount} under the name its callers (OrderItemContent, ScreenContent, PaymentStatusLambda2) use. */
    public static final String formatMoney(BigDecimal value) {
        return formatAmount(value);
    }

    /**
     * Whole amounts print with no decimals. Any fractional amount prints with exactly two, rounded
     * half-up, grouped by spaces and with a comma as the decimal mark.
     */
    public static final String formatAmount(BigDecimal value) {
        int signum = value.signum();
        int scale = 0;
        // Zero is mapped to scale 0 directly. A whole number such as 1500 can strip to 1.5E+3 with
        // scale −3, which the check below clamps to 0, so it still takes the integer path.
        int strippedScale = (signum == 0 ? new BigDecimal(BigInteger.ZERO, 0) : value.stripTrailingZeros()).scale();
        if (strippedScale >= 0) {
            scale = strippedScale;
        }
        String formatted;
        // 1500 prints as "1500", with no grouping on this path. 1.005 has scale 3 and goes to the
        // two-decimal path, where it rounds half-up to "1.01" and then becomes "1,01".
        if (scale == 0) {
            formatted = value.toBigInteger().toString();
        } else {
            // The format uses the US locale. The replacements below turn "1,234.50" into
            // "1 234,50" when that locale groups with ',' and uses '.' as the decimal point.
            formatted = String.format(Locale.US, "%,.2f", value);
        }
        // Grouping separator becomes a space, decimal separator becomes a comma
        String localized = O2.q_2.V(O2.q_2.V(formatted, ',', ' '), '.', ',');
        // For scale 0 the BigInteger text holds no ',' or '.', so the replacements leave "1500" as
        // it is.
        return scale == 0 ? O2.q_2.V(localized, ',', ' ') : localized;
    }
}
