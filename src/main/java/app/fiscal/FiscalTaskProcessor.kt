/*
 * Reconciles pending fiscal intents against a fiscal printer. processAll walks store.pending(),
 * processRecord looks up each intent by externalId, and finishRecord turns a found document into a
 * saved DONE record. An empty lookup is saved as REJECTED, while rejected or unanswered lookups
 * leave the record untouched and counted.
 */
package app.fiscal

import app.db.FiscalIntentEntity
import app.fiscal.named.FiscalDocRef
import app.payments.FiscalRepository

class FiscalTaskProcessor(private val store: FiscalRepository, private val registrar: Printer) {
    private val timeSource: () -> Long = { System.currentTimeMillis() }

    // Returns the number of records that were left unresolved.
    suspend fun processAll(client: FiscalPrinterClient?): Int {
        var skipped = 0
        store.pending().forEach { record ->
            if (client == null) {
                skipped++
                return@forEach
            }
            // Example: three pending records answered with found, empty and no answer become DONE,
            // REJECTED and unchanged, so this returns 1.
            when (processRecord(client, record)) {
                is DoneResult -> {}
                is SilentResult -> skipped++
                NotFound -> store.save(record.copy(state = "REJECTED", errorCode = "FD_NOT_FOUND", updatedAt = timeSource()))
            }
        }
        return skipped
    }

    /**
     * An EmptyOutcome carrying a document becomes DoneResult, and one carrying null becomes
     * NotFound; the cast fails for a non-null value of any other type.
     */
    private suspend fun processRecord(client: FiscalPrinterClient, intent: FiscalIntentEntity): ProcessOutcome =
        when (val outcome = client.findFiscalDocument(intent.externalId)) {
            is EmptyOutcome -> {
                (outcome.value as FiscalFoundDocument?)?.let { found ->
                    DoneResult(
                        finishRecord(
                            intent,
                            FiscalDocRef(
                                fdNumber = found.fdNumber,
                                fpd = found.profileId,
                                online = null,
                                shiftNumber = found.shiftNumber,
                                receiptNumber = found.receiptNumber
                            ),
                            found.document
                        )
                    )
                } ?: NotFound
            }
            is RejectedOutcome, is NoAnswer -> SilentResult(outcome)
        }

    private suspend fun finishRecord(intent: FiscalIntentEntity, ref: FiscalDocRef, document: ShiftDocument?): FiscalIntentEntity {
        // With no document from the printer, a substitute response is built from the reference,
        // skipping null fields and widening the shift and receipt numbers to Long.
        val doc = document ?: ShiftDocumentBuilder().run {
            put("rc", "SUCCESS")
            put("fdNumber", ref.fdNumber)
            put("fpd", ref.fpd)
            ref.online?.let { put("onlineStatus", it) }
            ref.shiftNumber?.let { put("shiftNumber", it.toLong()) }
            ref.receiptNumber?.let { put("receiptNumber", it.toLong()) }
            build()
        }
        // The serial number comes from the current device state, and a blank one is stored as
        // null.
        val status = registrar.connection.deviceState.value.status
        return intent.copy(
            state = "DONE",
            fdNumber = ref.fdNumber,
            fpd = ref.fpd,
            shiftNumber = ref.shiftNumber,
            receiptNumber = ref.receiptNumber,
            online = ref.online,
            serialNumber = status?.serialNumber?.takeIf { it.isNotBlank() },
            responseJson = doc.toString(),
            errorCode = null,
            updatedAt = timeSource()
        ).also { store.save(it) }
    }
}
