@file:JvmName("StoreSupplierScreensKt")

package app.store.supplier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens.CashierScreens
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto
import ru.bravevio.cashier.features.store.StoreViewModel

/*
 * The supplier screen's two entry points under the names their restarts and content lambdas call
 * (app.payment.PayCallback kind 1, ActionDispatchFunction kind 8, CashierScreenLambda2 kind 7,
 * CashierContentLambda kind 1). StoreSupplierScreensKt.java, another version's copy of this screen,
 * stays out of the build; the store's catalogue screen is CashierScreens.StoreSupplierScreen.
 */

/** The supplier's catalogue: CashierScreens.StoreSupplierScreen. */
@Composable
fun SupplierScreen(vm: StoreViewModel, supplierId: String, fallbackName: String, onBack: () -> Unit, onOpenCart: () -> Unit, modifier: Modifier) {
    CashierScreens.StoreSupplierScreen(vm, supplierId, fallbackName, onBack, onOpenCart, modifier)
}

/** The supplier's card with its terms: CashierScreens.SupplierProfileCard. */
@Composable
fun SupplierInfoSection(supplier: StoreSupplierProfileDto) {
    CashierScreens.SupplierProfileCard(supplier)
}
