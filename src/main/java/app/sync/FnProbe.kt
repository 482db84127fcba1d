package app.sync

import app.fiscal.FiscalStatus

/**
 * The heartbeat's read-only registrar poll: a status request, nothing printed. Without [forceNetwork] a status
 * younger than ten minutes is taken as it is; the request itself runs in the fiscal command pool (withPool).
 */
class FnProbe(private val service: FiscalHeartbeatService) {
    suspend fun check(forceNetwork: Boolean): FiscalStatus? =
        service.fiscalRegistrar.getFreshResult(if (forceNetwork) 0L else 600_000L)
}
