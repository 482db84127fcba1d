/*
 * Wraps a full menu answer: an optional establishment, a required list of categories and an
 * optional list of kitchen sections, with a nested $serializer covering those elements at indices
 * 0 to 2. deserialize gathers elements in any order and sets mask bits 1, 2 and 4 as each one
 * arrives. The mask constructor then insists on categories and sets any absent optional element to
 * null. serialize always writes categories and skips a null establishment or sections unless the
 * encoder asks for defaults, which matches what decode restores. Code that builds the answer
 * directly uses the three-argument constructor, which applies no mask.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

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

@d_2
public final class MenuResponseDto {
    public final EstablishmentInfoDto establishment;
    public final List<MenuCategoryDto> categories;
    /** The menu's kitchen sections (printing routes by them); null when the answer has none. */
    public final List<MenuSectionDto> sections;
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the categories list serializer and slot 2 the sections one; slot 0 stays null
     * because establishment uses EstablishmentInfoDto.$serializer.INSTANCE directly.
     */
    public static final KSerializer[] serializers = {null, new c_2(MenuCategoryDto.$serializer.INSTANCE, 0), new c_2(MenuSectionDto.$serializer.INSTANCE, 0)};

    // Bits in mask tell which fields were present in the decoded input.
    public MenuResponseDto(int mask, EstablishmentInfoDto establishment, List categories, List sections) {
        // Only categories is required. A mask of 5 (establishment and sections) gives 5 & 2 = 0,
        // which reaches T_2.f and the throw; a mask of 2 succeeds with establishment and sections
        // both null.
        if (2 != (mask & 2)) {
            T_2.f(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.establishment = null;
        } else {
            this.establishment = establishment;
        }
        // Taken as passed, since its bit has already been checked above.
        this.categories = categories;
        this.sections = (mask & 4) == 0 ? null : sections;
    }

    /**
     * Sets all three fields as given, with no presence mask and no check on any argument.
     */
    public MenuResponseDto(EstablishmentInfoDto establishment, List<MenuCategoryDto> categories, List<MenuSectionDto> sections) {
        this.establishment = establishment;
        this.categories = categories;
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MenuResponseDto) {
            MenuResponseDto menuResponseDto = (MenuResponseDto) obj;
            if (l_2.a(this.establishment, menuResponseDto.establishment)) {
                // Equal only when establishment, categories and sections all match under l_2.a.
                if (l_2.a(this.categories, menuResponseDto.categories) && l_2.a(this.sections, menuResponseDto.sections)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EstablishmentInfoDto establishmentInfoDto = this.establishment;
        // Null establishment and null sections each count as 0. With establishment null, a
        // categories hash of 5 and sections null, the result is (0*31 + 5)*31 + 0 = 155.
        int hash = this.categories.hashCode() + ((establishmentInfoDto == null ? 0 : establishmentInfoDto.hashCode()) * 31);
        return hash * 31 + (this.sections == null ? 0 : this.sections.hashCode());
    }

    @Override
    public final String toString() {
        // The fields appear in descriptor order, and nulls are printed as the text null.
        return "MenuResponseDto(establishment=" + this.establishment + ", categories=" + this.categories + ", sections=" + this.sections + ")";
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The true flags fall on establishment and sections, the two elements the mask
            // constructor sets to null when absent; categories carries false.
            V_2 pluginGeneratedSerialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.MenuResponseDto", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("establishment", true);
            pluginGeneratedSerialDescriptor.l("categories", false);
            pluginGeneratedSerialDescriptor.l("sections", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in index order. Elements 0 and 2 are wrapped by v_2.R, matching the
            // decodeNullableSerializableElement calls deserialize makes for those two indices.
            return new KSerializer[]{v_2.R(EstablishmentInfoDto.$serializer.INSTANCE), MenuResponseDto.serializers[1], v_2.R(MenuResponseDto.serializers[2])};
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
        public final MenuResponseDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = MenuResponseDto.serializers;
            boolean running = true;
            int mask = 0;
            EstablishmentInfoDto establishment = null;
            List categories = null;
            List sections = null;
            // The loop runs until decodeElementIndex returns -1, and elements may arrive in any
            // order.
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // An explicit null in the input is accepted here and still sets bit 1,
                        // giving the same null as an absent element.
                        establishment = (EstablishmentInfoDto) composite.decodeNullableSerializableElement(serialDescriptor, 0, EstablishmentInfoDto.$serializer.INSTANCE, establishment);
                        mask |= 1;
                    } else if (index == 1) {
                        categories = (List) composite.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], categories);
                        mask |= 2;
                    } else if (index == 2) {
                        sections = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, elementSerializers[2], sections);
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
            // A missing categories element is detected inside this constructor call.
            return new MenuResponseDto(mask, establishment, categories, sections);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MenuResponseDto) obj);
        }

        public final void serialize(Encoder encoder, MenuResponseDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = MenuResponseDto.serializers;
            // Left out when null, so the output decodes back to null because bit 1 stays unset.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.establishment != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, EstablishmentInfoDto.$serializer.INSTANCE, value.establishment);
            }
            // categories has no default to compare against and is written every time.
            output.encodeSerializableElement(serialDescriptor, 1, elementSerializers[1], value.categories);
            // A null sections is skipped unless defaults are requested, and bit 4 then restores it
            // to null on decode.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.sections != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, elementSerializers[2], value.sections);
            }
            output.endStructure(serialDescriptor);
        }
    }

    /** The serializer as Kotlin callers name it, MenuResponseDto.serializer(). */
    public static KSerializer<MenuResponseDto> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as the static serializer method, so both entry points share
         * one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
