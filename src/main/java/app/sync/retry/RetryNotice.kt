package app.sync.retry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.cashier.ui.CheckoutComposableLambda
import ru.bravevio.cashier.features.settings.PrinterProfile

/**
 * The printer dialog's notes and its «Кодировка кириллицы» block (app.cashier.ui2.PrinterSettingsColumns,
 * PrinterSettingsBlock, SectionListContent), under the names those files call.
 */
object RetryNotice {
    /** A note under a block. */
    @JvmStatic
    @Composable
    fun show(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall)
    }

    /**
     * The code page of a printer that prints text: its number ([onEdit] gets the profile with it), the probes that
     * help to find it (CheckoutComposableLambda kind 2: «Подобрать номер» and «Полный перебор» through [onProbe],
     * «Сервисный чек» through [onServiceReceipt]).
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun printerSettings(profile: PrinterProfile, onEdit: (Any?) -> Any?, onProbe: (Any?) -> Any?, onServiceReceipt: () -> Any?) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                profile.codePage?.toString().orEmpty(),
                { text -> onEdit(profile.withCodePage(text.toIntOrNull(), profile.charsetWin1251 ?: false)) },
                label = { Text("Номер кодовой страницы") },
                placeholder = { Text("Авто") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            val probes = CheckoutComposableLambda(I2.c_2<Any?, Any?> { onProbe(it) }, profile, I2.a<Any?> { onServiceReceipt() })
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { probes.f(this, currentComposer, 0) }
        }
    }
}

/** The hint lines of the printer dialog's «Разделы меню» (SectionListContent). */
object SourceInfo {
    @JvmStatic
    @Composable
    fun mark(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}
