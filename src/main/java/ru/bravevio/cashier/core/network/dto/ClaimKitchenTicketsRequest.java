/*
 * Request body listing kitchen ticket ids to claim, with a lease flag that defaults to true. ids
 * is the only required element: the nested $serializer's decoder sets bit 1 when it reads ids, and
 * the mask-taking constructor won't finish without that bit. A missing lease becomes true. The
 * encoder always writes ids and writes lease only when it is false or the format asks for
 * defaults, so the default true doesn't otherwise appear in the output. The one-argument
 * constructor passes ids to l_2.e and fixes lease to true.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import d3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.V_2;
import h3.c_2;
import h3.f;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@d_2
public final class ClaimKitchenTicketsRequest {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the ids list serializer shared by childSerializers, deserialize and serialize;
     * slot 1 is null.
     */
    public static final KSerializer[] idsSerializers = {new c_2(g0_2.a, 0), null};
    public final List ids;
    /**
     * A primitive, so an absent key and an explicit value differ only through the decode mask; a
     * missing key yields true.
     */
    public final boolean lease;

    @v2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element 0 is ids and element 1 is lease; these indices are hard-coded in deserialize
            // and serialize.
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsRequest", $serializer, 2);
            builder.l("ids", false);
            builder.l("lease", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ClaimKitchenTicketsRequest.idsSerializers[0], f.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ClaimKitchenTicketsRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final ClaimKitchenTicketsRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = ClaimKitchenTicketsRequest.idsSerializers;
            boolean reading = true;
            // lease starts false here, but an absent key leaves bit 2 clear and the constructor
            // replaces the value with true.
            boolean lease = false;
            List list = null;
            int mask = 0;
            while (reading) {
                int l = input.decodeElementIndex(desc);
                if (l == -1) {
                    reading = false;
                } else if (l == 0) {
                    // Decoded with decodeSerializableElement rather than the nullable variant, in
                    // line with ids being required.
                    list = (List) input.decodeSerializableElement(desc, 0, serializers[0], list);
                    mask |= 1;
                } else if (l == 1) {
                    lease = input.decodeBooleanElement(desc, 1);
                    mask |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(l);
                }
            }
            input.endStructure(desc);
            return new ClaimKitchenTicketsRequest(mask, list, lease);
        }

        public final void serialize(Encoder encoder, ClaimKitchenTicketsRequest claimKitchenTicketsRequest) {
            l_2.e(encoder, "encoder");
            l_2.e(claimKitchenTicketsRequest, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer idsSerializer = ClaimKitchenTicketsRequest.idsSerializers[0];
            List list = claimKitchenTicketsRequest.ids;
            boolean lease = claimKitchenTicketsRequest.lease;
            // ids has no default, so it is written unconditionally.
            output.encodeSerializableElement(desc, 0, idsSerializer, list);
            // !lease means lease differs from its default of true. Example: lease false writes
            // lease: false, while lease true writes nothing unless defaults are encoded.
            if (output.shouldEncodeElementDefault(desc, 1) || !lease) {
                output.encodeBooleanElement(desc, 1, lease);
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
     * Direct construction path; lease is always true here, so a request with lease false only
     * comes from decoding.
     */
    public ClaimKitchenTicketsRequest(List list) {
        l_2.e(list, "ids");
        this.ids = list;
        this.lease = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimKitchenTicketsRequest)) {
            return false;
        }
        ClaimKitchenTicketsRequest claimKitchenTicketsRequest = (ClaimKitchenTicketsRequest) obj;
        if (!l_2.a(this.ids, claimKitchenTicketsRequest.ids) || this.lease != claimKitchenTicketsRequest.lease) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.ids.hashCode() * 31;
        // Combines ids and then lease with 31 as multiplier; ids is used without a null check.
        return Boolean.hashCode(this.lease) + result;
    }

    @Override
    public final String toString() {
        List list = this.ids;
        boolean lease = this.lease;
        StringBuilder sb = new StringBuilder("ClaimKitchenTicketsRequest(ids=");
        sb.append(list);
        sb.append(", lease=");
        sb.append(lease);
        sb.append(")");
        return sb.toString();
    }

    public ClaimKitchenTicketsRequest(int mask, List list, boolean lease) {
        // Example: input {"lease": false} gives mask 2; bit 1 is clear, so the T_2.f call runs and
        // the throw ends construction before any field is set.
        if (1 != (mask & 1)) {
            T_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = list;
        if ((mask & 2) == 0) {
            this.lease = true;
        } else {
            this.lease = lease;
        }
    }
}
