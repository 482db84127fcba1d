/*
 * Holds one store product and converts it to and from a kotlinx.serialization format through the
 * nested $serializer. Decoding walks the elements the decoder reports, keeps each value in a local
 * and sets bit 1 << index in a seen mask. It then passes everything to the mask-taking
 * constructor, which checks the required bits and fills defaults for absent optional fields.
 * Encoding writes id and name on every call and skips optional fields that still hold the defaults
 * the constructor would restore, so a round trip gives back the same values. The descriptor built
 * in the static block fixes the element order (0 id to 9 stockQty) that both directions index by.
 */
package ru.bravevio.cashier.core.network.dto;

import C.e_2;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.J_2;
import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.h_2;

import s2.c_2;

@d_2
public final class StoreProductDto {

    /**
     * Single companion instance; its serializer() hands out the $serializer singleton, so every
     * caller shares one descriptor.
     */
    public static final Companion Companion = new Companion();

    public final String id;

    public final String categoryId;

    public final String name;

    public final String description;

    public final String imageUrl;

    public final String unit;

    public final long price;

    public final int vatRate;

    public final String packSize;

    /**
     * Boxed so an absent or explicitly null quantity stays null and is not confused with a stock
     * of 0.
     */
    public final Integer stockQty;

    /** The category under the name the store's cart comparator reads it by. */
    public final String category;

