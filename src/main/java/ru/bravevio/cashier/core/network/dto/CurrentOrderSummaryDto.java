/*
 * Holds a summary of the current order for network transfer, with its kotlinx.serialization
 * serializer. It carries an id, a number, a BigDecimal total, a paid flag, a payment status and an
 * optional comment. The only constructor takes the presence mask that $serializer.deserialize
 * builds, so instances normally come from decoding. The first five elements are required and
 * comment defaults to null. The total goes through BigDecimalSerializer in both directions, and
 * Companion.serializer returns the single $serializer instance.
 */
package ru.bravevio.cashier.core.network.dto;

import M1.v_2;

import common.StringBuilderHelper;

import e3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import numeric.MenuIds;

import app.kassa.coroutines.LineBuilder;

import s2.c_2;

import serializers.BigDecimalSerializer;

@Serializable
public final class CurrentOrderSummaryDto {
    public static final Companion Companion = new Companion();
    /**
     * comment is the only nullable field; the other five must all be present in decoded input.
     */
    public final String comment;
    public final String id;
    public final boolean isPaid;
    public final int number;
    public final String paymentStatus;
    public final BigDecimal total;

    // Used by the serializer; bits of mask tell which fields were present in the input.
    public CurrentOrderSummaryDto(int mask, String id, int number, BigDecimal total, boolean isPaid, String paymentStatus, String comment) {
        // The value 31 sets the low five bits, one for each required element from id to
        // payment_status. Input missing is_paid gives mask 1|2|4|16 = 23, and 23 & 31 = 23, which
        // is not 31, so this branch runs and no object is built.
        if (31 != (mask & 31)) {
            T_2.f(mask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.total = total;
        this.isPaid = isPaid;
        this.paymentStatus = paymentStatus;
        // Bit 32 marks comment. With all five required fields present and no comment, the mask is
        // 31, so comment stays null.
        if ((mask & 32) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentOrderSummaryDto)) {
            return false;
        }
        CurrentOrderSummaryDto currentOrderSummaryDto = (CurrentOrderSummaryDto) other;
        // Number and the paid flag compare by value, and the other fields go through areEqual.
        // total uses BigDecimal equality, which also compares scale, so totals of 10.0 and 10.00
        // make the summaries unequal.
        return Intrinsics.areEqual(this.id, currentOrderSummaryDto.id) && this.number == currentOrderSummaryDto.number && Intrinsics.areEqual(this.total, currentOrderSummaryDto.total) && this.isPaid == currentOrderSummaryDto.isPaid && Intrinsics.areEqual(this.paymentStatus, currentOrderSummaryDto.paymentStatus) && Intrinsics.areEqual(this.comment, currentOrderSummaryDto.comment);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so this relies on id being non-null. Fields then fold in
        // the same order as equals, and a missing comment contributes 0.
        int hash = this.id.hashCode() * 31;
        hash = MenuIds.combineInt(this.number, hash, 31);
        hash = LineBuilder.combineObject(this.total, hash, 31);
        hash = StringBuilderHelper.combineBoolean(this.isPaid, hash, 31);
        hash = StringBuilderHelper.combineString(this.paymentStatus, hash, 31);
        String str = this.comment;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CurrentOrderSummaryDto(id=" + this.id + ", number=" + this.number + ", total=" + this.total + ", isPaid=" + this.isPaid + ", paymentStatus=" + this.paymentStatus + ", comment=" + this.comment + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Indices 0 to 5 follow this addElement order, and both deserialize and serialize
            // depend on it. Only comment is marked optional, and the wire names is_paid and
            // payment_status map to isPaid and paymentStatus.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CurrentOrderSummaryDto", instance, 6);
            serialDesc.addElement("id", false);
            serialDesc.addElement("number", false);
            serialDesc.addElement("total", false);
            serialDesc.addElement("is_paid", false);
            serialDesc.addElement("payment_status", false);
            serialDesc.addElement("comment", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries are listed in element-index order, with BigDecimalSerializer at index 2 for
            // the total and comment going through v_2.R.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, v_2.R(stringSerializer)};
        }

        @Override
        public final CurrentOrderSummaryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDesc);
            int number = 0;
            boolean decoding = true;
            boolean isPaid = false;
            int mask = 0;
            String id = null;
            BigDecimal bigDecimal = null;
            String paymentStatus = null;
            String comment = null;
            // Reads elements in whatever order the decoder reports them until it returns -1. Each
            // case decodes with that element's index and sets the matching mask bit, and a
            // repeated key overwrites the earlier value.
            while (decoding) {
                int index = structureDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = structureDecoder.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        number = structureDecoder.decodeIntElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Decodes the total with BigDecimalSerializer, the same serializer that
                        // serialize uses, so both directions share one representation.
                        bigDecimal = (BigDecimal) structureDecoder.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, bigDecimal);
                        mask |= 4;
                        break;
                    case 3:
                        isPaid = structureDecoder.decodeBooleanElement(serialDesc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        paymentStatus = structureDecoder.decodeStringElement(serialDesc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        comment = (String) structureDecoder.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, comment);
                        mask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 throws instead of being ignored.
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDesc);
            // The mask, not the local defaults, decides whether the input is valid. Without it, an
            // absent number or is_paid would silently read as 0 or false.
            return new CurrentOrderSummaryDto(mask, id, number, bigDecimal, isPaid, paymentStatus, comment);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CurrentOrderSummaryDto) value);
        }

        public final void serialize(Encoder encoder, CurrentOrderSummaryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDesc);
            String id = value.id;
            String comment = value.comment;
            // Required elements are written unconditionally, in index order.
            structureEncoder.encodeStringElement(serialDesc, 0, id);
            structureEncoder.encodeIntElement(serialDesc, 1, value.number);
            structureEncoder.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, value.total);
            structureEncoder.encodeBooleanElement(serialDesc, 3, value.isPaid);
            structureEncoder.encodeStringElement(serialDesc, 4, value.paymentStatus);
            // A null comment equals its default, so it is written only when the encoder is set to
            // write defaults; a non-null comment is always written.
            if (structureEncoder.shouldEncodeElementDefault(serialDesc, 5) || comment != null) {
                structureEncoder.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, comment);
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
