/*
 * Defines the request body for creating a table: a required number and zone, plus an optional
 * capacity and x/y position, together with its kotlinx.serialization serializer. Code that builds
 * the request directly uses the two-argument constructor, which leaves the three optional fields
 * null. The mask constructor is reached from $serializer.deserialize, which records each decoded
 * element as a bit and passes those bits in. Missing optional fields then become null, while
 * missing required ones stop construction. serialize always writes number and zone, and writes
 * each optional field only when it is non-null or the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import M1.v_2;

import common.StringBuilderHelper;

import e3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import s2.c_2;

@Serializable
public final class CreateTableRequest {
    public static final Companion Companion = new Companion();
    /**
     * The three nullable fields are null when absent; only the serializer path can fill them,
     * because the public constructor leaves them null.
     */
    public final Integer capacity;
    public final int number;
    public final Double positionX;
    public final Double positionY;
    public final String zone;

    // Used by the serializer; bits of mask tell which fields were present in the input.
    public CreateTableRequest(int mask, int number, String zone, Integer capacity, Double positionX, Double positionY) {
        // Bits 1 and 2 (value 3) mark number and zone, which have no defaults. For example, input
        // holding only zone gives mask 2, and 2 & 3 = 2, which is not 3, so this branch runs and
        // construction does not continue.
        if (3 != (mask & 3)) {
            T_2.f(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        this.zone = zone;
        // Optional bits are 4 for capacity, 8 for position_x and 16 for position_y. Input with
        // number, zone and position_x gives mask 1|2|8 = 11, so capacity and positionY become null
        // while positionX keeps the decoded value.
        if ((mask & 4) == 0) {
            this.capacity = null;
        } else {
            this.capacity = capacity;
        }
        if ((mask & 8) == 0) {
            this.positionX = null;
        } else {
            this.positionX = positionX;
        }
        if ((mask & 16) == 0) {
            this.positionY = null;
        } else {
            this.positionY = positionY;
        }
    }

    public CreateTableRequest(int number, String zone) {
        // A null zone raises NullPointerException here, so an instance built through this
        // constructor always has a zone.
        Intrinsics.checkNotNullParameter(zone, "zone");
        this.number = number;
        this.zone = zone;
        this.capacity = null;
        this.positionX = null;
        this.positionY = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateTableRequest)) {
            return false;
        }
        CreateTableRequest createTableRequest = (CreateTableRequest) other;
        // Compares all five fields. areEqual treats two nulls as equal, so two requests that both
        // lack capacity and position still match on those fields.
        return this.number == createTableRequest.number && Intrinsics.areEqual(this.zone, createTableRequest.zone) && Intrinsics.areEqual(this.capacity, createTableRequest.capacity) && Intrinsics.areEqual(this.positionX, createTableRequest.positionX) && Intrinsics.areEqual(this.positionY, createTableRequest.positionY);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, starting from number times 31, so equal
        // requests give equal hashes. Each of the three nullable fields contributes 0 when absent.
        int hash = StringBuilderHelper.combineString(this.zone, Integer.hashCode(this.number) * 31, 31);
        Integer capacity = this.capacity;
        hash = (hash + (capacity == null ? 0 : capacity.hashCode())) * 31;
        Double positionX = this.positionX;
        hash = (hash + (positionX == null ? 0 : positionX.hashCode())) * 31;
        Double positionY = this.positionY;
        return hash + (positionY == null ? 0 : positionY.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateTableRequest(number=" + this.number + ", zone=" + this.zone + ", capacity=" + this.capacity + ", positionX=" + this.positionX + ", positionY=" + this.positionY + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Element indices 0 to 4 follow the addElement order below and must match the index
            // cases in deserialize and serialize. The flag is true only for the three nullable
            // fields, marking them optional. The positions use snake_case names, so position_x
            // maps to positionX.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CreateTableRequest", instance, 5);
            serialDesc.addElement("number", false);
            serialDesc.addElement("zone", false);
            serialDesc.addElement("capacity", true);
            serialDesc.addElement("position_x", true);
            serialDesc.addElement("position_y", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries are listed in element-index order. Number and zone use the plain
            // serializers, while the three optional elements go through v_2.R.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, v_2.R(intSerializer), v_2.R(doubleSerializer), v_2.R(doubleSerializer)};
        }

        @Override
        public final CreateTableRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDesc);
            int mask = 0;
            int number = 0;
            String zone = null;
            Integer capacity = null;
            Double positionX = null;
            Double positionY = null;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1, which signals the end of the structure. A
            // repeated key decodes again and overwrites the earlier value, and its mask bit is
            // simply set again.
            while (decoding) {
                int index = structureDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    number = structureDecoder.decodeIntElement(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    zone = structureDecoder.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    capacity = (Integer) structureDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, capacity);
                    mask |= 4;
                } else if (index == 3) {
                    positionX = (Double) structureDecoder.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, positionX);
                    mask |= 8;
                } else {
                    // Any index outside 0 to 4 throws here instead of being skipped.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    positionY = (Double) structureDecoder.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, positionY);
                    mask |= 16;
                }
            }
            // Required-field checks do not happen in this loop. They happen afterwards in the mask
            // constructor, so a missing number is caught there rather than reading as 0.
            structureDecoder.endStructure(serialDesc);
            return new CreateTableRequest(mask, number, zone, capacity, positionX, positionY);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateTableRequest) value);
        }

        public final void serialize(Encoder encoder, CreateTableRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDesc);
            // Values are read into locals first; encoding then proceeds in element-index order.
            int number = value.number;
            Double positionY = value.positionY;
            Double positionX = value.positionX;
            Integer capacity = value.capacity;
            structureEncoder.encodeIntElement(serialDesc, 0, number);
            structureEncoder.encodeStringElement(serialDesc, 1, value.zone);
            // A null optional field equals its default, so it is skipped unless the encoder is set
            // to write defaults, while a non-null value is always written. With capacity 4, no
            // positions and default settings, only number, zone and capacity are written.
            if (structureEncoder.shouldEncodeElementDefault(serialDesc, 2) || capacity != null) {
                structureEncoder.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, capacity);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDesc, 3) || positionX != null) {
                structureEncoder.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, positionX);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDesc, 4) || positionY != null) {
                structureEncoder.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, positionY);
            }
            structureEncoder.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton that callers use to encode or decode this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
