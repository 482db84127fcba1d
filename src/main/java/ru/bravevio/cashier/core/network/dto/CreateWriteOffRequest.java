/*
 * Holds a stock write-off request (a list of items, each a stock item id and a quantity, plus a
 * reason and an optional comment) together with kotlinx.serialization serializers for it and for
 * its nested Item. Companion.serializer() on each class hands out the singleton $serializer. Its
 * serialize writes the elements in descriptor index order. Its deserialize reads elements in
 * whatever order the decoder yields them and records each seen index as a bit in a mask. The mask
 * goes to the seen0 constructor, which rejects input missing a required field. The outer
 * serializer encodes element 0 with $childSerializers[0], which is built from
 * Item.$serializer.INSTANCE.
 */
package ru.bravevio.cashier.core.network.dto;

import C.p_2;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.g0_2;
import e3.q_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@d_2
public final class CreateWriteOffRequest {

    public static final Companion Companion = new Companion();

    /**
     * Element 0; the public constructor accepts an ArrayList, while the deserializing constructor
     * accepts whatever List the element serializer produced.
     */
    public final List items;
    public final String reason;
    /**
     * The only element that may be missing on input; it is null when absent or when explicitly
     * null.
     */
    public final String comment;

    /**
     * Indexed like the descriptor's elements; only slot 0 is filled, and childSerializers,
     * deserialize and serialize all read that same slot, so the items element uses one serializer
     * instance throughout.
     */
    public static final KSerializer[] $childSerializers = {new c_2(Item.$serializer.INSTANCE, 0), null, null};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @d_2
    public static final class Item {

        public static final Companion Companion = new Companion();

        public final String stockItemId;
        public final double quantity;

        @s2.c_2
        public static final class $serializer implements y_2 {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                $stable = 8;
                // Element names are registered in index order, and the indices 0 and 1 used in
                // deserialize and serialize must follow this order.
                V_2 serialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest.Item", $serializer, 2);
                serialDescriptor.l("stockItemId", false);
                serialDescriptor.l("quantity", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Order matches the descriptor: a string serializer object for index 0 and another
                // object for the double at index 1.
                return new KSerializer[]{g0_2.a, q_2.a};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return T_2.b;
            }

            @Override
            public Item deserialize(Decoder decoder) {
                l_2.e(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor2);
                String stockItemId = null;
                boolean running = true;
                // Bit mask of elements read: 1 for stockItemId, 2 for quantity. Input carrying
                // only stockItemId leaves i at 1, which the seen0 constructor rejects.
                int i = 0;
                double quantity = 0.0d;
                while (running) {
                    // Elements may arrive in any order; -1 ends the loop, and any index other than
                    // 0 or 1 raises UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        stockItemId = input.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        quantity = input.decodeDoubleElement(descriptor2, 1);
                        i |= 2;
                    }
                }
                input.endStructure(descriptor2);
                // Both values are passed even if unread (null and 0.0 defaults); the constructor
                // decides from the mask whether that is acceptable.
                return new Item(i, stockItemId, quantity);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface method; a value that is not an Item fails the
                // cast with ClassCastException.
                serialize(encoder, (Item) value);
            }

