package app.cashier.ui2

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.fiscal.shift.MenuBoardUiState
import app.printer.ui.ResultLambdas
import ru.bravevio.cashier.features.settings.MenuBoardViewModel

/** The contents of two sections of the settings' right column (SettingsTwoColumnContent), built once. */
object Heartbeat {
    /** «Меню на ТВ»: the menu board's settings (MenuBoardScreenKt) on the app's MenuBoardViewModel. */
    @JvmField
    val menuIcon: @Composable () -> Unit = { MenuBoardSection(hiltViewModel()) }

    /** «Бэкенд»: the backend's address and the app's version, the content the other settings screen shows. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val supportIcon: Function2<Any?, Any?, Any?> = ResultLambdas.contentLambda as Function2<Any?, Any?, Any?>
}

@Composable
fun MenuBoardSection(viewModel: MenuBoardViewModel) {
    val state = viewModel.state.collectAsState().value as MenuBoardUiState
    val message = viewModel.message.collectAsState().value as String?
    val context = LocalContext.current
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }
    if (state.available) SettingsSection(state, viewModel) else LoadingIndicator()
}
