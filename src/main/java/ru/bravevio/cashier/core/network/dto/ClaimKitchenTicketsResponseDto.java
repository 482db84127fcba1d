/*
 * Reply to a ticket claim, carrying the claimed ids and an optional lease length, converted to and
 * from its serialized form by the nested $serializer. Both elements are optional. The decoder
 * records in a bit mask which of them appeared, and the mask-taking constructor sets an absent
 * claimed list to t_2.d and an absent lease_sec to null. The encoder compares against those same
 * defaults and writes an element only when it differs or the format asks for defaults, so decoding
 * and encoding agree on what counts as missing.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import X3.x_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.D_2;
import h3.T_2;
import h3.V_2;
import h3.c_2;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w2.t_2;

@d_2
public final class ClaimKitchenTicketsResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * Declared as List<String>, but the constructor takes a raw List and stores it without
     * checking the element type.
     */
    public final List<String> claimed;
    /**
     * Slot 0 is the claimed-list serializer shared by childSerializers, deserialize and serialize;
     * slot 1 is null.
     */
    public static final KSerializer[] claimedSerializers = {new c_2(g0_2.a, 0), null};
    /**
     * Null when lease_sec was absent or explicitly null; the encoder treats both cases the same
     * way on output.
     */
    public final Integer leaseSec;

    @v2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // claimed is index 0 and lease_sec is index 1; the key for leaseSec is snake_case on
            // the wire.
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsResponseDto", $serializer, 2);
            builder.l("claimed", true);
            builder.l("lease_sec", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // claimed uses the shared serializer unwrapped, matching its non-nullable decode,
            // while leaseSec passes through x_2.r, matching its nullable decode.
            return new KSerializer[]{ClaimKitchenTicketsResponseDto.claimedSerializers[0], x_2.r(D_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ClaimKitchenTicketsResponseDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final ClaimKitchenTicketsResponseDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = ClaimKitchenTicketsResponseDto.claimedSerializers;
            boolean reading = true;
            int mask = 0;
            List list = null;
            Integer num = null;
            while (reading) {
                int l = input.decodeElementIndex(desc);
                if (l == -1) {
                    reading = false;
                } else if (l == 0) {
                    // Uses the non-nullable element call for claimed, even though the key itself
                    // is optional.
                    list = (List) input.decodeSerializableElement(desc, 0, serializers[0], list);
                    mask |= 1;
                } else if (l == 1) {
                    num = (Integer) input.decodeNullableSerializableElement(desc, 1, D_2.a, num);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(l);
                }
            }
            input.endStructure(desc);
            // Example: input with only lease_sec 30 gives mask 2, so claimed becomes t_2.d and
            // leaseSec becomes 30.
            return new ClaimKitchenTicketsResponseDto(mask, list, num);
        }

        public final void serialize(Encoder encoder, ClaimKitchenTicketsResponseDto claimKitchenTicketsResponseDto) {
            l_2.e(encoder, "encoder");
            l_2.e(claimKitchenTicketsResponseDto, "value");
            Integer num = claimKitchenTicketsResponseDto.leaseSec;
            List list = claimKitchenTicketsResponseDto.claimed;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = ClaimKitchenTicketsResponseDto.claimedSerializers;
            // claimed is written unless it matches t_2.d, the value the constructor uses for a
            // missing key, so a decoded default list is omitted again.
            if (output.shouldEncodeElementDefault(desc, 0) || !l_2.a(list, t_2.d)) {
                output.encodeSerializableElement(desc, 0, serializers[0], list);
            }
            // leaseSec is left out when null unless the format encodes defaults.
            if (output.shouldEncodeElementDefault(desc, 1) || num != null) {
                output.encodeNullableSerializableElement(desc, 1, D_2.a, num);
            }
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each clear bit picks the default the encoder checks against: t_2.d for claimed and null for
     * leaseSec.
     */
    public ClaimKitchenTicketsResponseDto(int mask, List list, Integer num) {
        if ((mask & 1) == 0) {
            this.claimed = t_2.d;
        } else {
            this.claimed = list;
        }
        if ((mask & 2) == 0) {
            this.leaseSec = null;
        } else {
            this.leaseSec = num;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimKitchenTicketsResponseDto)) {
            return false;
        }
        ClaimKitchenTicketsResponseDto claimKitchenTicketsResponseDto = (ClaimKitchenTicketsResponseDto) obj;
        if (!l_2.a(this.claimed, claimKitchenTicketsResponseDto.claimed) || !l_2.a(this.leaseSec, claimKitchenTicketsResponseDto.leaseSec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // claimed is used without a null check; leaseSec adds 0 when null.
        int result = this.claimed.hashCode() * 31;
        Integer num = this.leaseSec;
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ClaimKitchenTicketsResponseDto(claimed=" + this.claimed + ", leaseSec=" + this.leaseSec + ")";
    }
}