            public void serialize(Encoder encoder, Item value) {
                Item self = value;
                l_2.e(encoder, "encoder");
                l_2.e(self, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                // Both elements are always written, in index order, with no omission of defaults.
                output.encodeStringElement(descriptor2, 0, self.stockItemId);
                output.encodeDoubleElement(descriptor2, 1, self.quantity);
                output.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Used by the deserializer; the bits of seen0 mark which fields were read.
        public Item(int seen0, String stockItemId, double quantity) {
            // Both low bits must be set: seen0 = 2 gives 2 & 3 = 2, not 3, so T_2.f is called and
            // no field is assigned.
            if (3 != (seen0 & 3)) {
                T_2.f(seen0, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.stockItemId = stockItemId;
            this.quantity = quantity;
        }

        public Item(String stockItemId, double quantity) {
            l_2.e(stockItemId, "stockItemId");
            this.stockItemId = stockItemId;
            this.quantity = quantity;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with Double.hashCode below.
            return l_2.a(this.stockItemId, item.stockItemId) && Double.compare(this.quantity, item.quantity) == 0;
        }

        public final int hashCode() {
            // Result is stockItemId.hashCode() * 31 + Double.hashCode(quantity).
            return Double.hashCode(this.quantity) + (this.stockItemId.hashCode() * 31);
        }

        public final String toString() {
            return "Item(stockItemId=" + this.stockItemId + ", quantity=" + this.quantity + ")";
        }
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Three elements; comment is the only one registered with true, matching the seen0
            // constructor, which accepts a missing comment but not a missing items or reason.
            V_2 serialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest", $serializer, 3);
            serialDescriptor.l("items", false);
            serialDescriptor.l("reason", false);
            serialDescriptor.l("comment", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 0 is reused so the items element matches serialize and deserialize; the array
            // order follows element indices 0 to 2.
            KSerializer itemsSerializer = CreateWriteOffRequest.$childSerializers[0];
            g0_2 stringSerializer = g0_2.a;
            return new KSerializer[]{itemsSerializer, stringSerializer, v_2.L(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public CreateWriteOffRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = CreateWriteOffRequest.$childSerializers;
            boolean running = true;
            String reason = null;
            List items = null;
            String comment = null;
            // Bit mask of elements read: 1 for items, 2 for reason, 4 for comment. For example,
            // input with items and reason but no comment gives 3.
            int i = 0;
            while (running) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The previously decoded list is passed back as the old value, so a repeated
                    // items key gives the decoder the earlier result.
                    items = (List) input.decodeSerializableElement(descriptor2, 0, serializers[0], items);
                    i |= 1;
                } else if (index == 1) {
                    reason = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The nullable form accepts an explicit null as the comment value and still
                    // sets bit 4.
                    comment = (String) input.decodeNullableSerializableElement(descriptor2, 2, g0_2.a, comment);
                    i |= 4;
                }
            }
            input.endStructure(descriptor2);
            // The constructor takes reason, comment and then items, an order that differs from the
            // element indices.
            return new CreateWriteOffRequest(i, reason, comment, items);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateWriteOffRequest) value);
        }

        public void serialize(Encoder encoder, CreateWriteOffRequest value) {
            CreateWriteOffRequest self = value;
            l_2.e(encoder, "encoder");
            l_2.e(self, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeSerializableElement(descriptor2, 0, CreateWriteOffRequest.$childSerializers[0], self.items);
            output.encodeStringElement(descriptor2, 1, self.reason);
            // A null comment is left out unless the encoder asks for defaults to be written; a
            // non-null comment is always written. Leaving it out is harmless because the seen0
            // constructor turns a missing comment into null.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || self.comment != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, g0_2.a, self.comment);
            }
            output.endStructure(descriptor2);
        }
    }

    /**
     * Assigns the arguments as given, without the check Item's constructor applies to stockItemId;
     * comment may be null.
     */
    public CreateWriteOffRequest(ArrayList items, String reason, String comment) {
        this.items = items;
        this.reason = reason;
        this.comment = comment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateWriteOffRequest)) {
            return false;
        }
        CreateWriteOffRequest createWriteOffRequest = (CreateWriteOffRequest) other;
        return l_2.a(this.items, createWriteOffRequest.items) && l_2.a(this.reason, createWriteOffRequest.reason) && l_2.a(this.comment, createWriteOffRequest.comment);
    }

    public final int hashCode() {
        // Combines items and reason through p_2.f, starting from items.hashCode() * 31, then adds
        // the comment's hash, using 0 for a null comment so that it agrees with equals.
        int iF = p_2.f(this.reason, this.items.hashCode() * 31, 31);
        String str = this.comment;
        return iF + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateWriteOffRequest(items=");
        sb.append(this.items);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", comment=");
        return p_2.q(sb, this.comment, ")");
    }

    // Used by the deserializer; the bits of seen0 mark which fields were read.
    public CreateWriteOffRequest(int seen0, String reason, String comment, List items) {
        // Only bits 1 and 2 (items and reason) are required; bit 4 is optional.
        if (3 != (seen0 & 3)) {
            T_2.f(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.reason = reason;
        // Without bit 4 the comment argument is ignored and the field becomes null.
        if ((seen0 & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }
}
