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

/** A permission list allows [permission]; no list yet allows everything (DeviceConfigStore.isFeatureEnabled's rule). */
internal fun Any?.enabled(permission: String): Boolean = this == null || permission in this as List<*>

internal val CashierRepository.readOnlyState get() = state

/** One more attempt to send the outbox. */
internal suspend fun OutboxSync.sync() = retryAllNow()

/** The table of each payment not yet sent (null when it has none). */
internal suspend fun OutboxSync.getPaidOrderIds() = getPendingPaymentTableIds()

internal val TableDto.name: String get() = number