    // Each bit of seen marks a field present in the input; absent optional fields take their defaults.
    public StoreProductDto(int seen, String id, String categoryId, String name,
            String description, String imageUrl, String unit, long price, int vatRate,
            String packSize, Integer stockQty) {
        // Mask 5 is bits 0 and 2, that is id and name, the two elements the descriptor registers
        // with false. For example seen = 4 (name only) gives 4 & 5 = 4, so T_2.f is called with
        // the descriptor. Should it return, throw null raises a NullPointerException, so no
        // instance is built without both bits.
        if (5 != (seen & 5)) {
            T_2.f(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 2 is element index 1; an absent categoryId and one present with an explicit null
        // both end up as null.
        if ((seen & 2) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        // Must follow the categoryId branch so category copies the resolved value, including the
        // null default. category is never decoded, encoded, compared, hashed or printed, so it
        // only ever follows categoryId.
        this.category = this.categoryId;
        this.name = name;
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 32) == 0) {
            // Bit 32 (index 5) unset yields the unit literal. serialize compares against the same
            // literal when deciding to skip unit, so an omitted unit reads back unchanged.
            this.unit = "шт";
        } else {
            this.unit = unit;
        }
        if ((seen & 64) == 0) {
            // Bits 64 and 128 guard the two primitives; deserialize's locals already start at 0,
            // so with a clear bit the stored value is 0 either way.
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seen & 128) == 0) {
            this.vatRate = 0;
        } else {
            this.vatRate = vatRate;
        }
        if ((seen & 256) == 0) {
            this.packSize = null;
        } else {
            this.packSize = packSize;
        }
        // Bit 512 is index 9, the last element. For example seen = 5 | 512 = 517 yields a product
        // with id, name and stockQty set and every other field at its default.
        if ((seen & 512) == 0) {
            this.stockQty = null;
        } else {
            this.stockQty = stockQty;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass can take part
        // in the comparison.
        if (!(other instanceof StoreProductDto)) return false;
        StoreProductDto storeProductDto = (StoreProductDto) other;
        // Compares the ten serialized fields in declaration order, object fields through l_2.a and
        // price and vatRate with !=; category is left out.
        if (!l_2.a(id, storeProductDto.id)) return false;
        if (!l_2.a(categoryId, storeProductDto.categoryId)) return false;
        if (!l_2.a(name, storeProductDto.name)) return false;
        if (!l_2.a(description, storeProductDto.description)) return false;
        if (!l_2.a(imageUrl, storeProductDto.imageUrl)) return false;
        if (!l_2.a(unit, storeProductDto.unit)) return false;
        if (price != storeProductDto.price) return false;
        if (vatRate != storeProductDto.vatRate) return false;
        if (!l_2.a(packSize, storeProductDto.packSize)) return false;
        if (!l_2.a(stockQty, storeProductDto.stockQty)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash as a running multiply-by-31 chain over the same ten fields equals
        // compares, in declaration order. categoryId, description, imageUrl, packSize and stockQty
        // add 0 when null, and id is dereferenced without a null check.
        int idHash = id.hashCode() * 31;
        String categoryIdValue = categoryId;
        int nameHash = e_2.g(name, (idHash + (categoryIdValue == null ? 0 : categoryIdValue.hashCode())) * 31, 31);
        String descriptionValue = description;
        int descriptionHash = (nameHash + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        String imageUrlValue = imageUrl;
        int imageUrlHash = (descriptionHash + (imageUrlValue == null ? 0 : imageUrlValue.hashCode())) * 31;
        String unitValue = unit;
        int priceHash = e_2.e(e_2.g(unitValue, imageUrlHash, 31), 31, price);
        int vatRateHash = h_2.a(vatRate, priceHash, 31);
        String packSizeValue = packSize;
        int packSizeHash = (vatRateHash + (packSizeValue == null ? 0 : packSizeValue.hashCode())) * 31;
        Integer stockQtyValue = stockQty;
        return packSizeHash + (stockQtyValue != null ? stockQtyValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        String idValue = id;
        String categoryIdValue = categoryId;
        String nameValue = name;
        String descriptionValue = description;
        String imageUrlValue = imageUrl;
        String unitValue = unit;
        long priceValue = price;
        int vatRateValue = vatRate;
        String packSizeValue = packSize;
        Integer stockQtyValue = stockQty;
        // Prints the ten serialized fields in declaration order; category does not appear.
        StringBuilder builder = e_2.s("StoreProductDto(id=", idValue, ", categoryId=", categoryIdValue, ", name=");
        e_2.y(builder, nameValue, ", description=", descriptionValue, ", imageUrl=");
        e_2.y(builder, imageUrlValue, ", unit=", unitValue, ", price=");
        builder.append(priceValue);
        builder.append(", vatRate=");
        builder.append(vatRateValue);
        builder.append(", packSize=");
        builder.append(packSizeValue);
        builder.append(", stockQty=");
        builder.append(stockQtyValue);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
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
            // The count 10 matches the ten l calls that follow. Their order fixes element indices
            // 0 to 9, which deserialize's cases and serialize's index arguments rely on. Only id
            // and name get false, the same two the constructor's required mask 5 covers.
            V_2 pluginGeneratedSerialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.StoreProductDto", instance, 10);
            pluginGeneratedSerialDescriptor.l("id", false);
            pluginGeneratedSerialDescriptor.l("categoryId", true);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("description", true);
            pluginGeneratedSerialDescriptor.l("imageUrl", true);
            pluginGeneratedSerialDescriptor.l("unit", true);
            pluginGeneratedSerialDescriptor.l("price", true);
            pluginGeneratedSerialDescriptor.l("vatRate", true);
            pluginGeneratedSerialDescriptor.l("packSize", true);
            pluginGeneratedSerialDescriptor.l("stockQty", true);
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
        public KSerializer[] childSerializers() {
            // Entries line up with element indices 0 to 9. Positions 1, 3, 4, 8 and 9 go through
            // v_2.R, the same indices deserialize reads with decodeNullableSerializableElement.
            // Index 6 (price) uses J_2.a and index 7 (vatRate) uses D_2.a directly.
            g0_2 stringSerializer = g0_2.a;
            KSerializer categoryIdSerializer = v_2.R(stringSerializer);
            KSerializer descriptionSerializer = v_2.R(stringSerializer);
            KSerializer imageUrlSerializer = v_2.R(stringSerializer);
            D_2 intSerializer = D_2.a;
            return new KSerializer[]{stringSerializer, categoryIdSerializer, stringSerializer, descriptionSerializer, imageUrlSerializer, stringSerializer, J_2.a, intSerializer, v_2.R(stringSerializer), v_2.R(intSerializer)};
        }

        @Override
        public StoreProductDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            int vatRate = 0;
            int seen = 0;
            String id = null;
            String categoryId = null;
            String name = null;
            String description = null;
            String imageUrl = null;
            String unit = null;
            long price = 0;
            Integer stockQty = null;
            String packSize = null;
            // decodeElementIndex returns the next element index, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure is exhausted. Each case stores the
            // value and sets bit 1 << index; for example index 6 sets 64.
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local is passed in as the previous value. A repeated key
                        // therefore hands the decoder what was read before, and the last
                        // occurrence ends up in the local.
                        categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, g0_2.a, categoryId);
                        seen |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        description = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, g0_2.a, description);
                        seen |= 8;
                        break;
                    case 4:
                        imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, g0_2.a, imageUrl);
                        seen |= 16;
                        break;
                    case 5:
                        unit = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        price = input.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        vatRate = input.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        packSize = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, g0_2.a, packSize);
                        seen |= 256;
                        break;
                    case 9:
                        stockQty = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 9, D_2.a, stockQty);
                        seen |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 stops decoding with an exception instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing id or name is reported only
            // after the whole object has been consumed.
            input.endStructure(serialDescriptor);
            return new StoreProductDto(seen, id, categoryId, name, description, imageUrl, unit, price, vatRate, packSize, stockQty);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast with ClassCastException.
            serialize(encoder, (StoreProductDto) value);
        }

        public void serialize(Encoder encoder, StoreProductDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Optional fields are written only when they differ from their defaults or the format asks for defaults.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.categoryId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, g0_2.a, value.categoryId);
            }
            // name, like id just above, has no default and is written on every call, matching the
            // constructor's required bits.
            output.encodeStringElement(serialDescriptor, 2, value.name);
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, g0_2.a, value.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, g0_2.a, value.imageUrl);
            }
            // For example unit equal to the literal, price 0 and vatRate 0 are all skipped unless
            // shouldEncodeElementDefault is true for that index. On read the constructor sees
            // those bits clear and restores the same values.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !l_2.a(value.unit, "шт")) {
                output.encodeStringElement(serialDescriptor, 5, value.unit);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.price != 0L) {
                output.encodeLongElement(serialDescriptor, 6, value.price);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.vatRate != 0) {
                output.encodeIntElement(serialDescriptor, 7, value.vatRate);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.packSize != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, g0_2.a, value.packSize);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.stockQty != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, D_2.a, value.stockQty);
            }
            // Closes the structure after all ten element slots have been considered, in index
            // order 0 to 9.
            output.endStructure(serialDescriptor);
        }
    }
}
