package app.printer.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteSweepKt;
import androidx.compose.material.icons.outlined.SyncKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import app.cashier.tasks.ViewModelRefreshAction;
import app.cashier.ui2.CashierUiUtils;
import app.sync.SyncReport;
import app.ui.screens2.ScreenHelpers;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import style.ButtonSize;
import style.ButtonStyle;
import tokens.Colors;
import tokens.Dimens;

/**
 * The settings screen's «Синхронизация» section: queue and failed counts, the sync and clear-queue buttons, the last
 * sync's report and the closing note. Split off ComposeScreenLambda's lambda group (its kind 2, the only one the build
 * constructs); the outlined Sync / DeleteSweep icons are the library's, which that kind built inline.
 */
public final class SyncSectionContent implements F2.e_2 {
    public final State queueCount;
    public final State failedCount;
    public final SettingsViewModel model;
    public final State syncing;
    public final MutableState clearState;
    public final State report;

    public SyncSectionContent(State queueCount, State failedCount, SettingsViewModel model, State syncing,
            MutableState clearState, State report) {
        this.queueCount = queueCount;
        this.failedCount = failedCount;
        this.model = model;
        this.syncing = syncing;
        this.clearState = clearState;
        this.report = report;
    }

    @Override
    public final Object c(Object composer$, Object changed$) {
        Composer composer = (Composer) composer$;
        Object empty = L.l_2.a;
        Modifier.Companion companion = X.l_2.a;
        if ((((Number) changed$).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return s2.z_2.a;
        }
        int queued = ((Number) queueCount.getValue()).intValue();
        // A zero queue shows a fixed word instead of the digit 0.
        ScreenHelpers.infoRow("В очереди", queued == 0 ? "пусто" : String.valueOf(queued), 0L, false, composer, 6, 12);
        // The failed row and its divider appear only for a positive failed count.
        composer.startReplaceGroup(1747357220);
        int failed = ((Number) failedCount.getValue()).intValue();
        if (failed > 0) {
            ScreenHelpers.divider(0, composer);
            ScreenHelpers.infoRow("Не удалось дослать", String.valueOf(failed), Colors.DANGER, false, composer, 390, 8);
        }
        composer.endReplaceGroup();
        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, Dimens.SPACE_M));
        float smallGap = Dimens.SPACE_S;
        // The action row spaces its children by SPACE_S and centers them vertically.
        MeasurePolicy rowPolicy = t.f0_2.b(t.i_2.g(smallGap), X.b_2.n, composer, 54);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = X.a_2.c(composer, companion);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(w0.j_2.b);
        } else {
            composer.useNode();
        }
        L.d_2.O(w0.j_2.f, composer, rowPolicy);
        L.d_2.O(w0.j_2.e, composer, rowLocals);
        if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), rowKeyHash)) {
            C.e_2.v(rowKeyHash, composer, rowKeyHash, w0.j_2.g);
        }
        L.d_2.O(w0.j_2.d, composer, rowModifier);
        boolean isSyncing = ((Boolean) syncing.getValue()).booleanValue();
        composer.startReplaceGroup(-1294794597);
        // The sync action is rebuilt only when the view model instance changes; it calls syncNow on it.
        boolean modelChanged = composer.changedInstance(model);
        Object syncAction = composer.rememberedValue();
        if (modelChanged || syncAction == empty) {
            syncAction = new ViewModelRefreshAction(0, model, SettingsViewModel.class, "syncNow",
                    "syncNow()Lkotlinx/coroutines/Job;", 8, 3);
            composer.updateRememberedValue(syncAction);
        }
        composer.endReplaceGroup();
        ImageVector syncIcon = SyncKt.getSync(Icons.Outlined.INSTANCE);
        // Disabled while a sync runs, and the label switches to the progress text.
        CashierUiUtils.button(isSyncing ? "Синхронизация…" : "Синхронизировать", (kotlin.jvm.functions.Function0) syncAction,
                null, syncIcon, ButtonStyle.Neutral, ButtonSize.Small, !isSyncing, false, composer, 221184, 132);
        // The clear button appears only for a positive queue count.
        composer.startReplaceGroup(-1294777702);
        if (queued > 0) {
            composer.startReplaceGroup(-1294772567);
            Object clearAction = composer.rememberedValue();
            // No keys: it keeps the clearState it was first built with.
            if (clearAction == empty) {
                clearAction = new DefaultValueSetter(clearState, 9);
                composer.updateRememberedValue(clearAction);
            }
            composer.endReplaceGroup();
            CashierUiUtils.button("Очистить очередь", (kotlin.jvm.functions.Function0) clearAction, null,
                    DeleteSweepKt.getDeleteSweep(Icons.Outlined.INSTANCE), ButtonStyle.Danger, ButtonSize.Small, false, false,
                    composer, 221238, 196);
        }
        composer.endReplaceGroup();
        composer.endNode();
        // A null report shows nothing, but the group still opens and closes.
        SyncReport status = (SyncReport) report.getValue();
        composer.startReplaceGroup(1747411168);
        if (status != null) {
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, smallGap));
            String error = status.error;
            int sent = status.sent;
            int remaining = status.remaining;
            String text;
            long color;
            // The first match wins: an error outranks offline (both DANGER), zero remaining is SUCCESS, else ACCENT.
            if (error != null) {
                text = "Ошибка: " + error + ". В очереди " + remaining + ".";
                color = Colors.DANGER;
            } else if (status.offline) {
                text = "Нет связи — досыл невозможен. В очереди " + remaining + ".";
                color = Colors.DANGER;
            } else if (remaining == 0 && sent == 0) {
                text = "Очередь пуста — всё синхронизировано.";
                color = Colors.SUCCESS;
            } else if (remaining == 0) {
                text = "Отправлено " + sent + ". Очередь пуста.";
                color = Colors.SUCCESS;
            } else if (sent > 0) {
                text = "Отправлено " + sent + ", осталось " + remaining + ".";
                color = Colors.ACCENT;
            } else {
                text = "Осталось " + remaining + " — повторим автоматически.";
                color = Colors.ACCENT;
            }
            H.l0_2.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(H.n0_2.a)).getBodyMedium(), composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, Dimens.SPACE_XS));
        ScreenHelpers.footnote("Офлайн-операции досылаются автоматически при появлении связи.", composer, 6);
        return s2.z_2.a;
    }
}
