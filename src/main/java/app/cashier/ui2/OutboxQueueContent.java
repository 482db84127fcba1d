/*
 * Composes the outbox section of the settings screen inside a column scope. When the queue count,
 * the failed count and the stuck-item list are all empty, it shows a single success label.
 * Otherwise it shows a column with the queued count, an optional failed count and one row per
 * stuck operation, each with a remove link. Both paths then share a button row for syncing and
 * clearing, an optional status line coloured by the last sync report, and a fixed footer note.
 * Every value comes from the constructor fields, and each layout node is opened and closed on the
 * composer in strict nesting order.
 */
package app.cashier.ui2;

import androidx.compose.ui.text.TextStyle;
import app.cashier.ui3.CashierDialogs;
import app.cashier.ui4.CashierScreensKt;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.CompositionLocalMap;
import app.coroutines.LogFormatter;
import app.fiscal.shift.StuckOpRow;
import app.format.CashierComposables;
import app.format.HttpSupport;
import app.print.ActionDispatcher;
import app.sync.SyncReport;
import app.trigger.CashierUtils;
import app.ui.screens.CashierScreens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import core.PairValue;
import kotlin.Unit;
import foundation.BoxDefaults;
import foundation.BoxMeasurer;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import foundation.HorizontalArrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import foundation.RowPolicies;
import foundation.VerticalArrangement;
import functions.ActionCallback;
import functions.ComposableAction;
import functions.SuspendFunction1;
import graphics.ColorSet;
import kotlin.jvm.internal.Intrinsics;
import modifiers.Alignment;
import modifiers.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierKt;
import modifiers.VerticalAlignment;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import requests.RequestExecutor;
import strings.MessageFormatter;
import theme.AppTheme;
import theme.Spacing;
import theme.TextStyles;
import ui.animation.effects.BasicText;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the queue data and three callbacks, fixed at construction. The instance is invoked as a
 * composable lambda, so these fields are read again on each composition.
 */
public final class OutboxQueueContent implements ComposableAction {
    public final int failedCount;
    public final boolean isSyncing;
    public final ActionCallback onClearQueue;
    public final ActionCallback onSync;
    /**
     * Handed, together with the row, to the remembered ActionDispatcher that backs each row's
     * remove link.
     */
    public final SuspendFunction1 onRemoveItem;
    /**
     * Sets the queued-count text ("пусто" at zero) and decides whether the clear-queue button
     * appears.
     */
    public final int queueCount;
    public final List queueItems;
    /**
     * When null, the status line is left out entirely.
     */
    public final SyncReport syncStatus;

