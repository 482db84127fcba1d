/*
 * Holds one dish from a network answer and converts it to and from kotlinx.serialization formats
 * through the nested $serializer singleton, which Companion.serializer() returns. Decoding walks
 * the element indices the decoder reports, keeps each value in a local and sets bit 1<<index in a
 * mask. The mask-taking constructor then rejects input that lacks id, name or price, sets each
 * absent optional field to null, and sets an absent modifiers list to EmptyListHolder.LIST.
 * Encoding writes the three required fields unconditionally and writes the optional ones only when
 * they are set or when the format asks for defaults. The a, b, c and l fields copy id, name, price
 * and modifiers, and equals, hashCode and toString leave them out.
 */
package ru.bravevio.cashier.core.network.dto;

import checks.Checks;

import collectionutil.EmptyListHolder;

import serializers.BigDecimalSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import generated.GeneratedDescriptor;
import generated.GeneratedTypeSerializer;
import generated.IndexedListSerializer;
import generated.SerializationUtils;
import generated.StringValueSerializer;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import markers.SerializerMarker;

import objhash.ObjectHash;

import serialcore.SerializableClass;
import kotlinx.serialization.UnknownFieldException;

import serialhelpers.NullableSerializers;

import textutil.StringBuilderHelper;

@SerializableClass
public final class DishDto {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Only slot 11, the ModifierDto list
     * serializer, is filled, because childSerializers, deserialize and serialize read only
     * kSerializers[11] and build the string and decimal serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, new IndexedListSerializer(ModifierDto.$serializer.INSTANCE, 0)};
    public final String id;
    public final String name;
    public final BigDecimal price;
    /**
     * Optional. It is null whenever the decoded input had no base_price key, because the
     * constructor clears it when mask bit 8 is unset.
     */
    public final BigDecimal basePrice;
    public final String description;
    public final String image;
    public final String photoUrl;
    public final String weight;
    public final String section;
    public final String sectionId;
    public final String sectionName;
    /**
     * Set to EmptyListHolder.LIST when mask bit 2048 is clear, so a missing modifiers key gives an
     * empty list rather than null. hashCode calls modifiers.hashCode() without a null check.
     */
    public final List<ModifierDto> modifiers;
    // The names the screen holder app.ui.ComposeUtils reads: a id, b name, c price, l modifiers.
    public final String a;
    public final String b;
    public final BigDecimal c;
    public final List<ModifierDto> l;

    /** The struck-through old price of the table screen's dish card (OrderScreens.cartScreen): the base price. */
    public final BigDecimal oldPrice() {
        return this.basePrice;
    }

    /**
     * Stateless singleton shared by every encode and decode of DishDto. Its static descriptor
     * fixes the wire key and index of each element, and those indices must stay aligned with the
     * mask bits in deserialize, the constructor checks and the childSerializers order.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedTypeSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Twelve elements. The second addElement argument marks an element optional, so only
            // id, name and price (indices 0 to 2) are required, which matches the 7 the
            // constructor checks.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.bravevio.cashier.core.network.dto.DishDto", INSTANCE, 12);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("price", false);
            // For base_price, section_id and section_name the wire keys differ from the field
            // names. Renaming a key here changes the JSON this class reads and writes.
            generatedDescriptor.addElement("base_price", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("photoUrl", true);
            generatedDescriptor.addElement("weight", true);
            generatedDescriptor.addElement("section", true);
            generatedDescriptor.addElement("section_id", true);
            generatedDescriptor.addElement("section_name", true);
            generatedDescriptor.addElement("modifiers", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override // GeneratedTypeSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializers = DishDto.serializers;
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            // The order must match the descriptor indices: id and name as plain strings, price as
            // a plain decimal, indices 3 to 10 wrapped as nullable, and index 11 the shared list
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, decimalSerializer, NullableSerializers.nullable(decimalSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), kSerializers[11]};
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (DishDto) value);
        }

        @Override // GeneratedTypeSerializer
        public KSerializer[] typeParametersSerializers() {
            return SerializationUtils.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final DishDto deserialize(Decoder decoder) {
            Checks.requireParam(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = DishDto.serializers;
            String section = null;
            List modifiers = null;
            String sectionId = null;
            String sectionName = null;
            String id = null;
            String name = null;
            BigDecimal price = null;
            BigDecimal basePrice = null;
            String description = null;
            String image = null;
            String photoUrl = null;
            String weight = null;
            // Bit 1<<index is set for each element seen. For example, input with id, name, price
            // and modifiers gives 1|2|4|2048 = 2055, and the constructor uses that mask to tell
            // absent keys apart.
            int mask = 0;
            boolean running = true;
            while (running) {
                // -1 means the decoder has no more elements. Keys may arrive in any order, and
                // each case handles one descriptor index.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value, so if a key repeats,
                        // the serializer is handed the earlier result.
                        price = (BigDecimal) composite.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, price);
                        mask |= 4;
                        break;
                    case 3:
                        // Nullable decoding accepts an explicit null and sets the bit either way.
                        // Because the default is also null, an explicit null ends up the same as a
                        // missing key.
                        basePrice = (BigDecimal) composite.decodeNullableSerializableElement(serialDescriptor, 3, BigDecimalSerializer.INSTANCE, basePrice);
                        mask |= 8;
                        break;
                    case 4:
                        description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, description);
                        mask |= 16;
                        break;
                    case 5:
                        image = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, image);
                        mask |= 32;
                        break;
                    case 6:
                        photoUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringValueSerializer.INSTANCE, photoUrl);
                        mask |= 64;
                        break;
                    case 7:
                        weight = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringValueSerializer.INSTANCE, weight);
                        mask |= 128;
                        break;
                    case 8:
                        section = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringValueSerializer.INSTANCE, section);
                        mask |= 256;
                        break;
                    case 9:
                        sectionId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringValueSerializer.INSTANCE, sectionId);
                        mask |= 512;
                        break;
                    case 10:
                        sectionName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringValueSerializer.INSTANCE, sectionName);
                        mask |= 1024;
                        break;
                    case 11:
                        // Decoded with the list serializer held in slot 11 of the shared array,
                        // not through a nullable wrapper as indices 3 to 10 are.
                        modifiers = (List) composite.decodeSerializableElement(serialDescriptor, 11, kSerializers[11], modifiers);
                        mask |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure follows the last element so the decoder finishes the object before the
            // DTO is built from the locals.
            composite.endStructure(serialDescriptor);
            return new DishDto(mask, id, name, price, basePrice, description, image, photoUrl, weight, section, sectionId, sectionName, modifiers);
        }

        public final void serialize(Encoder encoder, DishDto value) {
            Checks.requireParam(encoder, "encoder");
            Checks.requireParam(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = DishDto.serializers;
            // The required elements 0 to 2 are written unconditionally, in descriptor order.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            composite.encodeSerializableElement(serialDescriptor, 2, decimalSerializer, value.price);
            // Each optional element is skipped when null unless shouldEncodeElementDefault asks
            // for defaults, in which case an explicit null is written. A skipped key decodes back
            // to null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.basePrice != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, decimalSerializer, value.basePrice);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, value.description);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value.image != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, value.image);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || value.photoUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringValueSerializer.INSTANCE, value.photoUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.weight != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringValueSerializer.INSTANCE, value.weight);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || value.section != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringValueSerializer.INSTANCE, value.section);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || value.sectionId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringValueSerializer.INSTANCE, value.sectionId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || value.sectionName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, StringValueSerializer.INSTANCE, value.sectionName);
            }
            // modifiers are omitted when they equal the default empty list
            if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || !Checks.areEqual(value.modifiers, EmptyListHolder.LIST)) {
                // A skipped modifiers key decodes back to EmptyListHolder.LIST through the
                // constructor, so an empty list keeps its value through a round trip.
                composite.encodeSerializableElement(serialDescriptor, 11, kSerializers[11], value.modifiers);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton for callers that need to hand the DishDto
         * serializer to a format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the DTO from decoded values, where seen is the presence mask from deserialize and its
     * low three bits must all be set. For example, seen 3 (id and name only) gives 3 & 7 = 3, not
     * 7, so throwMissingFields is called with the mask, the required bits 7 and the descriptor.
     */
    public DishDto(int seen, String id, String name, BigDecimal price, BigDecimal basePrice, String description, String image, String photoUrl, String weight, String section, String sectionId, String sectionName, List modifiers) {
        if (7 != (seen & 7)) {
            SerializationUtils.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Leaves the constructor without assigning the final fields, and raises
            // NullPointerException if reached.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.price = price;
        // Each optional field keeps its argument only when its bit is set. With bit 8 clear,
        // basePrice becomes null whatever was passed.
        if ((seen & 8) == 0) {
            this.basePrice = null;
        } else {
            this.basePrice = basePrice;
        }
        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 32) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 64) == 0) {
            this.photoUrl = null;
        } else {
            this.photoUrl = photoUrl;
        }
        if ((seen & 128) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        if ((seen & 256) == 0) {
            this.section = null;
        } else {
            this.section = section;
        }
        if ((seen & 512) == 0) {
            this.sectionId = null;
        } else {
            this.sectionId = sectionId;
        }
        if ((seen & 1024) == 0) {
            this.sectionName = null;
        } else {
            this.sectionName = sectionName;
        }
        this.modifiers = (seen & 2048) == 0 ? EmptyListHolder.LIST : modifiers;
        // These copies are taken after every field is set, so the aliases hold the same references
        // as id, name, price and modifiers, including the empty-list default.
        this.a = this.id;
        this.b = this.name;
        this.c = this.price;
        this.l = this.modifiers;
    }

    /**
     * Compares all twelve primary fields in declaration order. The alias fields a, b, c and l are
     * left out; they only copy id, name, price and modifiers.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DishDto)) {
            return false;
        }
        DishDto dishDto = (DishDto) obj;
        return Checks.areEqual(this.id, dishDto.id) && Checks.areEqual(this.name, dishDto.name) && Checks.areEqual(this.price, dishDto.price) && Checks.areEqual(this.basePrice, dishDto.basePrice) && Checks.areEqual(this.description, dishDto.description) && Checks.areEqual(this.image, dishDto.image) && Checks.areEqual(this.photoUrl, dishDto.photoUrl) && Checks.areEqual(this.weight, dishDto.weight) && Checks.areEqual(this.section, dishDto.section) && Checks.areEqual(this.sectionId, dishDto.sectionId) && Checks.areEqual(this.sectionName, dishDto.sectionName) && Checks.areEqual(this.modifiers, dishDto.modifiers);
    }

    public final int hashCode() {
        // Folds id, name and price with multiplier 31 through the helpers. After that, each
        // nullable field adds 0 when null before the running value is multiplied by 31 again, in
        // the same field order as equals.
        int afterPrice = ObjectHash.add(this.price, StringBuilderHelper.hashAdd(this.name, this.id.hashCode() * 31, 31), 31);
        BigDecimal basePrice = this.basePrice;
        int afterBasePrice = (afterPrice + (basePrice == null ? 0 : basePrice.hashCode())) * 31;
        String description = this.description;
        int afterDescription = (afterBasePrice + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        int afterImage = (afterDescription + (image == null ? 0 : image.hashCode())) * 31;
        String photoUrl = this.photoUrl;
        int afterPhotoUrl = (afterImage + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        String weight = this.weight;
        int afterWeight = (afterPhotoUrl + (weight == null ? 0 : weight.hashCode())) * 31;
        String section = this.section;
        int afterSection = (afterWeight + (section == null ? 0 : section.hashCode())) * 31;
        String sectionId = this.sectionId;
        int afterSectionId = (afterSection + (sectionId == null ? 0 : sectionId.hashCode())) * 31;
        String sectionName = this.sectionName;
        // modifiers is added last, with no multiply after it and no null check.
        return this.modifiers.hashCode() + ((afterSectionId + (sectionName != null ? sectionName.hashCode() : 0)) * 31);
    }

    /**
     * Produces DishDto(id=…, name=…, …, modifiers=…) in declaration order, without the alias
     * fields.
     */
    public final String toString() {
        String id = this.id;
        String name = this.name;
        BigDecimal price = this.price;
        BigDecimal basePrice = this.basePrice;
        String description = this.description;
        String image = this.image;
        String photoUrl = this.photoUrl;
        String weight = this.weight;
        String section = this.section;
        String sectionId = this.sectionId;
        String sectionName = this.sectionName;
        // The labels passed next to each value, through start, appendPair and the direct appends,
        // keep the output in field order.
        StringBuilder builder = StringBuilderHelper.start("DishDto(id=", id, ", name=", name, ", price=");
        builder.append(price);
        builder.append(", basePrice=");
        builder.append(basePrice);
        builder.append(", description=");
        StringBuilderHelper.appendPair(builder, description, ", image=", image, ", photoUrl=");
        StringBuilderHelper.appendPair(builder, photoUrl, ", weight=", weight, ", section=");
        StringBuilderHelper.appendPair(builder, section, ", sectionId=", sectionId, ", sectionName=");
        builder.append(sectionName);
        builder.append(", modifiers=");
        builder.append(this.modifiers);
        builder.append(")");
        return builder.toString();
    }
}
