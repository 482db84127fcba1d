/*
 * Holds one fiscalisation task as read from or written to the wire, and supplies the serializer
 * that maps it field by field. Decoding goes through $serializer.deserialize, which reads elements
 * in any order, records each seen element as a bit in a mask and hands everything to the mask
 * constructor. That constructor rejects input lacking id or external_id and fills every other
 * absent field with its default. Encoding walks the same eleven element indices and writes
 * optional fields only when they differ from those defaults or the encoder asks for defaults. The
 * descriptor names, the childSerializers order, the deserialize switch and the constructor bits
 * share one index numbering and must change together.
 */
package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import runtime.Intrinsics;

import app.format.BuiltinSerializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import serializers.DelayContinuation;
import serializers.ListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serializers.PendingOrdersStatus;
import serializers.RetryHelper;
import serializers.StoreSymbol;

import kotlinx.serialization.json.JsonObject;
import json.JsonBodySerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import text.MessageFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import annotations.Keep;

import kotlin.collections.EmptyList;

/**
 * Задача фискализации.
 * Wire-поля:
 * • {@code id} и {@code external_id} обязательны;
 * • {@code kind} по умолчанию пустой;
 * • {@code amount} по умолчанию 0;
 * • {@code origin} может отсутствовать.
 */
@Serializable
public final class FiscalTaskDto {

    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table, indexed like the descriptor. Only slot 5 (payments) is filled:
     * the list serializer over FiscalTaskPaymentDto is built once here and reused by
     * childSerializers, deserialize and serialize, while every other element gets its serializer
     * inline.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, new ListSerializer(FiscalTaskPaymentDto.$serializer.INSTANCE, 0), null, null, null, null, null};

    /**
     * Wire name id. It is non-null after the mask constructor, because that constructor demands
     * bit 0; hashCode relies on this.
     */
    public final String taskId;
    public final String kind;
    public final String externalId;
    public final long amount;
    public final FiscalTaskOrderDto order;
    public final List payments;
    /**
     * Never null after deserialization, because an absent element gets a new FiscalTaskReceiptDto;
     * hashCode dereferences it directly.
     */
    public final FiscalTaskReceiptDto receipt;
    /**
     * Kept as a raw JsonObject, decoded through JsonBodySerializer rather than mapped to a typed
     * class.
     */
    public final JsonObject body;
    public final String requestedAt;
    public final String requestedBy;
    public final FiscalTaskOriginDto origin;

    // _seen — битовая маска полей, прочитанных при десериализации; отсутствующие получают значения по умолчанию
    public FiscalTaskDto(int _seen, String taskId, String kind, String externalId, long amount, FiscalTaskOrderDto order, List payments, FiscalTaskReceiptDto receipt, JsonObject body, String requestedAt, String requestedBy, FiscalTaskOriginDto origin) {
        // Mask 5 is bits 0 and 2, the required id and external_id. For example, a payload with
        // only external_id gives _seen 4; 4 & 5 = 4, so throwMissingField is called with the
        // descriptor to name what is missing. The throw null that follows ends construction even
        // if that helper returns.
        if (5 != (_seen & 5)) {
            RetryHelper.throwMissingField(_seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.taskId = taskId;
        // Each optional field checks its own bit: 1 kind, 3 amount, 4 order, 5 payments, 6
        // receipt, 7 body, 8 requestedAt, 9 requestedBy, 10 origin. These match the _seen1 |=
        // values in deserialize. When a bit is cleared, the passed argument is ignored entirely.
        if ((_seen & 2) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }

        this.externalId = externalId;
        if ((_seen & 8) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }

        if ((_seen & 16) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }

        if ((_seen & 32) == 0) {
            // An absent payments element yields the shared EmptyList.INSTANCE, the same value
            // serialize compares against to decide whether to skip writing the list.
            this.payments = EmptyList.INSTANCE;
        } else {
            this.payments = payments;
        }

        if ((_seen & 64) == 0) {
            // A fresh FiscalTaskReceiptDto per instance, so an absent receipt still gives a
            // non-null object; serialize builds another one to test whether the receipt equals
            // this default.
            this.receipt = new FiscalTaskReceiptDto();
        } else {
            this.receipt = receipt;
        }

        if ((_seen & 128) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }

        if ((_seen & 256) == 0) {
            this.requestedAt = null;
        } else {
            this.requestedAt = requestedAt;
        }

        if ((_seen & 512) == 0) {
            this.requestedBy = null;
        } else {
            this.requestedBy = requestedBy;
        }

        if ((_seen & 1024) == 0) {
            this.origin = null;
        } else {
            this.origin = origin;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Value equality over all eleven fields in declaration order, returning at the first
        // mismatch. amount is compared as a primitive and every other field through
        // Intrinsics.areEqual.
        if (this == other) return true;
        if (!(other instanceof FiscalTaskDto)) return false;
        FiscalTaskDto that = (FiscalTaskDto) other;
        if (!Intrinsics.areEqual(this.taskId, that.taskId)) return false;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (!Intrinsics.areEqual(this.externalId, that.externalId)) return false;
        if (this.amount != that.amount) return false;
        if (!Intrinsics.areEqual(this.order, that.order)) return false;
        if (!Intrinsics.areEqual(this.payments, that.payments)) return false;
        if (!Intrinsics.areEqual(this.receipt, that.receipt)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.requestedAt, that.requestedAt)) return false;
        if (!Intrinsics.areEqual(this.requestedBy, that.requestedBy)) return false;
        return Intrinsics.areEqual(this.origin, that.origin);
    }

    @Override
    public int hashCode() {
        // Starts from taskId and folds in each field with multiplier 31. taskId and receipt are
        // dereferenced without a null check, while order, body, requestedAt, requestedBy and
        // origin add 0 when null. Helpers from LogFormatter and MessageFormatter combine kind,
        // externalId, amount and payments.
        int h = this.taskId.hashCode() * 31;
        h = LogFormatter.hashCombineString(this.kind, h, 31);
        h = MessageFormatter.hashCombineLong(LogFormatter.hashCombineString(this.externalId, h, 31), 31, this.amount);
        h = MessageFormatter.hashCombineList((h + (this.order == null ? 0 : this.order.hashCode())) * 31, 31, this.payments);
        h = (this.receipt.hashCode() + h) * 31;
        h = (h + (this.body == null ? 0 : this.body.hashCode())) * 31;
        h = (h + (this.requestedAt == null ? 0 : this.requestedAt.hashCode())) * 31;
        h = (h + (this.requestedBy == null ? 0 : this.requestedBy.hashCode())) * 31;
        return h + (this.origin == null ? 0 : this.origin.hashCode());
    }

    @Override
    public String toString() {
        // Labels taskId as id, its wire name, then prints all eleven fields in declaration order.
        StringBuilder sbRaw = LogFormatter.startStringBuilder("FiscalTaskDto(id=", this.taskId, ", kind=", this.kind, ", externalId=");
        sbRaw.append(this.externalId).append(", amount=").append(this.amount).append(", order=").append((Object) this.order);
        final StringBuilder sb = sbRaw
                .append(", payments=").append(this.payments).append(", receipt=").append((Object) this.receipt)
                .append(", body=").append((Object) this.body);
        MessageFormatter.appendFields(sb, ", requestedAt=", this.requestedAt, ", requestedBy=", this.requestedBy);
        sb.append(", origin=").append((Object) this.origin).append(')');
        return sb.toString();
    }

    @Keep
    public static final class $serializer implements PendingOrdersStatus {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;


        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor index order. The nullable wrappers mark
         * elements 4 and 7 to 10, which may carry JSON null; kind, amount, payments and receipt
         * are optional but non-null.
         */
        public KSerializer[] childSerializers() {
            KSerializer[] receiptS = FiscalTaskDto.serializers;
            KSerializer symbol = StoreSymbol.INSTANCE;
            return new KSerializer[]{symbol,
                    symbol,
                    symbol,
                    LongSerializer.INSTANCE,
                    BuiltinSerializers.nullable(FiscalTaskOrderDto.$serializer.INSTANCE),
                    receiptS[5],
                    FiscalTaskReceiptDto.$serializer.INSTANCE,
                    BuiltinSerializers.nullable(JsonBodySerializer.INSTANCE),
                    BuiltinSerializers.nullable(symbol),
                    BuiltinSerializers.nullable(symbol),
                    BuiltinSerializers.nullable(FiscalTaskOriginDto.$serializer.INSTANCE)
            };
        }

        public KSerializer[] typeParametersSerializers() {
            return RetryHelper.EMPTY_SERIALIZERS;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            // Builds the descriptor under the fully qualified class name with 11 elements. The
            // boolean on each addElement marks the element optional, and only id and external_id
            // pass false, matching the required mask 5 in the constructor. The order of these
            // calls defines the element indices used everywhere else.
            DelayContinuation descr = new DelayContinuation("ru.bravevio.cashier.core.network.dto.FiscalTaskDto", INSTANCE, 11);
            descr.addElement("id", false);
            descr.addElement("kind", true);
            descr.addElement("external_id", false);
            descr.addElement("amount", true);
            descr.addElement("order", true);
            descr.addElement("payments", true);
            descr.addElement("receipt", true);
            descr.addElement("body", true);
            descr.addElement("requested_at", true);
            descr.addElement("requested_by", true);
            descr.addElement("origin", true);
            descriptor = descr;
        }

        public FiscalTaskDto deserialize(Decoder decoder) {
            String externalId = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] receiptS = FiscalTaskDto.serializers;
            String taskId = null;
            String kind = null;
            FiscalTaskOrderDto order = null;
            List payments = null;
            FiscalTaskReceiptDto receipt = null;
            JsonObject body = null;
            String requestedAt = null;
            String requestedBy = null;
            FiscalTaskOriginDto origin = null;
            // _seen1 gains bit n when element n is decoded and becomes the mask passed to the
            // constructor.
            int _seen1 = 0;
            boolean active = true;
            long amount = 0L;
            while (active) {
                // The decoder reports elements in payload order, and -1 ends the loop. A repeated
                // element overwrites the earlier value since its bit is already set. Nullable and
                // composite elements receive the previous value as the old-value argument.
                int nextField = input.decodeElementIndex(desc);
                switch (nextField) {
                    case -1:
                        active = false;
                        continue;
                    case 0:
                        taskId = input.decodeStringElement(desc, 0);
                        _seen1 |= 1;
                        break;
                    case 1:
                        kind = input.decodeStringElement(desc, 1);
                        _seen1 |= 2;
                        break;
                    case 2:
                        externalId = input.decodeStringElement(desc, 2);
                        _seen1 |= 4;
                        break;
                    case 3:
                        amount = input.decodeLongElement(desc, 3);
                        _seen1 |= 8;
                        break;
                    case 4:
                        order = (FiscalTaskOrderDto) input.decodeNullableSerializableElement(desc, 4, FiscalTaskOrderDto.$serializer.INSTANCE, order);
                        _seen1 |= 16;
                        break;
                    case 5:
                        payments = (List) input.decodeSerializableElement(desc, 5, receiptS[5], payments);
                        _seen1 |= 32;
                        break;
                    case 6:
                        receipt = (FiscalTaskReceiptDto) input.decodeSerializableElement(desc, 6, FiscalTaskReceiptDto.$serializer.INSTANCE, receipt);
                        _seen1 |= 64;
                        break;
                    case 7:
                        body = (JsonObject) input.decodeNullableSerializableElement(desc, 7, JsonBodySerializer.INSTANCE, body);
                        _seen1 |= 128;
                        break;
                    case 8:
                        requestedAt = (String) input.decodeNullableSerializableElement(desc, 8, StoreSymbol.INSTANCE, requestedAt);
                        _seen1 |= 0x100;
                        break;
                    case 9:
                        requestedBy = (String) input.decodeNullableSerializableElement(desc, 9, StoreSymbol.INSTANCE, requestedBy);
                        _seen1 |= 0x200;
                        break;
                    case 10:
                        origin = (FiscalTaskOriginDto) input.decodeNullableSerializableElement(desc, 10, FiscalTaskOriginDto.$serializer.INSTANCE, origin);
                        _seen1 |= 0x400;
                        break;
                    default:
                        // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(nextField);
                }
            }

            input.endStructure(desc);
            // Example: a payload with only id and external_id ends with _seen1 = 1 | 4 = 5. That
            // passes the required check and leaves every other field at its default.
            return new FiscalTaskDto(_seen1, taskId, kind, externalId, amount, order, payments, receipt, body, requestedAt, requestedBy, origin);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalTaskDto) value);
        }

        public void serialize(Encoder encoder, FiscalTaskDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] receiptS = FiscalTaskDto.serializers;
            // id and external_id are written unconditionally because they are required. Each
            // optional element below is written only when the encoder asks for defaults or the
            // value differs from the constructor default. So a task holding only defaults encodes
            // to just these two elements.
            output.encodeStringElement(desc, 0, value.taskId);
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.kind, ""))
                output.encodeStringElement(desc, 1, value.kind);
            output.encodeStringElement(desc, 2, value.externalId);
            if (output.shouldEncodeElementDefault(desc, 3) || value.amount != 0L)
                output.encodeLongElement(desc, 3, value.amount);
            if (output.shouldEncodeElementDefault(desc, 4) || value.order != null)
                output.encodeNullableSerializableElement(desc, 4, FiscalTaskOrderDto.$serializer.INSTANCE, value.order);
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.payments, EmptyList.INSTANCE))
                output.encodeSerializableElement(desc, 5, receiptS[5], value.payments);
            // The receipt default is judged by equality with a newly built FiscalTaskReceiptDto,
            // so this depends on that class's equals; a receipt equal to it is left out.
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.receipt, new FiscalTaskReceiptDto()))
                output.encodeSerializableElement(desc, 6, FiscalTaskReceiptDto.$serializer.INSTANCE, value.receipt);
            if (output.shouldEncodeElementDefault(desc, 7) || value.body != null)
                output.encodeNullableSerializableElement(desc, 7, JsonBodySerializer.INSTANCE, value.body);
            if (output.shouldEncodeElementDefault(desc, 8) || value.requestedAt != null)
                output.encodeNullableSerializableElement(desc, 8, StoreSymbol.INSTANCE, value.requestedAt);
            if (output.shouldEncodeElementDefault(desc, 9) || value.requestedBy != null)
                output.encodeNullableSerializableElement(desc, 9, StoreSymbol.INSTANCE, value.requestedBy);
            if (output.shouldEncodeElementDefault(desc, 10) || value.origin != null)
                output.encodeNullableSerializableElement(desc, 10, FiscalTaskOriginDto.$serializer.INSTANCE, value.origin);
            output.endStructure(desc);
        }
    }

    public static final class Companion {

        /**
         * Returns the singleton $serializer for callers that need the serializer for this type.
         */
        public KSerializer serializer() {
            return FiscalTaskDto.$serializer.INSTANCE;
        }
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final long getAmount() {
        return amount;
    }

    public final FiscalTaskOrderDto getOrder() {
        return order;
    }

    /**
     * When the payload had no payments, this is the shared EmptyList.INSTANCE.
     */
    public final List getPayments() {
        return payments;
    }

    public final FiscalTaskReceiptDto getReceipt() {
        return receipt;
    }
}
