package app.print

import ru.bravevio.cashier.features.settings.PrinterProfile

/** Builds a job's bytes for the profile it prints on; called again only when the last build failed. */
typealias PrintRenderer = suspend (PrinterProfile) -> ByteArray

/** A print failure with a message for the cashier (the same class as [MessageException]). */
typealias PrintFailure = MessageException

/** Waits until the job printed or gave up; callers of [PrintSpooler.submit] await the job it hands back. */
suspend fun PrintJob.await(): Result<Unit> = result.await()

/** The outcome of a job that was cancelled while it printed, or dropped by the cashier. */
class CancelledFailure(message: String = "Печать отменена") : Exception(message)
