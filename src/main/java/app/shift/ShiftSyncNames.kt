package app.shift

import app.fiscal.CashierRepository
import app.fiscal.ShiftClosed
import app.tables.TableStore

/*
 * The names ShiftSync calls its collaborators' members by, served by the members they have under
 * other names.
 */

/** A closed registrar shift is a finished close; its message describes the Z report when there is one. */
internal val ShiftClosed.success: Boolean get() = true

internal val ShiftClosed.message: String? get() = report?.let(ReceiptFormatter::describeReport)

/** Waits for a fresh registrar status (re-read when older than [timeoutMs]). */
internal suspend fun CashierRepository.awaitRegistration(timeoutMs: Long) = getFreshResult(timeoutMs)

internal val TableStore.state get() = tables
