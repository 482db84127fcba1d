/*
 * Wraps a single nullable OrderDto under the serial name "order" and converts it to and from
 * kotlinx.serialization formats. Companion.serializer() hands out the single $serializer instance.
 * Its descriptor is built once in a static block and shared by deserialize and serialize. Decoding
 * reads elements into locals, records in a bit mask which ones were seen, and passes both to the
 * mask constructor, which puts null in place of anything unseen. Equality, hash code and text form
 * depend only on order.
 */
package ru.bravevio.cashier.core.network.dto;

import kotlin.jvm.internal.Intrinsics;

import format.FormatKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import internal.DelayContinuation;
import kotlinx.serialization.internal.GeneratedSerializer;
import internal.RetryHelper;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import annotations.Serializer;

@Serializable
public final class OrderEnvelopeDto {
    public static final Companion Companion = new Companion();

    public final OrderDto order;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One-element descriptor. The true flag on "order" matches the constructor giving it
            // null when the key is absent, so input without the key still decodes.
            DelayContinuation pluginDescriptor = new DelayContinuation("ru.bravevio.cashier.core.network.dto.OrderEnvelopeDto", INSTANCE, 1);
            pluginDescriptor.addElement("order", true);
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
            // Index 0 matches the descriptor element. The nullable wrapper lets the element carry
            // an explicit null.
            return new KSerializer[]{FormatKt.nullable(OrderDto.$serializer.INSTANCE)};
        }

        @Override
        public final OrderEnvelopeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            OrderDto orderDto = null;
            int mask = 0;
            boolean reading = true;
            // Reads elements in whatever order the decoder reports them until it returns -1. Any
            // index other than 0 raises UnknownFieldException. A repeated "order" key is decoded
            // again and leaves the mask at 1.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    orderDto = (OrderDto) beginStructure.decodeNullableSerializableElement(descriptor2, 0, OrderDto.$serializer.INSTANCE, orderDto);
                    mask = 1;
                }
            }
            // endStructure has to follow the loop so the decoder finishes the object before the
            // DTO is built from the collected values.
            beginStructure.endStructure(descriptor2);
            return new OrderEnvelopeDto(mask, orderDto);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderEnvelopeDto) value);
        }

        public final void serialize(Encoder encoder, OrderEnvelopeDto orderEnvelopeDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(orderEnvelopeDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // With default encoding off, a null order is left out entirely rather than written as
            // null. Decoding input that lacks the key gives null back, so the round trip holds.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || orderEnvelopeDto.order != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, OrderDto.$serializer.INSTANCE, orderEnvelopeDto.order);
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
    public OrderEnvelopeDto(int mask, OrderDto orderDto) {
        // An explicit null in the input sets bit 1 and still yields null, so after construction a
        // missing key and a null value look the same.
        if ((mask & 1) == 0) {
            this.order = null;
        } else {
            this.order = orderDto;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEnvelopeDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.order, ((OrderEnvelopeDto) obj).order);
    }

    @Override
    public final int hashCode() {
        OrderDto orderDto = this.order;
        // A null order hashes to 0. This stays consistent with equals, which treats two null
        // orders as equal.
        if (orderDto == null) {
            return 0;
        }
        return orderDto.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderEnvelopeDto(order=" + this.order + ")";
    }
}
