package app.cashier.ui;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import O.J0_2;

import app.cashier.flows.ViewModelAction;
import app.coroutines.ContextHelpers;
import app.coroutines.ScreenEventHandler;
import app.coroutines.SuspendTask;
import app.display.CustomerDisplayState;
import app.display.CustomerDisplayStateCompanion;
import app.display.DisplayBrand;
import app.format.CashierComposables;
import app.format.ConfirmDialog;
import app.format.GuestScreenLayoutsKt;
import app.format.StateCollectors;
import app.coroutines.LogFormatter;
import app.theme.AppTheme;

import ru.bravevio.cashier.core.network.dto.DisplaySourceDto;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

/**
 * Composables for the customer display mode. The screen either picks a register or mirrors that
 * register's receipt, and a hidden corner opens the settings dialog.
 */
public abstract class DisplayModeScreenKt {
    /**
     * Passed with the corner alignment when building the hotspot modifier for SelectSourceButton.
     */
    public static final float panelWidth = 120;

    /**
     * Branch order matters. A held localState wins, then a missing sourceId shows the register
     * list, then the chosen register's receipt is shown. The hotspot is drawn in every branch, and
     * so is the dialog while panelVisible is true.
     */
    public static final void DisplayModeScreen(DisplayModeViewModel model, O.p_2 composer, int changed) {
        composer.S(200768554);
        int dirty;
        // Bits already set in changed & 6 are kept as is. Otherwise bit 8 picks which composer
        // check is run on the model, and the slot gets 4 or 2 from it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the model's slot bits are exactly 2 and composer.x() allows it. Any
        // other pattern recomposes the body.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            composer.M();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
            }
            composer.q();
            J0_2 prefs = StateCollectors.collectAsState(model.getPrefs(), composer);
            J0_2 ui = StateCollectors.collectAsState(model.getUi(), composer);
            J0_2 brand = StateCollectors.collectAsState(model.getBrand(), composer);
            composer.Q(-204448450);
            // panelVisible is made once, starting false, and kept in the slot. Making it on every
            // pass would close the dialog on each recomposition.
            Object panelVisibleSlot = composer.G();
            O.Q_2 empty = O.l_2.a;
            if (panelVisibleSlot == empty) {
                panelVisibleSlot = O.d_2.I(Boolean.FALSE, O.Q_2.i);
                composer.a0(panelVisibleSlot);
            }
            O.X_2 panelVisible = (O.X_2) panelVisibleSlot;
            // The slot is seeded with null. Only a non-null CustomerDisplayState stored there
            // selects the first branch below.
            Object localStateSlot = ContextHelpers.f(composer, false, -204444410);
            if (localStateSlot == empty) {
                composer.a0(null);
                localStateSlot = null;
            }
            CustomerDisplayState localState = (CustomerDisplayState) localStateSlot;
            composer.p(false);
            composer.Q(-204442621);
            composer.p(false);
            TrackViewHost(0, composer);
            a0.o_2 background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.c,
                    AppTheme.colors().background, h0.H.a);
            x0.H measurePolicy = t.o_2.e(a0.b_2.d, false);
            int compositeKey = composer.P_3;
            O.h0_2 localMap = composer.m();
            a0.o_2 modifier = a0.a.c(composer, background);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is written only on first insert or when the stored key differs.
            if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKey)) {
                LogFormatter.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, modifier);
            PrinterConfig config = (PrinterConfig) prefs.getValue();
            // A null config means prefs has not produced a value yet. It is treated like a
            // register not yet chosen.
            String sourceId = config != null ? config.sourceId : null;
            O.X_2 panelVisibleState;
            if (localState != null) {
                composer.Q(1763235877);
                W.a content = W.b_2.b(-1524625715, new LocalStateContent(localState, 0, brand), composer);
                ComposableHolder.INSTANCE.Show(content, composer, 54);
                composer.p(false);
                panelVisibleState = panelVisible;
            } else if (sourceId == null) {
                // No source chosen yet: show the list of registers to pick from
                composer.Q(1763245322);
                DisplayModeUiState uiState = (DisplayModeUiState) ui.getValue();
                composer.Q(1763247284);
                // The refresh and select references are rebuilt only when the model is reported
                // changed. Otherwise the stored ones are reused, so DisplayModeContent receives
                // the same objects.
                int modelBits = dirty & 0xe ^ 6;
                int refreshChanged = modelBits > 4 && composer.h(model) || (dirty & 6) == 4 ? 1 : 0;
                Object refreshSlot = composer.G();
                if (refreshChanged != 0 || refreshSlot == empty) {
                    ViewModelAction refresh = new ViewModelAction(0, model, DisplayModeViewModel.class, "refreshSources",
                            "refreshSources()V", 0, 0, 5);
                    composer.a0(refresh);
                    refreshSlot = refresh;
                }
                J2.j_2 refreshReference = (J2.j_2) refreshSlot;
                composer.p(false);
                I2.a onRefresh = (I2.a) refreshReference;
                composer.Q(1763249010);
                int selectChanged = modelBits > 4 && composer.h(model) || (dirty & 6) == 4 ? 1 : 0;
                Object selectSlot = composer.G();
                if (selectChanged != 0 || selectSlot == empty) {
                    selectSlot = new ScreenEventHandler(1, model, DisplayModeViewModel.class, "selectSource",
                            "selectSource(Ljava/lang/String;)V", 0, 0, 4);
                    composer.a0(selectSlot);
                }
                J2.j_2 selectReference = (J2.j_2) selectSlot;
                composer.p(false);
                I2.c_2 onSelect = (I2.c_2) selectReference;
                composer.Q(1763250608);
                Object openSlot = composer.G();
                if (openSlot == empty) {
                    // The open-panel toggle is created once and bound to panelVisible. Both arms
                    // also set panelVisibleState, which the code after the branches needs.
                    openSlot = new StateToggleAction(panelVisibleState = panelVisible, 0);
                    composer.a0(openSlot);
                } else {
                    panelVisibleState = panelVisible;
                }
                I2.a onOpenPanel = (I2.a) openSlot;
                composer.p(false);
                DisplayModeContent(uiState, onRefresh, onSelect, onOpenPanel, composer, 3080);
                composer.p(false);
            } else {
                panelVisibleState = panelVisible;
                composer.Q(1763252870);
                CustomerDisplayState state = ((DisplayModeUiState) ui.getValue()).state;
                DisplayBrand brandValue = (DisplayBrand) brand.getValue();
                String sourceName = ((DisplayModeUiState) ui.getValue()).sourceName;
                // The parts are the register name, omitted when null or rejected by the s0 check,
                // and the refresh note, omitted while the socket is connected.
                String subtitle = w2.l_2.H0(w2.k_2.K(new String[]{sourceName == null || R2.k_2.s0(sourceName) ? null : sourceName,
                        ((DisplayModeUiState) ui.getValue()).socketConnected ? null
                        : "обновление раз в 5 с"}),
                        " · ", null, null, null, 62);
                // An empty subtitle is passed as null rather than as an empty string.
                String shownSubtitle = (subtitle.length() > 0 ? 1 : 0) != 0 ? subtitle : null;
                boolean connected = ((DisplayModeUiState) ui.getValue()).socketConnected;
                CustomerDisplayStateCompanion companion = CustomerDisplayState.Companion;
                ReceiptComposables.Receipt(state, brandValue, null, shownSubtitle, connected, composer, 8, 4);
                composer.p(false);
            }
            // Invisible corner area that opens the settings dialog
            composer.Q(1763268912);
            // The hotspot toggle is created once and shares panelVisibleState with the list
            // branch's open action.
            Object hotspotSlot = composer.G();
            if (hotspotSlot == empty) {
                hotspotSlot = new StateToggleAction(panelVisibleState, 1);
                composer.a0(hotspotSlot);
            }
            I2.a onHotspot = (I2.a) hotspotSlot;
            composer.p(false);
            a0.g_2 corner = a0.b_2.f;
            SelectSourceButton(onHotspot, androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a.a.a(corner), panelWidth),
                    composer, 6);
            composer.p(true);
            // The dialog exists only while panelVisible is true. Its dismiss toggle is variant 2
            // of StateToggleAction.
            if ((Boolean) panelVisibleState.getValue()) {
                composer.Q(-204388398);
                Object dismissSlot = composer.G();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(panelVisibleState, 2);
                    composer.a0(dismissSlot);
                }
                I2.a onDismiss = (I2.a) dismissSlot;
                composer.p(false);
                String sourceName = ((DisplayModeUiState) ui.getValue()).sourceName;
                // The message names the register only when sourceName is set. Otherwise null is
                // passed.
                ConfirmDialog.Show(onDismiss, "Экран гостя", null,
                        sourceName != null
                        ? LogFormatter.g("Показывает кассу «", sourceName, "»") : null, 420, false, false, null, null,
                        W.b_2.b(1799856753, new CashierScreenLambda(model, panelVisibleState, prefs, 0), composer), composer,
                        905994294, 228);
            }
        }
        // When composer returns a scope, it stores an action holding the same model and changed,
        // so this function can be rerun on its own.
        O.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DisplayModeScreenAction(changed, 1, model);
        }
    }

    /**
     * Writes visible into the given state. Every composable holding the same state object sees the
     * new value.
     */
    public static final void setPanelVisible(O.X_2 state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * An empty box carrying the modifier and a pointer handler that calls onClick. The handler is
     * built only when its slot is empty, so it keeps the first onClick it received.
     */
    public static final void SelectSourceButton(I2.a onClick, a0.o_2 modifier, O.p_2 composer, int changed) {
        composer.S(-171932344);
        // Only the modifier's change bits, 16 or 32, are checked here. A new onClick alone does
        // not prevent skipping.
        if ((((composer.f(modifier) ? 32 : 16) | changed) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1103212219);
            Object gestureSlot = composer.G();
            if (gestureSlot == O.l_2.a) {
                gestureSlot = new SuspendTask(onClick, null, 17);
                composer.a0(gestureSlot);
            }
            I2.e_2 onPointer = (I2.e_2) gestureSlot;
            composer.p(false);
            t.o_2.a(t0.t_2.a(modifier, v2.z_2.a, onPointer), composer, 0);
        }
        O.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new NavigationAction(changed, 1, onClick, modifier);
        }
    }

    /**
     * Keeps a KeepScreenOnEffect tied to the current View. The effect is rebuilt only when
     * composer reports a different view.
     */
    public static final void TrackViewHost(int changed, O.p_2 composer) {
        composer.S(1936219170);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.Q(-222905047);
            boolean viewChanged = composer.h(view);
            Object effectSlot = composer.G();
            if (viewChanged || effectSlot == O.l_2.a) {
                effectSlot = new KeepScreenOnEffect(view, 0);
                composer.a0(effectSlot);
            }
            I2.c_2 effect = (I2.c_2) effectSlot;
            composer.p(false);
            O.d_2.c(view, effect, composer);
        }
        O.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchFunction(changed, 0);
        }
    }

    /**
     * Shows the register list with header actions. The load block wraps onRefresh and is replaced
     * only when onRefresh's bits equal 32.
     */
    public static final void DisplayModeContent(DisplayModeUiState state, I2.a onRefresh, I2.c_2 onSelect, I2.a onToggleSources,
            O.p_2 composer, int changed) {
        composer.S(-1635354010);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(onRefresh) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        // Here 1170 = 2 + 16 + 128 + 1024, meaning every slot is unchanged. The 1024 bit can come
        // only from changed, because onToggleSources is never checked.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1760313997);
            int refreshChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object loadSlot = composer.G();
            if (refreshChanged != 0 || loadSlot == O.l_2.a) {
                loadSlot = new SuspendActionLambda(onRefresh, null, 0);
                composer.a0(loadSlot);
            }
            I2.e_2 load = (I2.e_2) loadSlot;
            composer.p(false);
            O.d_2.f(load, composer, v2.z_2.a);
            t.L_2 element = new t.L_2(3, 4);
            GuestScreenLayoutsKt.headerContent(a0.a.a(a0.l_2.a, element), null, null,
                    W.b_2.b(-1626657059, new CheckoutComposableLambda(onToggleSources, onRefresh, state, 0), composer),
                    W.b_2.b(-1785951545, new CashierListContent(state, onSelect, 1), composer), composer, 102236166);
        }
        O.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionLambda(state, onRefresh, onSelect, onToggleSources, changed, 0);
        }
    }

    /**
     * A clickable card for one register. dirty & 0x70 forwards onClick's change bits to the card.
     */
    public static final void SourceItem(DisplaySourceDto source, I2.a onClick, O.p_2 composer, int changed) {
        composer.S(505266877);
        int dirty;
        // Slot bits already present in changed are trusted. Only missing slots are checked through
        // composer.
        if ((changed & 6) == 0) {
            dirty = (composer.f(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            CashierComposables.ClickableCard(null, onClick, false, false,
                    W.b_2.b(-2043765981, new CashierScreenLambda2(1, source), composer), composer, dirty & 0x70 | 0x6000, 13);
        }
        O.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchRenderLambda(changed, 1, source, onClick);
        }
    }
}
