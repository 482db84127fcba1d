/*
 * Models a named store category that holds a list of StoreProductDto entries, with a
 * kotlinx.serialization serializer for it. Decoding reads elements by index into locals and
 * records each one seen as a bit in a mask, then passes that mask to the four-argument
 * constructor, which enforces required fields and fills the default. Encoding writes id and name
 * every time but leaves out products when it equals the default, so a decoded value compares equal
 * to the one that was encoded.
 */
package ru.bravevio.cashier.core.network.dto;

import C.e_2;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.V_2;
import e3.y_2;
import e3.c_2;
import e3.T_2;
import e3.g0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

@d_2
public final class StoreCategoryGroupDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 2 holds the c_2 serializer wrapping StoreProductDto.$serializer and is shared by both
     * encoding and decoding; slots 0 and 1 are null because childSerializers puts g0_2.a there for
     * the two string fields.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new c_2(StoreProductDto.$serializer.INSTANCE, 0)};
    public final String id;
    public final String name;
    public final List products;

    public StoreCategoryGroupDto(int i, String id, String name, List products) {
            // Bits of i mark which fields were present in the decoded input; missing products default to an empty list.
            if (3 != (i & 3)) {
                T_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.name = name;
            if ((i & 4) == 0) {
                this.products = v_2.d;
            } else {
                this.products = products;
            }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreCategoryGroupDto)) {
            return false;
        }
        StoreCategoryGroupDto storeCategoryGroupDto = (StoreCategoryGroupDto) obj;
        return l_2.a(this.id, storeCategoryGroupDto.id) && l_2.a(this.name, storeCategoryGroupDto.name) && l_2.a(this.products, storeCategoryGroupDto.products);
    }

    @Override
    public final int hashCode() {
        // Multiplies id's hash by 31 and passes it with name to e_2.g, then adds the hash of
        // products, so all three fields affect the result, as they do in equals.
        return this.products.hashCode() + e_2.g(this.name, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        List products = this.products;
        StringBuilder sb = e_2.s("StoreCategoryGroupDto(id=", id, ", name=", name, ", products=");
        sb.append(products);
        sb.append(")");
        return sb.toString();
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            V_2 pluginDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto", INSTANCE, 3);
            pluginDescriptor.l("id", false);
            pluginDescriptor.l("name", false);
            // Only products is flagged optional here, which matches the constructor demanding bits
            // 1 and 2 but not bit 4.
            pluginDescriptor.l("products", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{g0_2.a, g0_2.a, StoreCategoryGroupDto.CHILD_SERIALIZERS[2]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StoreCategoryGroupDto) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final StoreCategoryGroupDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = StoreCategoryGroupDto.CHILD_SERIALIZERS;
            String name = null;
            // Collects one bit per element actually read (1, 2, 4); the constructor uses it to
            // tell absent fields from present ones.
            int i = 0;
            String id = null;
            List list = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the structure; any index other than 0 to 2 is rejected as an
                // unknown field.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // The list decoded so far is passed as the previous value, so a
                            // repeated products key is decoded with the earlier result in hand.
                            list = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], list);
                            i |= 4;
                        } else {
                            name = input.decodeStringElement(descriptor, 1);
                            i |= 2;
                        }
                    } else {
                        id = input.decodeStringElement(descriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            return new StoreCategoryGroupDto(i, id, name, list);
        }

        public final void serialize(Encoder encoder, StoreCategoryGroupDto storeCategoryGroupDto) {
            l_2.e(encoder, "encoder");
            l_2.e(storeCategoryGroupDto, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = StoreCategoryGroupDto.CHILD_SERIALIZERS;
            String id = storeCategoryGroupDto.id;
            List list = storeCategoryGroupDto.products;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, storeCategoryGroupDto.name);
            // Products is skipped when it equals v_2.d, the same value the constructor assigns
            // when bit 4 is missing, unless the encoder asks for defaults to be written; decoding
            // the output still rebuilds an equal object.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !l_2.a(list, v_2.d)) {
                output.encodeSerializableElement(descriptor, 2, serializers[2], list);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared instance, whose descriptor is built once in its static
            // block.
            return $serializer.INSTANCE;
        }
    }
}
