/*
 * Maps one display line between its serialized form and a Java object, with a name, a quantity, a
 * unit price, a total, an optional discount and an optional list of modifiers. The nested
 * $serializer class builds a six-element descriptor and decodes elements into locals. As it reads
 * each element it sets one bit in a mask, then passes the mask to the mask-taking constructor,
 * which rejects input missing any of the first four fields and nulls the absent optional ones.
 * Encoding walks the same element indices in the same order. It skips discount and modifiers when
 * they are null, unless the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.J_2;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import o.q_2;

@d_2
public final class DisplayLineDto {

    public static final Companion Companion = new Companion();
    /**
     * Slot 5 holds the element serializer for the modifiers list, which both childSerializers and
     * deserialize read by index. The other slots are null because those fields get their
     * serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new c_2(g0_2.a, 0)};

    public final String name;

    public final double qty;

    public final long unitPrice;

    public final long total;

    /**
     * Null when the discount element was absent or null.
     */
    public final Long discount;

    public final List modifiers;

    // seen — битовая маска полей, прочитанных при десериализации
    public DisplayLineDto(int seen, String name, double qty, long unitPrice, long total, Long discount, List modifiers) {
        // Bits 1, 2, 4 and 8 stand for name, qty, unit_price and total, so all four must be
        // present. For example, input with everything but total gives seen = 1|2|4 = 7, and 7
        // differs from 15.
        if (15 != (seen & 0xf)) {
            // On a missing required field, the mask, the required mask 15 and the descriptor go to
            // T_2.f, and the constructor then throws, so no half-filled object is returned.
            T_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.qty = qty;
        this.unitPrice = unitPrice;
        this.total = total;
        // Bits 0x10 and 0x20 mark discount and modifiers; a clear bit leaves the field null
        // whatever value was passed in.
        if ((seen & 0x10) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
        if ((seen & 0x20) == 0) {
            this.modifiers = null;
        } else {
            this.modifiers = modifiers;
        }
    }

    /**
     * Direct constructor for building a line in code, with no presence mask and no checks.
     */
    public DisplayLineDto(String name, double qty, long unitPrice, long total, Long discount, ArrayList modifiers) {
        this.name = name;
        this.qty = qty;
        this.unitPrice = unitPrice;
        this.total = total;
        this.discount = discount;
        this.modifiers = modifiers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayLineDto)) {
            return false;
        }
        DisplayLineDto dto = (DisplayLineDto) other;
        if (!l_2.a(name, dto.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(qty, dto.qty) != 0) {
            return false;
        }
        if (unitPrice != dto.unitPrice) {
            return false;
        }
        if (total != dto.total) {
            return false;
        }
        if (!l_2.a(discount, dto.discount)) {
            return false;
        }
        if (!l_2.a(modifiers, dto.modifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in declaration order with factor 31, counting a null
        // discount or modifiers as 0.
        int result = name.hashCode() * 31;
        int combined = q_2.a(q_2.a((Double.hashCode(qty) + result) * 31, 31, unitPrice), 31, total);
        Long discount = this.discount;
        int withDiscount = (combined + (discount == null ? 0 : discount.hashCode())) * 31;
        List modifiers = this.modifiers;
        return withDiscount + (modifiers != null ? modifiers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DisplayLineDto(name=" + name + ", qty=" + qty + ", unitPrice=" + unitPrice + ", total=" + total
                + ", discount=" + discount + ", modifiers=" + modifiers + ")";
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final DisplayLineDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            $stable = 8;
            DisplayLineDto.$serializer localSerial = new DisplayLineDto.$serializer();
            INSTANCE = localSerial;
            // The third argument is the element count, 6, which must match the number of l calls
            // below.
            V_2 pluginDesc = new V_2("ru.bravevio.cashier.core.network.dto.DisplayLineDto", localSerial, 6);
            // The order of these calls fixes the element indices 0 to 5 used by the switch in
            // deserialize and by serialize. The second argument is false for exactly the four
            // fields the constructor's mask check requires.
            pluginDesc.l("name", false);
            pluginDesc.l("qty", false);
            // The wire name is unit_price, not the Java field name.
            pluginDesc.l("unit_price", false);
            pluginDesc.l("total", false);
            pluginDesc.l("discount", true);
            pluginDesc.l("modifiers", true);
            descriptor = pluginDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element index. The long serializer is shared by
            // unit_price and total, and discount and modifiers are wrapped through v_2.L.
            KSerializer[] serializers = DisplayLineDto.serializers;
            J_2 longSerializer = J_2.a;
            KSerializer discountSerializer = v_2.L(longSerializer);
            KSerializer modifiersSerializer = v_2.L(serializers[5]);

            return new KSerializer[]{
                g0_2.a,
                e3.q_2.a,
                longSerializer,
                longSerializer,
                discountSerializer,
                modifiersSerializer,
            };
        }

        @Override
        public final DisplayLineDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = DisplayLineDto.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = DisplayLineDto.serializers;
            String name = null;
            Long discount = null;
            List modifiers = null;
            int seen = 0;
            double qty = 0.0;
            long unitPrice = 0L;
            long total = 0L;
            // Keeps reading element indices until the decoder returns -1, accepting elements in
            // any order.
            int reading = 1;

            while(true) {
                while(reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        qty = input.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        unitPrice = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        total = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The value already read is handed back as the old value, so a repeated
                        // element replaces the earlier one.
                        discount = (Long)input.decodeNullableSerializableElement(descriptor, 4, J_2.a, discount);
                        seen |= 16;
                        break;
                    case 5:
                        modifiers = (List)input.decodeNullableSerializableElement(descriptor, 5, serializers[5], modifiers);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }

                input.endStructure(descriptor);
                // Validation of required fields happens in the mask constructor, not here.
                return new DisplayLineDto(seen, name, qty, unitPrice, total, discount, modifiers);
            }
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (DisplayLineDto)value);
        }

        public final void serialize(Encoder encoder, DisplayLineDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor = DisplayLineDto.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = DisplayLineDto.serializers;
            String name = value.name;
            List modifiers = value.modifiers;
            Long discount = value.discount;

            output.encodeStringElement(descriptor, 0, name);
            output.encodeDoubleElement(descriptor, 1, value.qty);
            output.encodeLongElement(descriptor, 2, value.unitPrice);
            output.encodeLongElement(descriptor, 3, value.total);
            // Discount is written only when non-null or when the encoder asks for defaults. A null
            // discount is then omitted, and decoding that output leaves bit 0x10 clear, so the
            // field comes back null again.
            if (output.shouldEncodeElementDefault(descriptor, 4) || discount != null) {
                output.encodeNullableSerializableElement(descriptor, 4, J_2.a, discount);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || modifiers != null) {
                output.encodeNullableSerializableElement(descriptor, 5, serializers[5], modifiers);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Hands out the single shared $serializer instance.
            return DisplayLineDto.$serializer.INSTANCE;
        }
    }
}
