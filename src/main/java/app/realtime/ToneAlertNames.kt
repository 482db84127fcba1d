package app.realtime

import kotlinx.coroutines.flow.Flow
import ru.bravevio.cashier.features.settings.PrinterSettings

/** The new-order sound setting (PrinterSettings' stage 1, on while unset) under the name ToneAlertPlayer reads. */
val PrinterSettings.soundAlertsEnabled: Flow<Any?> get() = settingFlow1
