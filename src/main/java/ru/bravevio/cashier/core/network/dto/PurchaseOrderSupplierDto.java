/*
 * Carries a purchase-order supplier and converts it through kotlinx.serialization in the same
 * pattern as the other DTOs here. deserialize accepts the four keys in any order, sets bit i of
 * seenMask for element i, and hands the values to the mask constructor. That constructor rejects
 * input lacking id or name and sets an absent logoUrl or phone to null. serialize always writes
 * the two required strings and drops the optional ones at their default, so decoding its output
 * yields equal fields.
 */
package ru.bravevio.cashier.core.network.dto;

import helpers.StringBuilderHelper;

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

@d_2
public final class PurchaseOrderSupplierDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String logoUrl;
    public final String phone;

    /** The name under the letter the screen holders read it by. */
    public final String b;

    /**
     * The bits are id 1, name 2, logoUrl 4 and phone 8, matching element indices 0 to 3. For
     * example, mask 7 passes and leaves phone null, while mask 6 fails because bit 0 (id) is
     * clear.
     */
    public PurchaseOrderSupplierDto(int seenMask, String id, String name, String logoUrl, String phone) {
        // id and name are required
        if (3 != (seenMask & 3)) {
            T_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so construction
            // cannot complete without both required keys.
            throw null;
        }
        this.id = id;
        this.name = name;
        // An explicit null and an absent key both give null here, so the object keeps no record of
        // which one arrived.
        if ((seenMask & 4) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((seenMask & 8) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        // b is copied from name after assignment and never changes, so it always equals name.
        this.b = this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseOrderSupplierDto)) return false;
        PurchaseOrderSupplierDto purchaseOrderSupplierDto = (PurchaseOrderSupplierDto) obj;
        if (!l_2.a(this.id, purchaseOrderSupplierDto.id)) return false;
        // b is not compared because it always holds the same value as name.
        if (!l_2.a(this.name, purchaseOrderSupplierDto.name)) return false;
        if (!l_2.a(this.logoUrl, purchaseOrderSupplierDto.logoUrl)) return false;
        return l_2.a(this.phone, purchaseOrderSupplierDto.phone);
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name, logoUrl and phone in the order equals uses, with 31 as the
        // multiplier. Null optional strings add 0.
        int nameHash = StringBuilderHelper.combineString(this.name, this.id.hashCode() * 31, 31);
        String logoUrl = this.logoUrl;
        int hashCode = (nameHash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String phone = this.phone;
        return hashCode + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PurchaseOrderSupplierDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // There are four elements, registered in index order. The order must match
            // childSerializers and the index branches in deserialize and serialize.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PurchaseOrderSupplierDto", $serializer, 4);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("logoUrl", true);
            generatedDescriptor.l("phone", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            // Slots follow element order: the plain string entry for id and name, then the wrapped
            // entry for the two optional strings that deserialize reads as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, v_2.R(stringSerializer), v_2.R(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PurchaseOrderSupplierDto) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PurchaseOrderSupplierDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String id = null;
            String name = null;
            String logoUrl = null;
            String phone = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // A result of -1 ends the loop, and indices 0 to 3 each fill one field and set one
                // bit. Any other index throws UnknownFieldException before construction.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // The current value is passed as the previous one, so a repeated key hands the
                    // earlier result back to the decoder.
                    logoUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, g0_2.a, logoUrl);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    phone = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, g0_2.a, phone);
                    seenMask |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            // The required-key check happens inside the constructor, after endStructure.
            return new PurchaseOrderSupplierDto(seenMask, id, name, logoUrl, phone);
        }

        public final void serialize(Encoder encoder, PurchaseOrderSupplierDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            // optional fields are written only when forced or non-null
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.logoUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, g0_2.a, value.logoUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.phone != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, g0_2.a, value.phone);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
