/*
 * Wraps a single required ids list and supplies the serializer that reads and writes it under the
 * wire name ids. Deserialization tracks that one element in a bit mask, and the mask constructor
 * rejects a payload without it. Code building requests directly uses the plain constructor, which
 * skips that check.
 */
package ru.bravevio.cashier.core.network.dto;

import runtime.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import serializers.ListSerializer;
import serializers.PendingOrdersStatus;
import serializers.RetryHelper;
import serializers.StoreSymbol;
import serializers.DelayContinuation;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import annotations.Keep;

@Serializable
public final class FiscalTaskIdsRequest {

    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list serializer shared by childSerializers, deserialize and serialize, so
     * all three handle the element the same way.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new ListSerializer(StoreSymbol.INSTANCE, 0)};

    public final List ids;

    /**
     * Used by deserialize, with mask bit 0 marking ids as seen. For an empty object _seen is 0; 0
     * & 1 != 1, so throwMissingField reports the missing element.
     */
    public FiscalTaskIdsRequest(int _seen, List ids) {
        if (1 != (_seen & 1)) {
            RetryHelper.throwMissingField(_seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    /**
     * Stores the list as given with no null check. hashCode dereferences ids, so a null list
     * passed here makes hashCode throw.
     */
    public FiscalTaskIdsRequest(List ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FiscalTaskIdsRequest)) {
            return false;
        } else {
            FiscalTaskIdsRequest that = (FiscalTaskIdsRequest) other;
            return Intrinsics.areEqual(this.ids, that.ids);
        }
    }

    @Override
    public int hashCode() {
        // Equals the list's own hash, consistent with equals comparing only ids.
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "FiscalTaskIdsRequest(ids=" + this.ids + ')';
    }

    @Keep
    public static final class $serializer implements PendingOrdersStatus {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;


        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] ids = FiscalTaskIdsRequest.serializers;
            return new KSerializer[]{ids[0]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return RetryHelper.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            DelayContinuation descr = new DelayContinuation("ru.bravevio.cashier.core.network.dto.FiscalTaskIdsRequest", INSTANCE, 1);
            // ids is registered as non-optional, matching the required bit checked in the mask
            // constructor.
            descr.addElement("ids", false);
            descriptor = descr;
        }

        @Override
        public FiscalTaskIdsRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] ids = FiscalTaskIdsRequest.serializers;
            List field = null;
            int _seen1 = 0;
            boolean active = true;
            // Loops until decodeElementIndex returns -1. Any index other than 0 raises
            // UnknownFieldException, and a repeated ids element replaces the earlier list.
            while (active) {
                int nextField = input.decodeElementIndex(desc);
                switch (nextField) {
                    case -1:
                        active = false;
                        continue;
                    case 0:
                        field = (List) input.decodeSerializableElement(desc, 0, ids[0], field);
                        _seen1 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(nextField);
                }
            }

            input.endStructure(desc);
            return new FiscalTaskIdsRequest(_seen1, field);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalTaskIdsRequest) value);
        }

        public void serialize(
                Encoder encoder,
                FiscalTaskIdsRequest value
        ) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serialzers = FiscalTaskIdsRequest.serializers;
            // ids is always written with no default check, since the element has no default.
            output.encodeSerializableElement(desc, 0, serialzers[0], value.ids);
            output.endStructure(desc);
        }
    }

    public static final class Companion {

        public KSerializer serializer() {
            // Returns the singleton $serializer for this request type.
            return FiscalTaskIdsRequest.$serializer.INSTANCE;
        }
    }
}
