/*
 * Carries a list of KitchenTicketDto entries under one element, results, and serializes it through
 * the nested $serializer. Its shape matches KitchenTicketsFrameDto except for the element name.
 * When results is missing from the input, the constructor falls back to the shared value t_2.d,
 * and on output it is omitted under the condition checked in serialize. equals, hashCode and
 * toString look only at results.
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
public final class KitchenTicketsResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * This one-entry array is read by childSerializers, deserialize and serialize alike. Its
     * serializer wraps KitchenTicketDto's, and its output is cast to List when decoding.
     */
    public static final KSerializer[] itemSerializers = {new c_2(KitchenTicketDto.$serializer.INSTANCE, 0)};
    public final List results;

    // seen is the bit mask of the fields present in the decoded input
    public KitchenTicketsResponseDto(int seen, List results) {
        // Bit 1 is the only flag: seen 0 gives results the value t_2.d, and seen 1 keeps what was
        // decoded.
        if ((seen & 1) == 0) {
            this.results = t_2.d;
            return;
        }
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KitchenTicketsResponseDto)) {
            return false;
        }
        KitchenTicketsResponseDto kitchenTicketsResponseDto = (KitchenTicketsResponseDto) other;
        if (!l_2.a(this.results, kitchenTicketsResponseDto.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // results is used without a null check, so hashing a null list throws.
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "KitchenTicketsResponseDto(results=" + this.results + ")";
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto", INSTANCE, 1);
            // results is the sole element at index 0, registered with true like the other optional
            // fields in these DTOs.
            generatedDescriptor.l("results", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{KitchenTicketsResponseDto.itemSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (KitchenTicketsResponseDto) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final KitchenTicketsResponseDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] itemSerializers = KitchenTicketsResponseDto.itemSerializers;
            List results = null;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    // Any index besides 0 ends decoding with UnknownFieldException instead of
                    // being skipped.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // If results appears twice, the earlier list is passed back as the prior value
                    // and the later decode wins. seen becomes 1 either way.
                    results = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, itemSerializers[0], results);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            return new KitchenTicketsResponseDto(seen, results);
        }

        public final void serialize(Encoder encoder, KitchenTicketsResponseDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            List results = value.results;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KSerializer[] itemSerializers = KitchenTicketsResponseDto.itemSerializers;
            // results is written unless the encoder declines defaults and l_2.a(results, t_2.d)
            // holds, using the same call equals applies to results.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !l_2.a(results, t_2.d)) {
                compositeEncoder.encodeSerializableElement(descriptor, 0, itemSerializers[0], results);
            }
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
