package app.fiscal;

import app.db.FiscalIntentEntity;
import java.time.Instant;
import java.util.Set;
import json.JsonCodec;
import json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest;

/** Собирает [FiscalDocumentRequest] из интента. */
public final class FiscalDocumentMapper {

    /**
     * Builds the request for an intent. Kinds from [FiscalIntentHandler.cashActions] carry only
     * the basic fields; the others also carry the fiscal fields and the parsed request/response
     * JSON blocks. An empty or invalid request block is not sent.
     */
    public static FiscalDocumentRequest toFiscalRequest(FiscalIntentEntity doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // `Instant.toString` renders the creation time as an ISO-8601 UTC string.
        long createdAt = doc.createdAt;
        Set singleBlockKinds = FiscalIntentHandler.cashActions;
        String docKind = doc.kind;
        // For cash kinds the fiscal fields, order id and totals are sent as null.
        if (singleBlockKinds.contains(docKind)) {
            // Cash actions: only id, kind, amount and note are reported.
            return new FiscalDocumentRequest(
                    doc.id,
                    doc.kind,
                    null,
                    doc.shiftId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    doc.clusterSerial,
                    null,
                    doc.amountMinor,
                    null,
                    null,
                    Instant.ofEpochMilli(createdAt).toString(),
                    doc.note,
                    null,
                    null);
        }
        // TASK_RECEIPT is reported to the backend as RECEIPT.
        String kind = Intrinsics.areEqual(docKind, "TASK_RECEIPT") ? "RECEIPT" : docKind;
        // An empty request block is not sent.
        JsonObject request = parseBlock(doc.requestJson);
        // Both a block that fails to parse and an empty object are sent as null.
        if (request == null || request.isEmpty()) {
            request = null;
        }
        JsonObject response = null;
        final String responseJson = doc.responseJson;
        if (responseJson != null) {
            // Unlike the request, an empty response object is still sent.
            response = FiscalDocumentMapper.parseBlock(responseJson);
        }
        // The total fills two fields, and the next field is 0 whenever a total exists. With no
        // total, all three are null.
        return new FiscalDocumentRequest(
                doc.id,
                kind,
                doc.orderId,
                doc.shiftId,
                doc.fdNumber,
                doc.fpd != null ? Long.valueOf(doc.fpd) : null,
                doc.fsNumber,
                doc.receiptNumber,
                doc.online,
                doc.clusterSerial,
                doc.totalMinor,
                doc.totalMinor,
                doc.totalMinor != null ? Long.valueOf(0L) : null,
                doc.changeMinor,
                Instant.ofEpochMilli(createdAt).toString(),
                doc.note,
                request,
                response);
    }

    /** Parses a raw JSON block; any failure (including null or invalid input) gives null. */
    public static JsonObject parseBlock(String json) {
        Object result;
        try {
            result = JsonElements.asObject(JsonCodec.DEFAULT.parse(json));
        } catch (Throwable e) {
            // Any failure, including from `asObject`, becomes a failure marker, which the check
            // below turns into null.
            result = ResultKt.createFailure(e);
        }
        return (JsonObject) (result instanceof Result.Failure ? null : result);
    }
}
