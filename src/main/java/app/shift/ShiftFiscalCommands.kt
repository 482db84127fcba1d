package app.shift

import app.fiscal.CashierRepository
import app.db.FiscalIntentEntity
import app.fiscal.FiscalRemovalDue
import app.fiscal.ShiftState
import kotlinx.coroutines.flow.Flow

/**
 * The registrar's shift and cash as the settings' registrar panel (FiscalViewModel) drives them;
 * ShiftSync is it. Each action answers the text the panel shows, or null when there is nothing to say.
 */
interface ShiftFiscalCommands {
    val shiftStore: ShiftStore

    /** The registrar and its last status. */
    val agent: CashierRepository

    /** Whether the registrar's shift is open (null while its status is unknown). */
    val fiscalShift: Flow<Boolean?>

    /** The registrar's journal, newest first: the change float owed and the cash removals due are read from it. */
    val journal: Flow<List<FiscalIntentEntity>>

    suspend fun openShift(): String?

    suspend fun closeShift(force: Boolean): ZReportResult

    /** The registrar's close itself (the name R8 left it under): its shift state; [force] skips settling unanswered documents. */
    suspend fun openShift(force: Boolean): ShiftState

    suspend fun enqueueStatusRecheck(externalId: String): String?

    suspend fun resolveRemoval(due: FiscalRemovalDue): String?

    suspend fun addCash(): String?
}
