@file:JvmName("SyncPanel")

package app.cashier.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cashier.ui2.OutboxQueueContent
import app.sync.SyncReport

/**
 * The settings' outbox panel (CashierDialogs.showSyncDialog, restarted by app.cashier.ui2.PrinterScreenContent kind 0):
 * a column whose content is app.cashier.ui2.OutboxQueueContent (counts, stuck rows with "Убрать", sync and clear
 * buttons, the last report).
 */
@Composable
fun OutboxPanel(
    pending: Int, failed: Int, items: List<*>, syncing: Boolean, report: SyncReport?,
    onRemove: I2.c_2<Any?, Any?>, onSync: I2.a<*>, onClear: I2.a<*>, modifier: Modifier,
) {
    val content = OutboxQueueContent(pending, failed, items, report, { onRemove.invoke(it) }, syncing, onSync, onClear)
    Column(modifier) { content.invoke(this, currentComposer, 0) }
}
