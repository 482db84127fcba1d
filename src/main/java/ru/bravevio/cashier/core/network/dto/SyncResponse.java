/*
 * Holds two fields, a List of results and a Map named mapping, and converts them to and from a
 * kotlinx.serialization structure through the nested $serializer. Element 0 is results and element
 * 1 is mapping in the descriptor, the serializers array and both the decode and encode paths. When
 * decoding, a field missing from the input is replaced by v_2.d or w_2.d. When encoding, a field
 * equal to that same replacement is skipped unless the encoder asks for defaults, so an absent
 * field stays absent when the value is written back.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.F;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;
import t2.w_2;

@d_2
public final class SyncResponse {

    public static final Companion Companion = new Companion();

    /**
     * Slot 0 wraps SyncResult's serializer in c_2 for results, and slot 1 builds F from g0_2.a
     * twice for mapping. Unlike SyncPayload's array, both slots are filled.
     */
    public static final KSerializer[] serializers = {new c_2(SyncResult.$serializer.INSTANCE, 0), new F(g0_2.a, g0_2.a)};
    public final Map mapping;
    public final List results;

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Two elements, with the names below listed in index order; the decode branches and
            // serialize address them as 0 and 1.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.SyncResponse", instance, 2);
            generatedDescriptor.l("results", true);
            generatedDescriptor.l("mapping", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = SyncResponse.serializers;
            // Hands back the two array slots unchanged, in index order.
            return new KSerializer[]{fieldSerializers[0], fieldSerializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SyncResponse) o);
        }

        @Override
        public final SyncResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = SyncResponse.serializers;
            List results = null;
            boolean decoding = true;
            // Bit 0 marks results and bit 1 marks mapping. An empty object leaves the mask at 0,
            // and both fields take their fallbacks.
            int seenMask = 0;
            Map mapping = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Read through decodeSerializableElement rather than the nullable variant
                    // SyncPayload uses, with the value read so far passed back in.
                    results = (List) input.decodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], results);
                    seenMask |= 1;
                } else {
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    mapping = (Map) input.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], mapping);
                    seenMask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new SyncResponse(seenMask, results, mapping);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        public final void serialize(Encoder encoder, SyncResponse value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // results is written when the encoder asks for defaults or when l_2.a(value.results,
            // v_2.d) is false. Because v_2.d is also the constructor's fallback, a response
            // decoded without results is encoded without it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !l_2.a(value.results, v_2.d)) {
                output.encodeSerializableElement(serialDescriptor, 0, SyncResponse.serializers[0], value.results);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !l_2.a(value.mapping, w_2.d)) {
                output.encodeSerializableElement(serialDescriptor, 1, SyncResponse.serializers[1], value.mapping);
            }
            output.endStructure(serialDescriptor);
        }
    }

    // Used by the deserializer; fields missing from the input fall back to an empty list or map.
    public SyncResponse(int seenMask, List results, Map mapping) {
        // A cleared bit swaps in the fallback even when a non-null argument is passed.
        this.results = (seenMask & 1) == 0 ? v_2.d : results;
        this.mapping = (seenMask & 2) == 0 ? w_2.d : mapping;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncResponse)) {
            return false;
        }
        SyncResponse response = (SyncResponse) o;
        if (!l_2.a(results, response.results)) {
            return false;
        }
        if (!l_2.a(mapping, response.mapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals results.hashCode() * 31 + mapping.hashCode(). For example, hashes 2 and 5 give 2
        // * 31 + 5 = 67.
        return this.mapping.hashCode() + (this.results.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncResponse(results=");
        sb.append(this.results).append(", mapping=").append(this.mapping).append(")");
        return sb.toString();
    }

    /**
     * Unlike SyncPayload, SyncResponse has no static serializer(), so this is the only accessor
     * outside the nested class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
