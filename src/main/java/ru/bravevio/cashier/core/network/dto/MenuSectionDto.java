/*
 * Represents a menu section with an id, a name, a sort position and an active flag, passed through
 * kotlinx.serialization by the nested $serializer as id, name, sort_order and is_active. Decoding
 * builds a seen mask and hands it to the bit-mask constructor. That constructor requires id and
 * name, and fills sortOrder with 0 and isActive with true when they are absent. Encoding always
 * writes id and name, and drops sort_order and is_active at those fallbacks unless the encoder
 * asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.T_2;
import e3.V_2;
import e3.f;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

@d_2
public final class MenuSectionDto {
    public final String id;
    public final String name;

    public final int sortOrder;

    public final boolean isActive;

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        return "MenuSectionDto(id=" + id + ", name=" + name + ", sortOrder=" + sortOrder
                + ", isActive=" + isActive + ")";
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Integer.hashCode(sortOrder);
        result = 31 * result + Boolean.hashCode(isActive);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuSectionDto)) return false;
        MenuSectionDto that = (MenuSectionDto) other;
        return l_2.a(id, that.id)
                && l_2.a(name, that.name)
                && sortOrder == that.sortOrder
                && isActive == that.isActive;
    }

    // Used by the serializer: id and name are required, sortOrder and isActive fall back to defaults.
    public MenuSectionDto(int seen, int sortOrder, String id, String name, boolean isActive) {
        // Mask 0x3 covers bits 0 and 1 (id and name). Parameters run seen, sortOrder, id, name,
        // isActive, not element order. Example: an input with only id "a" and name "B" gives mask
        // 3, the check passes, sortOrder becomes 0 and isActive becomes true.
        if (3 != (seen & 0x3)) {
            T_2.f(seen, 0x3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.sortOrder = (seen & 0x4) == 0
            ? 0
            : sortOrder;
        if ((seen & 0x8) == 0) {
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
    }

    @c_2
    public static final class $serializer implements y_2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        static {
            $stable = 8;
            $serializer $serializer = INSTANCE;
            V_2 v_ = new V_2("ru.bravevio.cashier.core.network.dto.MenuSectionDto", $serializer, 4);
            v_.l("id", false);
            v_.l("name", false);
            // Only sort_order and is_active carry the true flag, matching the constructor's
            // required mask of 0x3 for id and name.
            v_.l("sort_order", true);
            v_.l("is_active", true);
            descriptor = v_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            // Order is id, name, sort_order, is_active; the first two share one serializer object.
            return new KSerializer[]{stringSerializer, stringSerializer, D_2.a, f.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MenuSectionDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final MenuSectionDto deserialize(Decoder decoder) {
            int i = 0;
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            String id = null;
            String name = null;
            // isActive starts false here but reaches the object only when bit 0x8 is set;
            // otherwise the constructor substitutes true.
            boolean isActive = false;
            int sortOrder = 0;
            boolean more = true;
            while (more) {
                int l = c.decodeElementIndex(descriptor2);
                if (l == -1) {
                    more = false;
                } else if (l == 0) {
                    id = c.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (l == 1) {
                    name = c.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (l == 2) {
                    sortOrder = c.decodeIntElement(descriptor2, 2);
                    i |= 4;
                } else if (l == 3) {
                    isActive = c.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(l);
                }
            }
            c.endStructure(descriptor2);
            // Arguments follow the constructor's order, with sortOrder before id and name.
            return new MenuSectionDto(i, sortOrder, id, name, isActive);
        }

        public final void serialize(Encoder encoder, MenuSectionDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            String id2 = value.id;
            boolean isActive = value.isActive;
            int sortOrder = value.sortOrder;
            c.encodeStringElement(descriptor2, 0, id2);
            c.encodeStringElement(descriptor2, 1, value.name);
            // Example: with defaults off, sortOrder 5 and isActive true write id, name and
            // sort_order only. is_active matches its fallback, so it is left out and decodes back
            // to true.
            if (c.shouldEncodeElementDefault(descriptor2, 2) || sortOrder != 0) {
                c.encodeIntElement(descriptor2, 2, sortOrder);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 3) || !isActive) {
                c.encodeBooleanElement(descriptor2, 3, isActive);
            }
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
