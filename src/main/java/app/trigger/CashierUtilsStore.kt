@file:JvmName("CashierUtils")
@file:JvmMultifileClass

package app.trigger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.store.screen.StoreScreenKt
import ru.bravevio.cashier.features.store.StoreViewModel

/**
 * The supplies route's tab 0 under the name app.cashier.ops.SuppliesComposables calls: the supplier store
 * (StoreScreenKt.StoreScreen; its view model is the current owner's when null), the tabs as its header actions.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier, viewModel: StoreViewModel?, tabs: Any?) {
    StoreScreenKt.StoreScreen(modifier, viewModel, tabs as Function2<*, *, *>?, currentComposer, 0)
}
