/*
 * Composes the content of a two-column settings layout: the outbox sync section, followed by
 * titled sections for the TV menu, diagnostics and backend. It reads the syncing flag from state
 * and remembers three callbacks for the sync section. Each section gets a bring-into-view
 * requester, looked up in the shared map by a RetryHelper key, so any holder of the same requester
 * can bring that section into view. The diagnostics section gets a composable built from the view
 * model, the diagnostics and support states and the Android context. The TV-menu and backend
 * sections use prebuilt Heartbeat content.
 */
package app.cashier.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

import app.cashier.ui.StateToggleAction;
import app.cashier.ui3.CashierDialogs;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;
import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;
import app.immutable.map.ComposableLambdas;
import app.sync.SyncReport;
import app.tables.ComposeBlock;
import app.tables.HallActions;

import android.content.Context;

import collections.MapCapacity;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposableAction;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import modifiers.ModifierCompanion;
import androidx.compose.foundation.relocation.BringIntoViewRequester;

import java.util.List;
import java.util.Map;

import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * The state holders are shared with the caller. This body reads syncingState, and the remembered
 * callbacks are built over syncState and retryState.
 */
public final class SettingsTwoColumnContent implements ComposableAction {
    public final Context context;
    public final int failedCount;
    public final int outboxCount;
    public final List queueItems;
    public final Map relocationRequesters;
    public final MutableState retryState;
    public final MutableState syncState;
    public final SyncReport syncStatus;
    public final State syncingState;
    public final MutableState supportState;
    public final SettingsViewModel viewModel;

    public SettingsTwoColumnContent(int i, int i2, List list, SyncReport syncReport, SettingsViewModel settingsViewModel, Map map, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, MutableState mutableState5) {
        this.outboxCount = i;
        this.failedCount = i2;
        this.queueItems = list;
        this.syncStatus = syncReport;
        this.viewModel = settingsViewModel;
        this.relocationRequesters = map;
        this.syncingState = mutableState;
        this.syncState = mutableState2;
        this.retryState = mutableState3;
        this.diagnosticsState = mutableState4;
        this.context = context;
        this.supportState = mutableState5;
    }

    public final MutableState diagnosticsState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope TwoColumns = (ColumnScope) obj;
        O.p_2 composer = O.p_2.of(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TwoColumns, "$this$TwoColumns");
        // Under mask 17, a value of 16 with a skipping composer means nothing changed, so the
        // whole two-column body is left as it was last composed.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the state during composition subscribes this body, so a change to the
            // syncing flag recomposes it.
            boolean booleanValue = ((Boolean) this.syncingState.getValue()).booleanValue();
            composer.startReplaceableGroup(-2089069758);
            Object nextSlotForCache = composer.rememberedValue();
            Object emptyMarker = ComposerConstants.EMPTY;
            // Created only on the first composition and reused afterwards. It captures only
            // syncState, and that field is final.
            if (nextSlotForCache == emptyMarker) {
                nextSlotForCache = new LookupTableContinuation(this.syncState, 21);
                composer.updateRememberedValue(nextSlotForCache);
            }
            SuspendFunction1 suspendFunction1 = (SuspendFunction1) nextSlotForCache;
            composer.endGroup(false);
            composer.startReplaceableGroup(-2089067938);
            // The syncNow reference is rebuilt whenever the view model instance changes.
            boolean changed2 = composer.changed(this.viewModel);
            Object nextSlotForCache2 = composer.rememberedValue();
            if (changed2 || nextSlotForCache2 == emptyMarker) {
                nextSlotForCache2 = new HallActions(0, this.viewModel, SettingsViewModel.class, "syncNow", "syncNow()Lkotlinx/coroutines/Job;", 8, 4);
                composer.updateRememberedValue(nextSlotForCache2);
            }
            ActionCallback actionCallback = (ActionCallback) nextSlotForCache2;
            composer.endGroup(false);
            composer.startReplaceableGroup(-2089066036);
            Object nextSlotForCache3 = composer.rememberedValue();
            // The retry callback is likewise created once, over retryState, and then reused.
            if (nextSlotForCache3 == emptyMarker) {
                nextSlotForCache3 = new StateToggleAction(this.retryState, 21);
                composer.updateRememberedValue(nextSlotForCache3);
            }
            ActionCallback actionCallback2 = (ActionCallback) nextSlotForCache3;
            composer.endGroup(false);
            // The outbox requester is taken from the map under its key, so the sync section below
            // is tied to that key.
            BringIntoViewRequester relocationRequester = (BringIntoViewRequester) MapCapacity.getValue(RetryHelper.OUTBOX, this.relocationRequesters);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The sync section gets the counts, the items, the syncing flag and the report, plus
            // the three remembered callbacks in this order. The last argument carries the composer
            // flags.
            CashierDialogs.showSyncDialog(this.outboxCount, this.failedCount, this.queueItems, booleanValue, this.syncStatus, suspendFunction1, actionCallback, actionCallback2, androidx.compose.foundation.relocation.a.a(modifierCompanion, relocationRequester), composer, 12779520);
            Map map = this.relocationRequesters;
            // Each titled section applies the readable-width column modifier first and then
            // attaches its own requester from the map.
            CashierComposables.TitledRow("Меню на ТВ", androidx.compose.foundation.relocation.a.a(GuestScreenLayoutsKt.readableColumn(modifierCompanion), (BringIntoViewRequester) MapCapacity.getValue(RetryHelper.MENUBOARD, map)), null, 0L, null, Heartbeat.menuIcon, composer, 196614, 28);
            // The diagnostics content is a composable lambda under a fixed key. It wraps a
            // ComposeBlock over the view model, the diagnostics and support states and the
            // context.
            CashierComposables.TitledRow("Диагностика", androidx.compose.foundation.relocation.a.a(GuestScreenLayoutsKt.readableColumn(modifierCompanion), (BringIntoViewRequester) MapCapacity.getValue(RetryHelper.DIAGNOSTICS, map)), null, 0L, null, ComposableLambdas.composableLambda(1800762304, new ComposeBlock(this.viewModel, this.diagnosticsState, this.context, this.supportState, 3), composer), composer, 196614, 28);
            // The backend section comes last and uses the prebuilt support content.
            CashierComposables.TitledRow("Бэкенд", androidx.compose.foundation.relocation.a.a(GuestScreenLayoutsKt.readableColumn(modifierCompanion), (BringIntoViewRequester) MapCapacity.getValue(RetryHelper.SUPPORT, map)), null, 0L, null, Heartbeat.supportIcon, composer, 196614, 28);
        }
        return Unit.INSTANCE;
    }
}