    public OutboxQueueContent(int i, int i2, List list, SyncReport syncReport, SuspendFunction1 suspendFunction1, boolean z, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.queueCount = i;
        this.failedCount = i2;
        this.queueItems = list;
        this.syncStatus = syncReport;
        this.onRemoveItem = suspendFunction1;
        this.isSyncing = z;
        this.onSync = actionCallback;
        this.onClearQueue = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        String str;
        ColumnScope Block = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        HorizontalAlignment horizontalAlignment = Alignment.CenterHorizontally;
        VerticalAlignment verticalAlignment = Alignment.Top;
        Intrinsics.checkNotNullParameter(Block, "$this$Block");
        // Under mask 17, a value of 16 means the caller reports nothing changed. Together with a
        // skipping composer, the whole section is left as it was last composed.
        if ((intValue & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            int i = this.failedCount;
            List list = this.queueItems;
            int i2 = this.queueCount;
            // The empty branch needs all three values to be empty. A queueCount of 0 with one
            // stuck item still goes to the detailed branch, where the count reads "пусто".
            if (i2 == 0 && i == 0 && list.isEmpty()) {
                // The two branches use distinct group keys, so Compose replaces one branch's slots
                // with the other's when the queue fills or drains instead of trying to match them
                // up.
                composer2.startReplaceableGroup(-1190838065);
                Modifier modifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0f, Spacing.SpacingMedium, 1);
                RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(BoxDefaults.Top, verticalAlignment, composer2, 0);
                int i3 = composer2.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                Modifier materialize = ModifierKt.materialize(composer2, modifier);
                ComposeNodeKt.Node.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                // Inline layout node: a new node is created only while inserting, and otherwise
                // the existing one is reused. The measure policy, locals, key hash and modifier
                // are applied before any children are emitted.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer2, rowMeasurePolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer2, currentCompositionLocalScope);
                ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.UpdateCompositeKeyHash;
                // The compound key hash is pushed to the node only when inserting or when the
                // remembered hash differs, so an unchanged recomposition skips this update.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                    MessageFormatter.setCompositeKeyHash(i3, composer2, i3, composeNodeUpdater);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer2, materialize);
                // The row holds only the "Всё отправлено" label in the success colour. The node
                // and the group are closed right after it, so this branch leaves nothing open.
                CashierComposables.LabelText("Всё отправлено", null, AppTheme.colors().success, 0L, composer2, 6, 10);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                // Detailed branch: a centred column whose node and group stay open through the
                // item loop.
                composer2.startReplaceableGroup(-1190667100);
                Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
                ColumnMeasurePolicy columnMeasurePolicy = BoxMeasurer.columnMeasurePolicy(BoxDefaults.Center, horizontalAlignment, composer2, 0);
                int i4 = composer2.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope4 = composer2.getCurrentCompositionLocalMap();
                Modifier materialize4 = ModifierKt.materialize(composer2, fillElement);
                ComposeNodeKt.Node.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.Constructor;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodeFactory2);
                } else {
                    composer2.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer2, columnMeasurePolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer2, currentCompositionLocalScope4);
                ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.UpdateCompositeKeyHash;
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                    MessageFormatter.setCompositeKeyHash(i4, composer2, i4, composeNodeUpdater2);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer2, materialize4);
                // With queueCount 0 and failedCount 2 the row reads "пусто"; with queueCount 5 it
                // reads "5".
                if (i2 == 0) {
                    str = "пусто";
                } else {
                    str = String.valueOf(i2);
                }
                List list2 = list;
                CashierComposables.KeyValueRow("В очереди", str, null, 0L, composer2, 6, 12);
                // Grouping the optional failed row keeps the slot positions of the item rows below
                // stable whether or not the row is shown.
                composer2.startReplaceableGroup(1464124906);
                // Shown only for a positive failed count, after a divider and in the error colour.
                if (i > 0) {
                    CashierComposables.Divider(null, 0L, composer2, 0, 3);
                    CashierComposables.KeyValueRow("Не удалось дослать", String.valueOf(i), null, AppTheme.colors().error, composer2, 6, 4);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceableGroup(1464135016);
                // Each stuck operation gets a divider and a row: a weighted text column on the
                // left, with the remove link after it.
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    final StuckOpRow stuckOpRow = (StuckOpRow) it.next();
                    CashierComposables.Divider(null, 0L, composer2, 0, 3);
                    float spacingSmall = Spacing.SpacingSmall;
                    Modifier modifier2 = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.a, 0.0f, spacingSmall, 1);
                    VerticalAlignment verticalAlignment2 = Alignment.CenterVertically;
                    VerticalArrangement BoxMeasure = BoxDefaults.spacedBy(Spacing.SpacingMedium);
                    // The row's children are centred vertically and spaced by the medium spacing.
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(BoxMeasure, verticalAlignment2, composer2, 48);
                    int i5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ModifierKt.materialize(composer2, modifier2);
                    ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeSetters.UpdateCompositeKeyHash;
                    ComposeNodeFactory composeNodeFactory3 = ComposeNodeSetters.Constructor;
                    ComposeNodeKt.Node.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer2, rowMeasurePolicy2);
                    ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer2, currentCompositionLocalScope2);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i5))) {
                        MessageFormatter.setCompositeKeyHash(i5, composer2, i5, composeNodeUpdater3);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer2, materialize2);
                    // layout weight must be positive
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // A weight of 1 with fill gives the text column the width left over after the
                    // link is measured, so the link keeps its own width at the end of the row.
                    Modifier modifier3 = androidx.compose.foundation.layout.c_2.j(new LayoutWeightElement(1.0f, true), 0.0f, spacingSmall, 1);
                    ColumnMeasurePolicy columnMeasurePolicy2 = BoxMeasurer.columnMeasurePolicy(BoxDefaults.spacedBy(2), horizontalAlignment, composer2, 6);
                    int i9 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope5 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ModifierKt.materialize(composer2, modifier3);
                    // A second node nested inside the row, built with the same factory. It must be
                    // ended before the link is emitted, so that the link becomes the row's next
                    // child.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer2, columnMeasurePolicy2);
                    ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer2, currentCompositionLocalScope5);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i9))) {
                        MessageFormatter.setCompositeKeyHash(i9, composer2, i9, composeNodeUpdater3);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer2, materialize5);
                    String str2 = stuckOpRow.title;
                    TextStyle appTextStyle = TextStyles.body;
                    // The title is drawn in the primary text colour with the body style.
                    BasicText.render(str2, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle, composer2, 0, 0, 65530);
                    String str3 = stuckOpRow.reason;
                    // The reason line sits in its own group because it is emitted only when the
                    // reason is non-null.
                    composer2.startReplaceableGroup(-1647272117);
                    if (str3 != null) {
                        TextStyle appTextStyle2 = TextStyles.label;
                        BasicText.render(str3, null, AppTheme.colors().iconTint, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle2, composer2, 0, 0, 65530);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    composer2.startReplaceableGroup(-1468328893);
                    // The non-short-circuit | makes both changedInstance checks run every time, so
                    // each records its value in its own slot. With ||, a changed callback would
                    // leave the row's slot unrecorded.
                    boolean changed = composer2.changedInstance(this.onRemoveItem) | composer2.changedInstance(stuckOpRow);
                    Object nextSlotForCache = composer2.rememberedValue();
                    // A new dispatcher is remembered only when the callback or the row instance
                    // changed, or when no value exists yet. Otherwise the earlier one is reused,
                    // which keeps the link's click handler the same object.
                    if (changed || nextSlotForCache == ComposerConstants.EMPTY) {
                        nextSlotForCache = new ActionDispatcher(this.onRemoveItem, 12, stuckOpRow);
                        composer2.updateRememberedValue(nextSlotForCache);
                    }
                    composer2.endReplaceGroup();
                    // Remove link in the error colour; a tap goes through the remembered
                    // dispatcher.
                    HttpSupport.renderLinkText(6, 52, AppTheme.colors().error, (ActionCallback) nextSlotForCache, composer2, null, "Убрать", null, false);
                    // Closes this item's row node, which was opened before the text column.
                    composer2.endNode();
                }
                // At this point the item group, the outer column node and the branch group are
                // still open. Both branches must leave the composer at the same depth before the
                // shared button row below.
                LogFormatter.endCompositionNode(composer2, false, true, false);
            }
            // Button row shared by both branches, with medium spacing between the buttons.
            HorizontalArrangement horizontalOrVertical = BoxDefaults.Top;
            VerticalArrangement verticalArrangement = BoxDefaults.spacedBy(Spacing.SpacingMedium);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 0.0f, Spacing.SpacingSmall, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowMeasurePolicy3 = RowPolicies.rowMeasurePolicy(verticalArrangement, verticalAlignment, composer2, 0);
            int i6 = composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope3 = composer2.getCurrentCompositionLocalMap();
            Modifier materialize3 = ModifierKt.materialize(composer2, rowModifier);
            ComposeNodeKt.Node.getClass();
            ComposeNodeFactory composeNodeFactory4 = ComposeNodeSetters.Constructor;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory4);
            } else {
                composer2.useNode();
            }
            ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer2, rowMeasurePolicy3);
            ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer2, currentCompositionLocalScope3);
            ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeSetters.UpdateCompositeKeyHash;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i6))) {
                MessageFormatter.setCompositeKeyHash(i6, composer2, i6, composeNodeUpdater4);
            }
            ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer2, materialize3);
            // While a sync runs, the label switches to the in-progress text and the button below
            // is disabled.
            boolean z = this.isSyncing;
            if (z) {
                composer = composer2;
                str = "Синхронизация…";
            } else {
                composer = composer2;
                str = "Синхронизировать";
            }
            String str4 = str;
            ImageVector syncIcon = CashierScreens.getSyncIcon();
            // The button is enabled only while isSyncing is false, so it cannot start another sync
            // until the current one ends.
            HttpSupport.renderOutlinedButton(str4, this.onSync, null, !z, syncIcon, false, 0.0f, composer, 0, 100);
            // The clear-queue button is grouped because it depends on queueCount. Failed items
            // alone do not make it appear.
            composer.startReplaceableGroup(1464177585);
            if (i2 > 0) {
                HttpSupport.renderTonalButton("Очистить очередь", this.onClearQueue, null, AppTheme.colors().error, false, 0.0f, composer, 6, 244);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceableGroup(-1978009786);
            // The status text and colour are chosen in priority order: error message, offline,
            // nothing sent and nothing left, nothing left, some sent, none sent yet.
            SyncReport syncReport = this.syncStatus;
            if (syncReport != null) {
                String str5 = syncReport.error;
                int i7 = syncReport.sent;
                int i8 = syncReport.remaining;
                // status text paired with its colour
                PairValue pairValue = null;
                // An error wins even when offline is also set. For example, error "timeout" with 4
                // remaining gives "Ошибка: timeout. В очереди 4.".
                if (str5 != null) {
                    pairValue = new PairValue("Ошибка: " + str5 + ". В очереди " + i8 + '.', new ColorSet(AppTheme.colors().error));
                } else if (syncReport.offline) {
                    pairValue = new PairValue(MessageFormatter.format("Нет связи — досыл невозможен. В очереди ", i8, "."), new ColorSet(AppTheme.colors().error));
                } else if (i8 == 0 && i7 == 0) {
                    pairValue = new PairValue("Очередь пуста — всё синхронизировано.", new ColorSet(AppTheme.colors().success));
                } else if (i8 == 0) {
                    pairValue = new PairValue(MessageFormatter.format("Отправлено ", i7, ". Очередь пуста."), new ColorSet(AppTheme.colors().success));
                } else if (i7 > 0) {
                    pairValue = new PairValue("Отправлено " + i7 + ", осталось " + i8 + '.', new ColorSet(AppTheme.colors().warning));
                } else {
                    pairValue = new PairValue(MessageFormatter.format("Осталось ", i8, " — повторим автоматически."), new ColorSet(AppTheme.colors().warning));
                }
                String str6 = (String) pairValue.first;
                long j = ((ColorSet) pairValue.second).pack;
                // The icon is derived back from the chosen colour: success gives the check circle,
                // error gives the error icon, and any other colour gives the amber warning icon.
                CashierComposables.IconText(0, 2, j, composer, null, str6, ColorSet.sameColor(j, AppTheme.colors().success) ? CashierUtils.getCheckCircleIcon() : ColorSet.sameColor(j, AppTheme.colors().error) ? RequestExecutor.getErrorIcon() : CashierScreensKt.getWarningAmberIcon());
            }
            composer.endReplaceGroup();
            // Fixed footer note, shown after both branches whatever the sync status.
            CashierDialogs.ShiftLabel("Офлайн-операции досылаются автоматически при появлении связи.", composer, 6);
        }
        return Unit.INSTANCE;
    }
}
