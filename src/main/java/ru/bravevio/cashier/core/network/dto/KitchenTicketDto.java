/*
 * Holds one kitchen ticket, made of an id, an order id, two optional names and a nested OrderDto,
 * and converts it to and from kotlinx.serialization formats through the nested $serializer.
 * Decoding accepts elements in any order, records each one as a bit in a mask, and passes the
 * values and the mask to the mask-taking constructor. That constructor rejects input lacking id,
 * order_id or order, and it nulls any absent name. Encoding always writes the three required
 * elements, but writes a name only when it is non-null or the encoder asks for default values.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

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

import text.Strings;

@d_2
public final class KitchenTicketDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String orderId;
    public final String sectionName;
    public final String waiterName;
    public final OrderDto order;

    static {
        OrderDto.Companion companion = OrderDto.Companion;
    }

    // seen is the bit mask of the fields present in the decoded input
    public KitchenTicketDto(int seen, String id, String orderId, String sectionName, String waiterName, OrderDto order) {
        // Mask 19 is bits 1, 2 and 16, which deserialize sets for id, order_id and order. For
        // example, seen 23 (every field but waiter_name) passes, while seen 17 (no order_id)
        // fails. On failure T_2.f gets the mask, the required bits and the descriptor, and if it
        // returns, throw null raises a NullPointerException, so no instance is built.
        if ((seen & 19) != 19) {
            T_2.f(seen, 19, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.orderId = orderId;
        // Bit 4 is set only when section_name was decoded, so seen 23 keeps sectionName and seen
        // 19 leaves it null. Bit 8 does the same for waiterName below.
        if ((seen & 4) == 0) {
            this.sectionName = null;
        } else {
            this.sectionName = sectionName;
        }
        if ((seen & 8) == 0) {
            this.waiterName = null;
        } else {
            this.waiterName = waiterName;
        }
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KitchenTicketDto)) {
            return false;
        }
        KitchenTicketDto kitchenTicketDto = (KitchenTicketDto) other;
        // Field pairs go to l_2.a in declaration order, and the first call that returns false ends
        // the check.
        if (!l_2.a(this.id, kitchenTicketDto.id)) {
            return false;
        }
        if (!l_2.a(this.orderId, kitchenTicketDto.orderId)) {
            return false;
        }
        if (!l_2.a(this.sectionName, kitchenTicketDto.sectionName)) {
            return false;
        }
        if (!l_2.a(this.waiterName, kitchenTicketDto.waiterName)) {
            return false;
        }
        if (!l_2.a(this.order, kitchenTicketDto.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and order are dereferenced without a null check, so hashing throws if either is null,
        // while a null name adds 0 to the 31-multiplied chain.
        int hashCode = this.id.hashCode() * 31;
        int combined = Strings.combineHash(this.orderId, hashCode, 31);
        String sectionName = this.sectionName;
        int i = (combined + (sectionName == null ? 0 : sectionName.hashCode())) * 31;
        String waiterName = this.waiterName;
        int i2 = (i + (waiterName != null ? waiterName.hashCode() : 0)) * 31;
        return this.order.hashCode() + i2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder("KitchenTicketDto(id=", this.id, ", orderId=", this.orderId, ", sectionName=");
        Strings.appendAll(builder, this.sectionName, ", waiterName=", this.waiterName, ", order=");
        return builder.append(this.order).append(")").toString();
    }

    /**
     * This single shared instance maps KitchenTicketDto onto the descriptor built below, and both
     * deserialize and serialize address elements by the indices 0 to 4 assigned there.
     */
    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Names are registered in index order: id 0, order_id 1, section_name 2, waiter_name
            // 3, order 4. The 5 matches these five calls, and the wire names use underscores where
            // the fields do not. The three entries given false are the three that mask 19
            // requires.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.KitchenTicketDto", INSTANCE, 5);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("order_id", false);
            generatedDescriptor.l("section_name", true);
            generatedDescriptor.l("waiter_name", true);
            generatedDescriptor.l("order", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            // Array positions must line up with the descriptor indices: two string entries for id
            // and order_id, two entries built with v_2.L for the names, and OrderDto's serializer
            // for order.
            return new KSerializer[]{stringSerializer, stringSerializer, v_2.L(stringSerializer), v_2.L(stringSerializer), OrderDto.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (KitchenTicketDto) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final KitchenTicketDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            String id = null;
            String orderId = null;
            String sectionName = null;
            String waiterName = null;
            OrderDto order = null;
            // reading stays 1 until decodeElementIndex reports the end, so elements may arrive in
            // any order, and a repeated element overwrites the earlier local value.
            int reading = 1;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // The earlier local value is passed as the prior value, and
                                    // each branch then sets its own bit, 0x10 here, for the
                                    // constructor's mask.
                                    order = (OrderDto) compositeDecoder.decodeSerializableElement(descriptor, 4, OrderDto.$serializer.INSTANCE, order);
                                    seen |= 0x10;
                                    continue;
                                }
                                waiterName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, g0_2.a, waiterName);
                                seen |= 8;
                                continue;
                            }
                            sectionName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, g0_2.a, sectionName);
                            seen |= 4;
                            continue;
                        }
                        orderId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            // Absent names arrive as null with bits 4 and 8 clear, and missing required fields are
            // rejected inside the constructor, not here.
            return new KitchenTicketDto(seen, id, orderId, sectionName, waiterName, order);
        }

        public final void serialize(Encoder encoder, KitchenTicketDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            String id = value.id;
            String waiterName = value.waiterName;
            String sectionName = value.sectionName;
            compositeEncoder.encodeStringElement(descriptor, 0, id);
            compositeEncoder.encodeStringElement(descriptor, 1, value.orderId);
            // A null sectionName is left out unless the encoder reports that defaults should be
            // written, in which case the null itself is encoded. waiter_name follows the same
            // rule.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || sectionName != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, g0_2.a, sectionName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || waiterName != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, g0_2.a, waiterName);
            }
            compositeEncoder.encodeSerializableElement(descriptor, 4, OrderDto.$serializer.INSTANCE, value.order);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
