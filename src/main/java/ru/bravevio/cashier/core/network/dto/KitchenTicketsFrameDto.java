/*
 * Wraps a list of KitchenTicketDto entries under one element, tickets, and serializes it through
 * the nested $serializer. The list's element serializer is built once around KitchenTicketDto's
 * serializer and shared through itemSerializers. tickets is optional: decoding leaves bit 1 clear
 * when it is absent, and the constructor then substitutes the shared value t_2.d. Encoding leaves
 * tickets out in the case described in serialize. Equality, hash and text form depend only on
 * tickets.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.t_2;

@d_2
public final class KitchenTicketsFrameDto {
    public static final Companion Companion = new Companion();
    /**
     * Only index 0 is used. childSerializers, deserialize and serialize all read this same array,
     * so its entry must yield the List that deserialize casts to.
     */
    public static final KSerializer[] itemSerializers = {new c_2(KitchenTicketDto.$serializer.INSTANCE, 0)};
    public final List tickets;

    // seen is the bit mask of the fields present in the decoded input
    public KitchenTicketsFrameDto(int seen, List tickets) {
        // With no required field there is no mask check: seen 0 yields t_2.d, and seen 1 keeps the
        // decoded list.
        if ((seen & 1) == 0) {
            this.tickets = t_2.d;
            return;
        }
        this.tickets = tickets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KitchenTicketsFrameDto)) {
            return false;
        }
        KitchenTicketsFrameDto kitchenTicketsFrameDto = (KitchenTicketsFrameDto) other;
        if (!l_2.a(this.tickets, kitchenTicketsFrameDto.tickets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tickets is dereferenced without a null check, so a null list would make hashing throw.
        return this.tickets.hashCode();
    }

    @Override
    public final String toString() {
        return "KitchenTicketsFrameDto(tickets=" + this.tickets + ")";
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // tickets is the single element at index 0, registered with true, as the optional
            // names of KitchenTicketDto are.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.KitchenTicketsFrameDto", INSTANCE, 1);
            generatedDescriptor.l("tickets", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{KitchenTicketsFrameDto.itemSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (KitchenTicketsFrameDto) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final KitchenTicketsFrameDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] itemSerializers = KitchenTicketsFrameDto.itemSerializers;
            List tickets = null;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated tickets element is decoded with the earlier list as its prior
                    // value, and seen is simply set to 1 because there is only one bit to record.
                    tickets = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, itemSerializers[0], tickets);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            return new KitchenTicketsFrameDto(seen, tickets);
        }

        public final void serialize(Encoder encoder, KitchenTicketsFrameDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            List tickets = value.tickets;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KSerializer[] itemSerializers = KitchenTicketsFrameDto.itemSerializers;
            // tickets is skipped only when the encoder declines defaults and l_2.a(tickets, t_2.d)
            // holds. l_2.a is the same call equals applies to the field.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !l_2.a(tickets, t_2.d)) {
                compositeEncoder.encodeSerializableElement(descriptor, 0, itemSerializers[0], tickets);
            }
            compositeEncoder.endStructure(descriptor);
        }
    }

    /** The serializer as Kotlin callers name it, KitchenTicketsFrameDto.serializer(). */
    public static KSerializer<KitchenTicketsFrameDto> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
