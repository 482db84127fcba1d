package ru.bravevio.cashier.core.printing

import app.print.PrintJob

/**
 * Where the print jobs of one waiter ticket report back: [app.print.TicketSyncService.registerJobs] launches
 * [print] with the ticket id, the jobs queued for it, and whether the ticket counts as done without new jobs.
 */
interface PrintDispatcher {
    suspend fun print(id: String, jobs: List<PrintJob>, isRework: Boolean)
}
