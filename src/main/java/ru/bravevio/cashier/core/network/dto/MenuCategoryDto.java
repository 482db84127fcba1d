/*
 * Holds one menu category for kotlinx.serialization, with a nested $serializer that maps the
 * elements id, name, order and dishes to indices 0 to 3. deserialize reads elements in whatever
 * order the decoder yields them and records each one it sees as a bit in a mask. It then hands
 * everything to the mask constructor, which requires id and name and fills defaults for the rest.
 * serialize always writes id and name and leaves out order and dishes when they hold those same
 * defaults, so decoding its output rebuilds an equal object.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

@d_2
public final class MenuCategoryDto {
    public final String id;
    public final String name;
    /**
     * Set to 0 when the input has no order element; serialize leaves the element out at 0.
     */
    public final int order;
    /**
     * Set to v_2.d when the input has no dishes element.
     */
    public final List<DishDto> dishes;
    /** The table screen's category discount (OrderScreens.categoryLabel, the chips of TableDetailScreen): the menu carries none. */
    public final int discountPercent = 0;
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor, but only slot 3 is filled: the dishes list serializer built
     * around DishDto.$serializer.INSTANCE. Slots 0 to 2 stay null because id, name and order go
     * through the string and int element calls instead.
     */
    public static final KSerializer[] serializers = {null, null, null, new c_2(DishDto.$serializer.INSTANCE, 0)};

    // Bits in mask tell which fields were present in the decoded input.
    public MenuCategoryDto(int mask, int order, String id, String name, List dishes) {
        List resolvedDishes;
        // id is bit 1 and name is bit 2, so both present gives 3. For a mask of 13 (id, order,
        // dishes), 13 & 3 is 1, so T_2.f receives the mask, the required bits and the descriptor,
        // and the throw ends construction if that call returns.
        if ((mask & 3) != 3) {
            T_2.f(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 marks order, so a mask of 3 leaves order at 0 whatever value was passed in.
        this.order = (mask & 4) == 0 ? 0 : order;
        // Bit 8 marks dishes; without it the field takes v_2.d, the same value serialize compares
        // against before writing dishes.
        if ((mask & 8) == 0) {
            resolvedDishes = v_2.d;
        } else {
            resolvedDishes = dishes;
        }
        this.dishes = resolvedDishes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares id, name, order and dishes in that sequence and stops at the first mismatch;
        // discountPercent takes no part here, nor in hashCode or toString.
        if (obj instanceof MenuCategoryDto) {
            MenuCategoryDto menuCategoryDto = (MenuCategoryDto) obj;
            if (l_2.a(this.id, menuCategoryDto.id)) {
                if (l_2.a(this.name, menuCategoryDto.name)) {
                    if (this.order != menuCategoryDto.order) {
                        return false;
                    }
                    if (l_2.a(this.dishes, menuCategoryDto.dishes)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is ((id*31 + name)*31 + order)*31 + dishes. With hashes 1, 2, order 3 and
        // dishes hash 4 that is 33, then 1026, then 31810. id and name are required on decode and
        // are hashed without null checks.
        return this.dishes.hashCode() + ((((this.name.hashCode() + (this.id.hashCode() * 31)) * 31) + this.order) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuCategoryDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", dishes=");
        sb.append(this.dishes);
        sb.append(")");
        return sb.toString();
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The 4 is the element count, and each l call registers a name in index order. The
            // true flags fall on order and dishes, exactly the elements the mask constructor gives
            // defaults for.
            V_2 pluginGeneratedSerialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.MenuCategoryDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.l("id", false);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("order", true);
            pluginGeneratedSerialDescriptor.l("dishes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions must match the descriptor indices: element 2 uses D_2.a and element 3 uses
            // the list serializer from slot 3, the one deserialize and serialize also use.
            return new KSerializer[]{g0_2.a, g0_2.a, D_2.a, MenuCategoryDto.serializers[3]};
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
        public final MenuCategoryDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = MenuCategoryDto.serializers;
            String id = null;
            boolean running = true;
            int mask = 0;
            String name = null;
            List dishes = null;
            int order = 0;
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
            // index outside 0 to 3 throws UnknownFieldException instead of being skipped.
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                order = composite.decodeIntElement(serialDescriptor, 2);
                                mask |= 4;
                            } else if (index == 3) {
                                // The dishes decoded so far are passed as the previous value, so a
                                // repeated dishes element is decoded with the earlier one
                                // available.
                                dishes = (List) composite.decodeSerializableElement(serialDescriptor, 3, elementSerializers[3], dishes);
                                mask |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            name = composite.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    running = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // A missing id or name is detected here, inside the constructor's mask check, not in
            // the loop.
            return new MenuCategoryDto(mask, order, id, name, dishes);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MenuCategoryDto) obj);
        }

        public final void serialize(Encoder encoder, MenuCategoryDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = MenuCategoryDto.serializers;
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            // order is written when it is nonzero or when the encoder asks for defaults; at 0 it
            // is left out and decodes back to 0 because bit 4 stays unset.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.order != 0) {
                output.encodeIntElement(serialDescriptor, 2, value.order);
            }
            // dishes is skipped when l_2.a matches it to v_2.d, the value the constructor restores
            // when bit 8 is missing.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !l_2.a(value.dishes, v_2.d)) {
                output.encodeSerializableElement(serialDescriptor, 3, elementSerializers[3], value.dishes);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the same one the mask constructor uses for its
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
