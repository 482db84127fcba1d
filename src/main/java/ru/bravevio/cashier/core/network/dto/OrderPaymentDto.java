/*
 * Carries four values (method, status, amount and a client request id) and maps them to and from
 * kotlinx.serialization formats under snake_case names. All four elements are optional. The mask
 * constructor gives an absent element "" or BigDecimal.ZERO, and serialize omits any value still
 * equal to that default unless the encoder asks for defaults. Decoding collects values and
 * presence bits in locals and hands both to the constructor, so the same defaults apply on both
 * sides of a round trip. The amount passes through DecimalSerializer in both directions.
 */
package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import serializers.DecimalSerializer;

import kotlin.jvm.internal.Intrinsics;

import format.FormatKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import internal.DelayContinuation;
import kotlinx.serialization.internal.GeneratedSerializer;
import internal.RetryHelper;
import internal.StoreSymbol;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import annotations.Serializer;

@Serializable
public final class OrderPaymentDto {
    public static final Companion Companion = new Companion();

    /**
     * Never null after decoding, because decodeStringElement gives a string; becomes "" when
     * absent.
     */
    public final String method;

    public final String status;

    /**
     * Becomes BigDecimal.ZERO when absent from the input.
     */
    public final BigDecimal amount;

    /**
     * Becomes "" when the key is absent. An explicit null in the input is kept as null.
     */
    public final String clientRequestId;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are flagged true, matching the constructor defaults, so even an
            // empty object decodes.
            DelayContinuation pluginDescriptor = new DelayContinuation("ru.bravevio.cashier.core.network.dto.OrderPaymentDto", INSTANCE, 4);
            pluginDescriptor.addElement("method", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("amount", true);
            pluginDescriptor.addElement("client_request_id", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StoreSymbol stringSerializer = StoreSymbol.INSTANCE;
            // Order follows descriptor indices 0 to 3. Only client_request_id may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, DecimalSerializer.INSTANCE, FormatKt.nullable(stringSerializer)};
        }

        @Override
        public final OrderPaymentDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String status = null;
            String method = null;
            BigDecimal amount = null;
            String clientRequestId = null;
            int mask = 0;
            boolean reading = true;
            // Loops until the decoder returns -1, with bits 1, 2, 4 and 8 marking method, status,
            // amount and client_request_id. Example: input with only method and amount gives mask
            // 5, so status and clientRequestId fall back to "".
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    method = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    status = beginStructure.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    amount = (BigDecimal) beginStructure.decodeSerializableElement(descriptor2, 2, DecimalSerializer.INSTANCE, amount);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    clientRequestId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StoreSymbol.INSTANCE, clientRequestId);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new OrderPaymentDto(mask, method, status, amount, clientRequestId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderPaymentDto) value);
        }

        public final void serialize(Encoder encoder, OrderPaymentDto orderPaymentDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(orderPaymentDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Each element is written only when defaults are requested or the value differs from
            // its constructor default. For example, method "" with status "S" writes status alone.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(orderPaymentDto.method, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, orderPaymentDto.method);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(orderPaymentDto.status, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, orderPaymentDto.status);
            }
            // The comparison is BigDecimal.equals, which counts scale: an amount of 0.00 is still
            // written, while 0 is dropped.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(orderPaymentDto.amount, BigDecimal.ZERO)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, DecimalSerializer.INSTANCE, orderPaymentDto.amount);
            }
            // A null clientRequestId differs from "", so it is written as an explicit null.
            // Decoding that null sets bit 8 and restores null rather than "".
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(orderPaymentDto.clientRequestId, "")) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StoreSymbol.INSTANCE, orderPaymentDto.clientRequestId);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return RetryHelper.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of mask mark the fields that were present in the decoded input.
    public OrderPaymentDto(int mask, String method, String status, BigDecimal amount, String clientRequestId) {
        if ((mask & 1) == 0) {
            this.method = "";
        } else {
            this.method = method;
        }
        if ((mask & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask & 4) == 0) {
            this.amount = BigDecimal.ZERO;
        } else {
            this.amount = amount;
        }
        if ((mask & 8) == 0) {
            this.clientRequestId = "";
        } else {
            this.clientRequestId = clientRequestId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderPaymentDto)) {
            return false;
        }
        OrderPaymentDto orderPaymentDto = (OrderPaymentDto) obj;
        return Intrinsics.areEqual(this.method, orderPaymentDto.method) && Intrinsics.areEqual(this.status, orderPaymentDto.status) && Intrinsics.areEqual(this.amount, orderPaymentDto.amount) && Intrinsics.areEqual(this.clientRequestId, orderPaymentDto.clientRequestId);
    }

    @Override
    public final int hashCode() {
        // method, status and amount are read without null checks. Only clientRequestId is tested,
        // and a null value adds 0.
        int hashCombine = LogFormatter.hashCombineValue(this.amount, LogFormatter.hashCombine(this.status, this.method.hashCode() * 31, 31), 31);
        String clientRequestId = this.clientRequestId;
        return hashCombine + (clientRequestId == null ? 0 : clientRequestId.hashCode());
    }

    @Override
    public final String toString() {
        // Lists the four fields in declaration order.
        StringBuilder startBuilder = LogFormatter.startBuilder("OrderPaymentDto(method=", this.method, ", status=", this.status, ", amount=");
        startBuilder.append(this.amount);
        startBuilder.append(", clientRequestId=");
        startBuilder.append(this.clientRequestId);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
