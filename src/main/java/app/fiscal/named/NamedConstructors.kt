package app.fiscal.named

import app.fiscal.FiscalTransportError
import kotlinx.serialization.json.JsonObject
import app.fiscal.FiscalCashReport as JFiscalCashReport
import app.fiscal.FiscalDocRef as JFiscalDocRef
import app.fiscal.FiscalFoundDocument as JFiscalFoundDocument
import app.fiscal.FiscalShiftClose as JFiscalShiftClose
import app.fiscal.FiscalStatus as JFiscalStatus
import app.fiscal.NoAnswer as JNoAnswer
import app.fiscal.Operation as JOperation
import app.fiscal.RejectedOutcome as JRejectedOutcome

/*
 * Kotlin callers of the fiscal code name the arguments of these Java constructors, which Kotlin
 * allows only for Kotlin functions; each function here takes the callers' names and builds the
 * Java object. A caller imports the function by the class's name.
 */

fun RejectedOutcome(rc: String, message: String?) = JRejectedOutcome(rc, message)

fun NoAnswer(transportError: FiscalTransportError, detail: String, suspectCuttingOrderSubmitted: Boolean) =
    JNoAnswer(transportError, detail, suspectCuttingOrderSubmitted)

fun Operation(operation: String, amount: Long, timestamp: Long) = JOperation(operation, amount, timestamp)

fun FiscalCashReport(totalCash: Long, operations: List<JOperation>) = JFiscalCashReport(totalCash, ArrayList(operations))

fun FiscalShiftClose(status: JFiscalDocRef, raw: JsonObject?) = JFiscalShiftClose(status, raw)

fun FiscalFoundDocument(formCode: String, fdNumber: Long, fpd: String, shiftNumber: Long?, receiptNumber: Long?, raw: JsonObject) =
    JFiscalFoundDocument(formCode, fdNumber, fpd, shiftNumber, receiptNumber, raw)

fun FiscalStatus(
    serialNumber: String, model: String, revision: String, registered: Boolean, blocked: Boolean,
    reasonForBlocking: String?, shiftOpen: Boolean, shiftNumber: Long?, lastFiscalDocumentNumber: Long?,
    fnNumber: String?, lifetimeDocuments: Long?, lifetimeDays: Long?, queuedDocuments: Long, online: Boolean,
    cashInRegister: Long?, shiftOpenedAtMillis: Long?, shiftExpirationMillis: Long?, coverOpen: Boolean,
    paperPresent: Boolean, deviceTimestamp: Long?, allowedTaxSystems: List<*>, allowedCommodityTypes: List<*>,
    organizationName: String?, organizationInn: String?, kktRegNumber: String?,
) = JFiscalStatus(
    serialNumber, model, revision, registered, blocked, reasonForBlocking, shiftOpen, shiftNumber,
    lastFiscalDocumentNumber, fnNumber, lifetimeDocuments, lifetimeDays, queuedDocuments, online, cashInRegister,
    shiftOpenedAtMillis, shiftExpirationMillis, coverOpen, paperPresent, deviceTimestamp, allowedTaxSystems,
    allowedCommodityTypes, organizationName, organizationInn, kktRegNumber,
)

fun FiscalDocRef(fdNumber: Long, fpd: String, online: Boolean?, shiftNumber: Long?, receiptNumber: Long?) =
    JFiscalDocRef(fdNumber, fpd, online, shiftNumber, receiptNumber)

fun FiscalProblem(kind: app.fiscal.FiscalErrorKind, message: String, status: String?, isResolved: Boolean, canSkip: Boolean) =
    app.fiscal.FiscalProblem(kind, message, status, isResolved, canSkip)
