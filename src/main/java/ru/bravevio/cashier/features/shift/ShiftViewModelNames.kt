package ru.bravevio.cashier.features.shift

import app.fiscal.CashierRepository
import app.sync.OutboxSync
import kotlinx.coroutines.flow.StateFlow
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.store.DeviceConfigStore

/*
 * The names ShiftViewModel calls its collaborators' members by, served by the members they have
 * under other names.
 */

internal val DeviceConfigStore.fiscalOnlyFlow: StateFlow<Boolean> get() = fiscalOnly

internal val DeviceConfigStore.featuresFlow get() = permissions

internal val DeviceConfigStore.fiscalConfigFlow get() = fiscalConfig

/** A permission list allows [permission]; no list yet allows everything (DeviceConfigStore.isFeatureEnabled's rule). */
internal fun List<String>?.enabled(permission: String): Boolean = this == null || permission in this

internal val CashierRepository.readOnlyState get() = state

@Suppress("UNCHECKED_CAST")
internal val KassaSocket.onlineState: StateFlow<Boolean> get() = _online as StateFlow<Boolean>

/** One more attempt to send the outbox. */
internal suspend fun OutboxSync.sync() = retryAllNow()

/** The table of each payment not yet sent (null when it has none). */
internal suspend fun OutboxSync.getPaidOrderIds() = getPendingPaymentTableIds()

internal val TableDto.name: String get() = number
