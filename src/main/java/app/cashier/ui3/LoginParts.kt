package app.cashier.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.cashier.LoginStatus
import app.cashier.LoginUiState
import app.kassa.InstanceChoice

/**
 * The body of CashierDialogs.selectPageDialog: a button with the chosen server (its name, or the address when no
 * listed server is chosen) that opens a dialog of the listed servers; a tap on one closes it and calls
 * onPageSelect with that server's code. The button is disabled while [enabled] is false.
 */
@Composable
fun ServerPicker(instances: InstanceChoice, enabled: Boolean, onPageSelect: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    OutlinedButton(onClick = { open = true }, enabled = enabled) {
        Text("Сервер: " + (instances.selected?.name ?: instances.address))
    }
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = { TextButton(onClick = { open = false }) { Text("Отмена") } },
            title = { Text("Сервер") },
            text = {
                Column {
                    for (instance in instances.instances) {
                        TextButton(onClick = { open = false; onPageSelect(instance.code) }) { Text(instance.name) }
                    }
                }
            },
        )
    }
}

/** The body of CashierDialogs.showCodeField: the login status (LoginScreen.kt's LoginStatus) in [modifier]. */
@Composable
fun LoginStatusField(state: LoginUiState, modifier: Modifier) {
    Box(modifier) { LoginStatus(state) }
}
