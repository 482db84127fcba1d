package app.cashier.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.store.supplier.StoreSupplierScreensKt
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto

/** The supplier's terms, the first item of the catalogue's list on a narrow screen (CallbackDispatcher kind 9). */
@Composable
fun SupplierTerms(detail: StoreSupplierDetailDto) {
    StoreSupplierScreensKt.SupplierInfoSection(detail.supplier, O.p_2.of(currentComposer), 8)
}
