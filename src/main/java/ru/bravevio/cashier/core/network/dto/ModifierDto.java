/*
 * Carries one dish modifier with an optional id, a required name and a price that defaults to
 * zero, serialized through the nested $serializer as elements 0 to 2. deserialize collects
 * elements in any order under mask bits 1, 2 and 4 and builds the object with the mask
 * constructor. That constructor checks the name bit, fills null or BigDecimal.ZERO for missing
 * elements and then copies the resolved values into a, b and c. serialize omits a null id, and a
 * price that l_2.a matches to BigDecimal.ZERO, unless defaults are requested, so decoding its
 * output yields the same defaults.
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

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

import w3.b_2;

@d_2
public final class ModifierDto {
    /**
     * Null when the input has no id element or gives an explicit null.
     */
    public final String id;
    public final String name;
    /**
     * BigDecimal.ZERO when the input has no price element.
     */
    public final BigDecimal price;
    // The names the screen holder app.ui.ComposeUtils reads: a id, b name, c price.
    public final String a;
    public final String b;
    public final BigDecimal c;
    public static final Companion Companion = new Companion();

    // Bits in mask tell which fields were present in the decoded input.
    public ModifierDto(int mask, String id, String name, BigDecimal price) {
        BigDecimal resolvedPrice;
        // name (bit 2) is the only required element. A mask of 5 fails this check and reaches
        // T_2.f and the throw, while a mask of 2 gives id null and price BigDecimal.ZERO.
        if (2 != (mask & 2)) {
            T_2.f(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.name = name;
        if ((mask & 4) == 0) {
            resolvedPrice = BigDecimal.ZERO;
        } else {
            resolvedPrice = price;
        }
        this.price = resolvedPrice;
        // These copies come after id, name and price are resolved, so a and c also carry the null
        // id and zero price defaults. The mirrors are not part of equals, hashCode, toString or
        // the serial form.
        this.a = this.id;
        this.b = this.name;
        this.c = this.price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ModifierDto) {
            ModifierDto modifierDto = (ModifierDto) obj;
            // Compares id, then name, then price under l_2.a; a, b and c are not compared.
            if (l_2.a(this.id, modifierDto.id)) {
                if (l_2.a(this.name, modifierDto.name)) {
                    if (l_2.a(this.price, modifierDto.price)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is ((id or 0)*31 + name)*31 + price. With id null, a name hash of 7 and a
        // price hash of 2, that is 7*31 + 2 = 219.
        return this.price.hashCode() + ((this.name.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints id, name and price only, leaving out the a, b and c mirrors.
        StringBuilder sb = new StringBuilder("ModifierDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the same one the mask constructor passes to
         * T_2.f.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The true flags fall on id and price, the elements the constructor fills with null
            // and BigDecimal.ZERO.
            V_2 pluginGeneratedSerialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.ModifierDto", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("id", true);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("price", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // g0_2.a serves element 0 through v_2.R and element 1 directly; b_2.a is the price
            // serializer, also passed for index 2 in deserialize and serialize.
            g0_2 stringSerializer = g0_2.a;
            return new KSerializer[]{v_2.R(stringSerializer), stringSerializer, b_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final ModifierDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String id = null;
            boolean running = true;
            int mask = 0;
            String name = null;
            BigDecimal price = null;
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Read with decodeNullableSerializableElement, so an explicit null id is
                        // accepted and still sets bit 1.
                        id = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, g0_2.a, id);
                        mask |= 1;
                    } else if (index == 1) {
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // Passing the earlier price as the previous value means a repeated price
                        // element is decoded with that value available.
                        price = (BigDecimal) composite.decodeSerializableElement(serialDescriptor, 2, b_2.a, price);
                        mask |= 4;
                    } else {
                        // An index outside 0 to 2 throws instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    running = false;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ModifierDto(mask, id, name, price);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ModifierDto) obj);
        }

        public final void serialize(Encoder encoder, ModifierDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null id is skipped unless defaults are requested, and it decodes back to null
            // because bit 1 stays unset.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, g0_2.a, value.id);
            }
            output.encodeStringElement(serialDescriptor, 1, value.name);
            // A price that l_2.a matches to BigDecimal.ZERO is skipped, and the constructor
            // restores BigDecimal.ZERO when bit 4 is missing.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !l_2.a(value.price, BigDecimal.ZERO)) {
                output.encodeSerializableElement(serialDescriptor, 2, b_2.a, value.price);
            }
            output.endStructure(serialDescriptor);
        }
    }
}
