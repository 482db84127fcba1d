/*
 * Wraps one required list under the name ids and converts it to and from a structured format. The
 * static serializers array holds the single element serializer, and childSerializers, deserialize
 * and serialize all read it from there so the three stay in step. Decoding collects the list and a
 * one-bit mask, and the mask-taking constructor refuses to build an instance when the list was
 * never read.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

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

@d_2
public final class TicketIdsRequest {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element, with slot 0 serving ids. It is filled in the static block below, which
     * runs when the class initializes, before any serializer call reads it.
     */
    public static final KSerializer[] serializers;
    public final List ids;

    // Used by the serializer; the ids field is required.
    public TicketIdsRequest(int seen, List ids) {
        // Bit 1 is the only field and it is required. When it is clear, T_2.f receives the seen
        // mask, the expected mask 1 and the descriptor. If that call returns, throw null raises a
        // NullPointerException, so the assignment to ids is never reached.
        if (1 != (seen & 1)) {
            T_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = new c_2(g0_2.a, 0);
        serializers = kSerializerArr;
    }

    public TicketIdsRequest(List list) {
        l_2.e(list, "ids");
        this.ids = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketIdsRequest)) {
            return false;
        }
        return l_2.a(this.ids, ((TicketIdsRequest) obj).ids);
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "TicketIdsRequest(ids=" + this.ids + ")";
    }

    @v2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            V_2 pluginDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.TicketIdsRequest", INSTANCE, 1);
            pluginDescriptor.l("ids", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared array entry instead of building a new serializer.
            return new KSerializer[]{TicketIdsRequest.serializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TicketIdsRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final TicketIdsRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = TicketIdsRequest.serializers;
            List ids = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ids = (List) input.decodeSerializableElement(desc, 0, elementSerializers[0], ids);
                    // A plain assignment rather than an OR, since there is one element. A repeated
                    // ids element is decoded again with the earlier list passed in as the previous
                    // value.
                    seen = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // If the input had no ids, seen is still 0 and the constructor rejects it.
            return new TicketIdsRequest(seen, ids);
        }

        public final void serialize(Encoder encoder, TicketIdsRequest value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // ids is always written, with no shouldEncodeElementDefault check, because the field
            // has no default that could be skipped.
            output.encodeSerializableElement(desc, 0, TicketIdsRequest.serializers[0], value.ids);
            output.endStructure(desc);
        }
    }
}
