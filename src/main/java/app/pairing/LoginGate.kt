package app.pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cashier.theme.PageBackground
import app.coroutines.ScreenEventHandler
import ru.bravevio.cashier.features.login.LoginViewModel

/**
 * The auth gate's login (D3.r.drawLoginScreen): it asks the back office for its server list, and draws
 * [LoginScreenLambda]'s login body (kind 0: header, the server picker when two or more servers are listed, the code
 * cells, the status, the keypad, the hint) on the view model's state. The picker calls selectCountry, the digits
 * appendDigit and the erase key deleteDigit.
 */
@Composable
fun LoginGate(modifier: Modifier = Modifier, viewModel: LoginViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    val instances by viewModel.country.collectAsState()
    LaunchedEffect(viewModel) { viewModel.refreshCountries() }
    val onPageSelect = remember(viewModel) {
        ScreenEventHandler(1, viewModel, LoginViewModel::class.java, "selectCountry", "selectCountry(Ljava/lang/String;)V", 0, 0, 8)
    }
    val onKeyPress = remember(viewModel) {
        ScreenEventHandler(1, viewModel, LoginViewModel::class.java, "appendDigit", "appendDigit(C)V", 0, 0, 7)
    }
    val onErase = remember(viewModel) { object : I2.a<Unit> { override fun invoke() = viewModel.deleteDigit() } }
    BoxWithConstraints(modifier.fillMaxSize().background(PageBackground)) {
        LoginScreenLambda(instances, state, onPageSelect, onKeyPress, onErase, 0).invoke(this, currentComposer, 0)
    }
}
