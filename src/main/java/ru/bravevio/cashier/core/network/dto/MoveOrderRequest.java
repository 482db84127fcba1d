/*
 * Wraps a single table id, serialized as the required element table_id through the nested
 * $serializer. deserialize reads elements until -1 and records in a one-bit mask whether table_id
 * appeared, and the bit-mask constructor refuses a mask without that bit. serialize always writes
 * the one element, and the one-argument constructor stores the id as given.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

@d_2
public final class MoveOrderRequest {
    public final String tableId;

    public static final Companion Companion = new Companion();

    // Used by the serializer: tableId is required.
    public MoveOrderRequest(int seen, String tableId) {
        // Example: an empty object decodes with mask 0, and 0 & 1 is 0. T_2.f is then called with
        // the mask, the expected 1 and the descriptor, and the throw that follows keeps tableId
        // from being set.
        if (1 != (seen & 1)) {
            T_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tableId = tableId;
    }

    @Override
    public final String toString() {
        return "MoveOrderRequest(tableId=" + tableId + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the single field's own hash, matching equals, which compares only tableId.
        return tableId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveOrderRequest)) return false;
        MoveOrderRequest that = (MoveOrderRequest) other;
        return l_2.a(tableId, that.tableId);
    }

    public MoveOrderRequest(String tableId) {
        this.tableId = tableId;
    }

    @c_2
    public static final class $serializer implements y_2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        static {
            $stable = 8;
            $serializer $serializer = INSTANCE;
            // With one element, its index is 0 and its bit is 1; the false flag marks it required,
            // matching the constructor check.
            V_2 v_ = new V_2("ru.bravevio.cashier.core.network.dto.MoveOrderRequest", $serializer, 1);
            v_.l("table_id", false);
            descriptor = v_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{g0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MoveOrderRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final MoveOrderRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            String tableId2 = null;
            // tableIndex holds the seen mask: 0 until table_id is read, then 1. It is passed as
            // the constructor's first argument.
            int tableIndex = 0;
            boolean more = true;
            while (more) {
                int l = c.decodeElementIndex(descriptor2);
                if (l == -1) {
                    more = false;
                } else if (l == 0) {
                    tableId2 = c.decodeStringElement(descriptor2, 0);
                    tableIndex = 1;
                } else {
                    // Any index other than 0 or -1 is rejected, since the descriptor lists only
                    // one element.
                    throw new UnknownFieldException(l);
                }
            }
            c.endStructure(descriptor2);
            return new MoveOrderRequest(tableIndex, tableId2);
        }

        public final void serialize(Encoder encoder, MoveOrderRequest value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // Written every time, because a required element has no fallback to skip.
            c.encodeStringElement(descriptor2, 0, value.tableId);
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
