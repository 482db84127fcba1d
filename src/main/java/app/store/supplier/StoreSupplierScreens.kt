@file:JvmName("StoreSupplierScreensKt")

package app.store.supplier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens.CashierScreens
import ru.bravevio.cashier.features.store.StoreViewModel

/*
 * The supplier screen under the name its restart (app.payment.PayCallback kind 1) calls. StoreSupplierScreensKt.java,
 * another version's copy of this screen, stays out of the build; the store's catalogue screen is
 * CashierScreens.StoreSupplierScreen.
 */

/** The supplier's catalogue: CashierScreens.StoreSupplierScreen. */
@Composable
fun SupplierScreen(vm: StoreViewModel, supplierId: String, fallbackName: String, onBack: () -> Unit, onOpenCart: () -> Unit, modifier: Modifier) {
    CashierScreens.StoreSupplierScreen(vm, supplierId, fallbackName, onBack, onOpenCart, modifier)
}
