package app.fiscal

import app.kassa.KassaApi
import app.shift.ShiftFiscalCommands
import app.shift.ShiftService
import app.shift.ShiftStore
import app.shift.ZReportResult
import app.snapshot.SnapshotCache
import kotlinx.coroutines.flow.flowOf

/** The till's shift for the fiscal screens' tests while ShiftSync (the graph's ShiftFiscalCommands) is not in the build: its store and registrar only. */
class TillShiftCommands(api: KassaApi, cache: SnapshotCache, override val agent: CashierRepository) : ShiftFiscalCommands {
    override val shiftStore = ShiftStore(ShiftService(api), cache)
    override val fiscalShift = flowOf<Boolean?>(null)
    override suspend fun openShift(): String? = error("not in these tests")
    override suspend fun closeShift(force: Boolean): ZReportResult = error("not in these tests")
    override suspend fun enqueueStatusRecheck(externalId: String): String? = error("not in these tests")
    override suspend fun resolveRemoval(due: FiscalRemovalDue): String? = error("not in these tests")
    override suspend fun addCash(): String? = error("not in these tests")
}
