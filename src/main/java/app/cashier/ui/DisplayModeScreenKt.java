/*
 * Compose screen for the customer-facing display mode. DisplayModeScreen collects the view model's
 * prefs, ui and brand flows and starts TrackViewHost. Inside one hand-built layout node it shows
 * either the source picker from DisplayModeContent, when prefs name no source, or the receipt for
 * the chosen source, followed by a corner hotspot from SelectSourceButton. A remembered panel
 * flag, shared by several StateToggleAction instances, decides whether the settings dialog is
 * emitted after that node. Each composable hands its own arguments to its ScopeUpdateScope so it
 * can restart with the same inputs.
 */
package app.cashier.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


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

public abstract class DisplayModeScreenKt {
    /**
     * Size passed to the corner hotspot's modifier in DisplayModeScreen. No other shown code reads
     * it, so changing it affects only that touch area.
     */
    public static final float panelWidth = 120;

    public static final void DisplayModeScreen(DisplayModeViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(200768554);
        int dirty;
        // When the caller left model's bits (mask 6) open, model is compared now: 4 marks it
        // changed and 2 marks it unchanged. Bit 8 selects an instance comparison in place of
        // equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The whole screen is skipped only when model is known to be unchanged and the composer
        // allows skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            State prefs = StateCollectors.collectAsState(model.getPrefs(), composer);
            State ui = StateCollectors.collectAsState(model.getUi(), composer);
            State brand = StateCollectors.collectAsState(model.getBrand(), composer);
            composer.startReplaceGroup(-204448450);
            // The panel flag is created once, starting false. Every later recomposition returns
            // the same MutableState, and the toggle actions below all hold this one object.
            Object panelVisibleSlot = composer.rememberedValue();
            Object empty = O.l_2.a;
            if (panelVisibleSlot == empty) {
                panelVisibleSlot = O.d_2.I(Boolean.FALSE, O.Q_2.i);
                composer.updateRememberedValue(panelVisibleSlot);
            }
            MutableState panelVisible = (MutableState) panelVisibleSlot;
            Object localStateSlot = ContextHelpers.f(composer, false, -204444410);
            if (localStateSlot == empty) {
                composer.updateRememberedValue(null);
                localStateSlot = null;
            }
            CustomerDisplayState localState = (CustomerDisplayState) localStateSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-204442621);
            composer.endReplaceGroup();
            // TrackViewHost is called with changed 0, so on recomposition it is skipped whenever
            // the composer allows it, and its View effect is rebuilt only when it runs.
            TrackViewHost(0, composer);
            Modifier background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.c,
                    AppTheme.colors().background, h0.H.a);
            // The layout node is built by hand: measure policy, composition locals, composite key
            // and modifier are applied in that order. The node stays open until endNode after the
            // hotspot, so the chosen body and the hotspot are both its children.
            MeasurePolicy measurePolicy = t.o_2.e(a0.b_2.d, false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = a0.a.c(composer, background);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.startReusableNode();
            // The node is created only on the first insertion; on recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is applied while inserting, or when the remembered key differs
            // from the current compound key hash.
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                LogFormatter.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, modifier);
            DisplayPrefs config = (DisplayPrefs) prefs.getValue();
            // A missing prefs value counts the same as no source chosen, so the picker is shown.
            String sourceId = config != null ? config.source : null;
            MutableState panelVisibleState;
            if (localState != null) {
                composer.startReplaceGroup(1763235877);
                W.a content = W.b_2.b(-1524625715, new LocalStateContent(localState, 0, brand), composer);
                ComposableHolder.INSTANCE.Show(content, composer, 54);
                composer.endReplaceGroup();
                panelVisibleState = panelVisible;
            } else if (sourceId == null) {
                // No source chosen yet: show the list of registers to pick from
                composer.startReplaceGroup(1763245322);
                DisplayModeUiState uiState = (DisplayModeUiState) ui.getValue();
                composer.startReplaceGroup(1763247284);
                // (dirty & 0xe) ^ 6 sorts model's bits. Open bits 0 give 6, which is above 4, so
                // changedInstance(model) decides. Known-changed bits 4 give 2, and (dirty & 6) ==
                // 4 forces a rebuild. Known-unchanged bits 2 give 4 and keep the remembered
                // reference.
                int modelBits = dirty & 0xe ^ 6;
                int refreshChanged = modelBits > 4 && composer.changedInstance(model) || (dirty & 6) == 4 ? 1 : 0;
                Object refreshSlot = composer.rememberedValue();
                if (refreshChanged != 0 || refreshSlot == empty) {
                    // The refreshSources reference is bound to the current model, which is why it
                    // is rebuilt under the rule above rather than remembered once.
                    ViewModelAction refresh = new ViewModelAction(0, model, DisplayModeViewModel.class, "refreshSources",
                            "refreshSources()V", 0, 0, 5);
                    composer.updateRememberedValue(refresh);
                    refreshSlot = refresh;
                }
                J2.j_2 refreshReference = (J2.j_2) refreshSlot;
                composer.endReplaceGroup();
                I2.a onRefresh = (I2.a) refreshReference;
                composer.startReplaceGroup(1763249010);
                // Same rule as for refresh, so the selectSource reference also follows a new model
                // instance.
                int selectChanged = modelBits > 4 && composer.changedInstance(model) || (dirty & 6) == 4 ? 1 : 0;
                Object selectSlot = composer.rememberedValue();
                if (selectChanged != 0 || selectSlot == empty) {
                    selectSlot = new ScreenEventHandler(1, model, DisplayModeViewModel.class, "selectSource",
                            "selectSource(Ljava/lang/String;)V", 0, 0, 4);
                    composer.updateRememberedValue(selectSlot);
                }
                J2.j_2 selectReference = (J2.j_2) selectSlot;
                composer.endReplaceGroup();
                I2.c_2 onSelect = (I2.c_2) selectReference;
                composer.startReplaceGroup(1763250608);
                Object openSlot = composer.rememberedValue();
                // Remembered once with no key; later passes reuse it, and it keeps acting on the
                // single panel flag.
                if (openSlot == empty) {
                    openSlot = new StateToggleAction(panelVisibleState = panelVisible, 0);
                    composer.updateRememberedValue(openSlot);
                } else {
                    panelVisibleState = panelVisible;
                }
                I2.a onOpenPanel = (I2.a) openSlot;
                composer.endReplaceGroup();
                DisplayModeContent(uiState, onRefresh, onSelect, onOpenPanel, composer, 3080);
                composer.endReplaceGroup();
            } else {
                panelVisibleState = panelVisible;
                composer.startReplaceGroup(1763252870);
                // A source has been chosen: the receipt shows the current display state from the
                // ui flow, and the dialog below also reads the source name from it.
                CustomerDisplayState state = ((DisplayModeUiState) ui.getValue()).state;
                DisplayBrand brandValue = (DisplayBrand) brand.getValue();
                String sourceName = ((DisplayModeUiState) ui.getValue()).sourceName;
                // The subtitle is built from two parts. The first is the source name, made null
                // when it is null or when R2.k_2.s0 holds for it. The second is the polling note,
                // made null while the socket is connected. Both parts go to w2.l_2.H0 with the " ·
                // " separator.
                String subtitle = w2.l_2.H0(w2.k_2.K(new String[]{sourceName == null || R2.k_2.s0(sourceName) ? null : sourceName,
                        ((DisplayModeUiState) ui.getValue()).socketConnected ? null
                        : "обновление раз в 5 с"}),
                        " · ", null, null, null, 62);
                // An empty subtitle becomes null, so Receipt receives no subtitle rather than an
                // empty one.
                String shownSubtitle = (subtitle.length() > 0 ? 1 : 0) != 0 ? subtitle : null;
                boolean connected = ((DisplayModeUiState) ui.getValue()).socketConnected;
                CustomerDisplayStateCompanion companion = CustomerDisplayState.Companion;
                ReceiptComposables.Receipt(state, brandValue, null, shownSubtitle, connected, composer, 8, 4);
                composer.endReplaceGroup();
            }
            // Invisible corner area that opens the settings dialog
            composer.startReplaceGroup(1763268912);
            // Remembered once, like the other toggles, using the variable that holds the panel
            // flag in whichever branch ran. Every branch sets that variable to the same object.
            Object hotspotSlot = composer.rememberedValue();
            if (hotspotSlot == empty) {
                hotspotSlot = new StateToggleAction(panelVisibleState, 1);
                composer.updateRememberedValue(hotspotSlot);
            }
            I2.a onHotspot = (I2.a) hotspotSlot;
            composer.endReplaceGroup();
            androidx.compose.ui.Alignment corner = a0.b_2.f;
            // The hotspot is emitted after the body, at alignment a0.b_2.f with panelWidth as its
            // size, while the layout node is still open.
            SelectSourceButton(onHotspot, androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a.a.a(corner), panelWidth),
                    composer, 6);
            composer.endNode();
            // The dialog is emitted after endNode, outside the layout node, and only while the
            // panel flag is true. Setting the flag back to false removes the dialog on the next
            // recomposition.
            if ((Boolean) panelVisibleState.getValue()) {
                composer.startReplaceGroup(-204388398);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(panelVisibleState, 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                I2.a onDismiss = (I2.a) dismissSlot;
                composer.endReplaceGroup();
                String sourceName = ((DisplayModeUiState) ui.getValue()).sourceName;
                // The message line names the register only when the ui state has a source name;
                // otherwise it is null. The dialog content receives the model, the panel flag and
                // the prefs state.
                ConfirmDialog.Show(onDismiss, "Экран гостя", null,
                        sourceName != null
                        ? LogFormatter.g("Показывает кассу «", sourceName, "»") : null, 420, false, false, null, null,
                        W.b_2.b(1799856753, new DisplayModeDialogContent(model, panelVisibleState, prefs, 0), composer), composer,
                        905994294, 228);
            }
        }
        // If the group can restart, RouteLambda receives the original changed bits and the model,
        // so the screen can be run again with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteLambda(changed, 1, model));
        }
    }

    /**
     * DisplayModeScreen reads this flag during composition, so writing it recomposes the screen
     * and shows or hides the settings dialog.
     */
    public static final void setPanelVisible(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    public static final void SelectSourceButton(I2.a onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-171932344);
        // Only modifier is compared here; onClick's bits come from changed alone.
        // DisplayModeScreen passes 6, which marks onClick as unchanged, so skipping depends on
        // modifier alone.
        if ((((composer.changed(modifier) ? 32 : 16) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1103212219);
            Object gestureSlot = composer.rememberedValue();
            if (gestureSlot == O.l_2.a) {
                // Remembered without a key, so the pointer handler keeps the onClick it was first
                // built with for as long as this slot lives.
                gestureSlot = new SuspendTask(onClick, null, 17);
                composer.updateRememberedValue(gestureSlot);
            }
            kotlin.jvm.functions.Function2 onPointer = (kotlin.jvm.functions.Function2) gestureSlot;
            composer.endReplaceGroup();
            t.o_2.a(t0.t_2.a(modifier, v2.z_2.a, onPointer), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartAction(changed, 1, onClick, modifier));
        }
    }

    public static final void TrackViewHost(int changed, Composer composer) {
        composer.startRestartGroup(1936219170);
        // With changed 0 there are no inputs to compare, so the group is skipped whenever the
        // composer is skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(-222905047);
            // A new KeepScreenOnEffect is remembered whenever the View instance changes, so the
            // effect always receives the view that currently hosts the composition.
            boolean viewChanged = composer.changedInstance(view);
            Object effectSlot = composer.rememberedValue();
            if (viewChanged || effectSlot == O.l_2.a) {
                effectSlot = new KeepScreenOnEffect(view, 0);
                composer.updateRememberedValue(effectSlot);
            }
            kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) effectSlot;
            composer.endReplaceGroup();
            O.d_2.c(view, effect, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DisplayModeScreenAction(changed, 0));
        }
    }

    public static final void DisplayModeContent(DisplayModeUiState state, I2.a onRefresh, I2.c_2 onSelect, I2.a onToggleSources,
            Composer composer, int changed) {
        composer.startRestartGroup(-1635354010);
        // onToggleSources is not compared here, so the 0x493 == 1170 test also needs the caller to
        // mark its bits as unchanged. The 3080 passed by DisplayModeScreen includes 1024, which
        // does that.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1760313997);
            // (dirty & 0x70) == 32 means onRefresh changed, so the remembered load lambda is
            // rebuilt around the new callback.
            int refreshChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object loadSlot = composer.rememberedValue();
            if (refreshChanged != 0 || loadSlot == O.l_2.a) {
                loadSlot = new SuspendActionLambda(onRefresh, null, 0);
                composer.updateRememberedValue(loadSlot);
            }
            kotlin.jvm.functions.Function2 load = (kotlin.jvm.functions.Function2) loadSlot;
            composer.endReplaceGroup();
            O.d_2.f(load, composer, v2.z_2.a);
            t.L_2 element = new t.L_2(3, 4);
            // The header part receives the toggle and refresh callbacks together with the state;
            // the list part receives the state and onSelect.
            GuestScreenLayoutsKt.headerContent(a0.a.a(a0.l_2.a, element), null, null,
                    W.b_2.b(-1626657059, new CheckoutComposableLambda(onToggleSources, onRefresh, state, 0), composer),
                    W.b_2.b(-1785951545, new CashierListContent(state, onSelect, 1), composer), composer, 102236166);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DisplayModeContentRestart(state, onRefresh, onSelect, onToggleSources, changed, 0));
        }
    }

    public static final void SourceItem(DisplaySourceDto source, I2.a onClick, Composer composer, int changed) {
        composer.startRestartGroup(505266877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared by instance only when the caller left its bits (0x30) open;
        // otherwise the caller's bits are used as given.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only onClick's change bits (dirty & 0x70) are forwarded to ClickableCard. The card
            // content captures source directly and builds its row from it.
            CashierComposables.ClickableCard(null, onClick, false, false,
                    W.b_2.b(-2043765981, (kotlin.jvm.functions.Function2<Composer, Integer, Object>) (c, ch) -> {
                        SourceCardRowKt.SourceCardRow(new CashierScreenLambda2(1, source), c, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, dirty & 0x70 | 0x6000, 13);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchRenderLambda(changed, 1, source, onClick));
        }
    }

    /** {@link #setPanelVisible} under the name DisplayModeAction calls it by. */
    public static final void updateFlag(MutableState state, boolean visible) {
        setPanelVisible(state, visible);
    }
}
