/*
 * Carries four nullable values, two coordinates, a capacity and an active flag, and converts them
 * to and from a structured format. serialize leaves out null fields, so the written form holds
 * only the values that were set. deserialize reads elements by index into locals, records each one
 * in a four-bit mask and calls the mask-taking constructor. The index order position_x,
 * position_y, capacity, is_active ties the descriptor, childSerializers and both directions
 * together. The public no-argument constructor is the other way to build one, and its isActive
 * differs from that of an empty decoded object.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import X3.x_2;

import d3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.D_2;
import h3.T_2;
import h3.V_2;
import h3.f;
import h3.q_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

@d_2
public final class UpdateTableRequest {
    public static final Companion Companion = new Companion();
    public final Integer capacity;
    public final Boolean isActive;
    public final Double positionX;
    public final Double positionY;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public UpdateTableRequest(int seen, Double positionX, Double positionY, Integer capacity, Boolean isActive) {
        // Bits 1, 2, 4 and 8 map to elements 0 to 3. Example: {"capacity": 4} decodes with seen =
        // 4, giving capacity 4 and null for both positions and isActive. Here an absent isActive
        // becomes null, not FALSE.
        if ((seen & 1) == 0) {
            this.positionX = null;
        } else {
            this.positionX = positionX;
        }
        if ((seen & 2) == 0) {
            this.positionY = null;
        } else {
            this.positionY = positionY;
        }
        if ((seen & 4) == 0) {
            this.capacity = null;
        } else {
            this.capacity = capacity;
        }
        if ((seen & 8) == 0) {
            this.isActive = null;
        } else {
            this.isActive = isActive;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Four elements named in index order. The same order drives the if-chain in
            // deserialize and the blocks in serialize.
            V_2 pluginDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.UpdateTableRequest", INSTANCE, 4);
            pluginDescriptor.l("position_x", true);
            pluginDescriptor.l("position_y", true);
            pluginDescriptor.l("capacity", true);
            pluginDescriptor.l("is_active", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow element order: q_2.a twice for the two positions, then D_2.a for
            // capacity and f.a for isActive, each passed through x_2.r. deserialize and serialize
            // use q_2.a, D_2.a and f.a directly for those indexes.
            q_2 doubleSerializer = q_2.a;
            return new KSerializer[]{x_2.r(doubleSerializer), x_2.r(doubleSerializer), x_2.r(D_2.a), x_2.r(f.a)};
        }

        @Override
        public final UpdateTableRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            Double positionX = null;
            Double positionY = null;
            Integer capacity = null;
            Boolean isActive = null;
            while (reading) {
                // Indexes arrive in input order. -1 ends the loop, and any index above 3 throws
                // UnknownFieldException before endStructure, so no object is built.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, so a repeated element is decoded again and
                    // the later result replaces the earlier one.
                    positionX = (Double) input.decodeNullableSerializableElement(desc, 0, q_2.a, positionX);
                    seen |= 1;
                } else if (index == 1) {
                    positionY = (Double) input.decodeNullableSerializableElement(desc, 1, q_2.a, positionY);
                    seen |= 2;
                } else if (index == 2) {
                    capacity = (Integer) input.decodeNullableSerializableElement(desc, 2, D_2.a, capacity);
                    seen |= 4;
                } else if (index == 3) {
                    isActive = (Boolean) input.decodeNullableSerializableElement(desc, 3, f.a, isActive);
                    seen |= 8;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new UpdateTableRequest(seen, positionX, positionY, capacity, isActive);
        }

        public final void serialize(Encoder encoder, UpdateTableRequest updateTableRequest) {
            l_2.e(encoder, "encoder");
            l_2.e(updateTableRequest, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is skipped unless shouldEncodeElementDefault returns true, so with the
            // usual settings only set values reach the output.
            if (output.shouldEncodeElementDefault(desc, 0) || updateTableRequest.positionX != null) {
                output.encodeNullableSerializableElement(desc, 0, q_2.a, updateTableRequest.positionX);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || updateTableRequest.positionY != null) {
                output.encodeNullableSerializableElement(desc, 1, q_2.a, updateTableRequest.positionY);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || updateTableRequest.capacity != null) {
                output.encodeNullableSerializableElement(desc, 2, D_2.a, updateTableRequest.capacity);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || updateTableRequest.isActive != null) {
                output.encodeNullableSerializableElement(desc, 3, f.a, updateTableRequest.isActive);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UpdateTableRequest) obj);
        }
    }

    /**
     * Sets isActive to Boolean.FALSE while the other three fields stay null, whereas a decoded
     * empty object has isActive null. Because isActive is non-null here, serialize writes
     * is_active as false even when null fields are skipped.
     */
    public UpdateTableRequest() {
        Boolean defaultActive = Boolean.FALSE;
        this.positionX = null;
        this.positionY = null;
        this.capacity = null;
        this.isActive = defaultActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTableRequest)) {
            return false;
        }
        UpdateTableRequest updateTableRequest = (UpdateTableRequest) obj;
        // Compares the positions, capacity and isActive in element order with l_2.a, returning
        // false at the first mismatch.
        if (!l_2.a(this.positionX, updateTableRequest.positionX)) {
            return false;
        }
        if (!l_2.a(this.positionY, updateTableRequest.positionY)) {
            return false;
        }
        if (!l_2.a(this.capacity, updateTableRequest.capacity)) {
            return false;
        }
        return l_2.a(this.isActive, updateTableRequest.isActive);
    }

    @Override
    public final int hashCode() {
        Double positionX = this.positionX;
        int tail = 0;
        // 31-multiplier hash over the fields in element order, with null counting as 0 and the
        // last field added without a multiply. Example: the no-argument instance gives 0, 0, 0 and
        // then Boolean.FALSE.hashCode() = 1237, so 1237; an all-null decoded instance gives 0.
        int result = (positionX == null ? 0 : positionX.hashCode()) * 31;
        Double positionY = this.positionY;
        result = (result + (positionY == null ? 0 : positionY.hashCode())) * 31;
        Integer capacity = this.capacity;
        result = (result + (capacity == null ? 0 : capacity.hashCode())) * 31;
        Boolean isActive = this.isActive;
        if (isActive != null) {
            tail = isActive.hashCode();
        }
        return result + tail;
    }

    @Override
    public final String toString() {
        // Lists the fields in element order. A null value prints as null through string
        // concatenation.
        return "UpdateTableRequest(positionX=" + this.positionX + ", positionY=" + this.positionY + ", capacity=" + this.capacity + ", isActive=" + this.isActive + ")";
    }
}
