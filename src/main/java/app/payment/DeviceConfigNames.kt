package app.payment

import ru.bravevio.cashier.features.store.DeviceConfigStore

/** DeviceConfigStore's flows under the names FiscalCoordinator reads them by. */
val DeviceConfigStore.fiscalConfigFlow get() = fiscalConfig
val DeviceConfigStore.skipFiscalFlow get() = skipFiscal
