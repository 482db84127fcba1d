/*
 * Pairs one supplier profile with its list of category groups and converts them through the nested
 * $serializer. The shared serializers array holds the list serializer at index 1, and
 * childSerializers, deserialize and serialize all read that same entry. Decoding records present
 * elements in a seen mask. The constructor requires bit 1 (supplier) and substitutes v_2.d for
 * missing categories. Encoding omits categories when they equal v_2.d, so an omitted list reads
 * back as the same value.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

@d_2
public final class StoreSupplierDetailDto {

    public static final Companion Companion = new Companion();

    /**
     * Slot 0 is null because supplier goes through StoreSupplierProfileDto.$serializer directly.
     * Slot 1 wraps StoreCategoryGroupDto's serializer in c_2 once, when the class initialises.
     */
    public static final KSerializer[] serializers = {null, new c_2(StoreCategoryGroupDto.$serializer.INSTANCE, 0)};

    public final StoreSupplierProfileDto supplier;

    /**
     * Raw List; the element type is fixed only by the serializer at serializers[1].
     */
    public final List categories;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field present in the input; missing categories default to an empty list.
    public StoreSupplierDetailDto(int seen, StoreSupplierProfileDto supplier, List categories) {
        // Mask 1 is bit 0, the supplier. For example seen = 2 (categories only) gives 2 & 1 = 0,
        // so T_2.f is called, and if it returns, throw null raises a NullPointerException.
        if (1 != (seen & 1)) {
            T_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.supplier = supplier;
        // Bit 2 is element index 1. The fallback v_2.d is the same value serialize compares
        // against, which keeps skipped and restored lists consistent.
        if ((seen & 2) == 0) {
            this.categories = v_2.d;
        } else {
            this.categories = categories;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreSupplierDetailDto)) {
            return false;
        }
        StoreSupplierDetailDto storeSupplierDetailDto = (StoreSupplierDetailDto) other;
        return l_2.a(this.supplier, storeSupplierDetailDto.supplier) && l_2.a(this.categories, storeSupplierDetailDto.categories);
    }

    @Override
    public int hashCode() {
        // Computes 31 * supplier hash + categories hash, over the same two fields equals checks;
        // neither field is null-checked.
        return this.categories.hashCode() + (this.supplier.hashCode() * 31);
    }

    @Override
    public String toString() {
        StoreSupplierProfileDto storeSupplierProfileDto = this.supplier;
        List list = this.categories;
        StringBuilder sb = new StringBuilder();
        sb.append("StoreSupplierDetailDto(supplier=");
        sb.append(storeSupplierProfileDto);
        sb.append(", categories=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Written fully qualified because the simple name c_2 is already bound by the import of e3.c_2
     * that serializers uses.
     */
    @s2.c_2
    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            V_2 pluginGeneratedSerialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto", instance, 2);
            pluginGeneratedSerialDescriptor.l("supplier", false);
            pluginGeneratedSerialDescriptor.l("categories", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StoreSupplierProfileDto.$serializer.INSTANCE, StoreSupplierDetailDto.serializers[1]};
        }

        @Override
        public StoreSupplierDetailDto deserialize(Decoder decoder) {
            KSerializer[] kSerializerArr;
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            kSerializerArr = StoreSupplierDetailDto.serializers;
            int seen = 0;
            boolean running = true;
            StoreSupplierProfileDto storeSupplierProfileDto = null;
            List list = null;
            while (running) {
                // Same dispatch as a switch: -1 ends the loop, 0 reads supplier and sets bit 1, 1
                // reads categories and sets bit 2, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous list is passed as the old value, so a repeated categories
                        // key gives the decoder what was read before.
                        list = (List) input.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list);
                        seen |= 2;
                    } else {
                        storeSupplierProfileDto = (StoreSupplierProfileDto) input.decodeSerializableElement(serialDescriptor, 0, StoreSupplierProfileDto.$serializer.INSTANCE, storeSupplierProfileDto);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
            // Closes the structure before the constructor runs its required-bit check, so a
            // missing supplier is reported only after all input is consumed.
            input.endStructure(serialDescriptor);
            return new StoreSupplierDetailDto(seen, storeSupplierProfileDto, list);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoreSupplierDetailDto) value);
        }

        public void serialize(Encoder encoder, StoreSupplierDetailDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = StoreSupplierDetailDto.serializers;
            // supplier has no default and is written first on every call, as element 0.
            output.encodeSerializableElement(serialDescriptor, 0, StoreSupplierProfileDto.$serializer.INSTANCE, value.supplier);
            // Categories are written only when non-empty or the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !l_2.a(value.categories, v_2.d)) {
                output.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], value.categories);
            }
            output.endStructure(serialDescriptor);
        }
    }
}
