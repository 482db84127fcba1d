/*
 * Holds one supplier entry that kotlinx.serialization decodes and encodes as eleven elements in a
 * fixed order, from id to productsCount. The nested $serializer builds its element descriptor
 * once, in a static initializer. deserialize reads elements in whatever order the decoder yields
 * them, keeps each in a local and sets one bit per element in a mask. It then passes the mask to
 * the constructor, which keeps present values and substitutes defaults for the rest. serialize
 * always writes id and name, and writes the other elements only under the rule noted there. equals
 * and hashCode cover every field.
 */
package ru.bravevio.cashier.core.network.dto;

import e3.T_2;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import t2.v_2;

/**
 * Supplier entry of the store list. Only id and name are required when decoding;
 * every other element falls back to its default.
 */
@Serializable
public final class StoreSupplierDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 5 (tags) holds a serializer; the other elements name
     * their serializers directly in childSerializers, deserialize and serialize. Both deserialize
     * and serialize read fs[5] from this array, so a change to how tags is encoded is made here.
     */
    public static final KSerializer[] fieldSerializers = {
        null, null, null, null, null, new c_2(StringSerializer.INSTANCE, 0), null, null, null, null, null,
    };
    /**
     * The constructor stores id and name without a default, and hashCode calls hashCode on both
     * unguarded, so a null in either would fail there.
     */
    public final String id;
    public final String name;
    public final String      logoUrl;
    public final String      description;
    public final String      city;
    /**
     * Raw List. When the element is absent the constructor fills in v_2.d, and serialize compares
     * against that same value to decide whether to omit it.
     */
    public final List        tags;
    public final String      deliverySchedule;
    /**
     * Null here means "not given": this is both the absent default and the value serialize treats
     * as default.
     */
    public final Long        minOrderAmount;
    public final Long        freeDeliveryFrom;
    /**
     * Defaults to the literal "ON_DELIVERY" rather than null, which is why hashCode calls
     * paymentTerms.hashCode() without a null check.
     */
    public final String      paymentTerms;
    /**
     * Primitive, so an absent element becomes 0, and serialize skips a 0.
     */
    public final int productsCount;

    /**
     * Reached from deserialize with the collected mask. Example: input with only id, name and city
     * gives seen = 0x1 | 0x2 | 0x10 = 0x13. Then 0x13 & 0x03 = 3 passes the check, city is kept,
     * tags becomes v_2.d, paymentTerms becomes "ON_DELIVERY" and productsCount becomes 0.
     */
    public StoreSupplierDto(int seen,
                            String id,
                            String name,
                            String logoUrl,
                            String description,
                            String city,
                            List tags,
                            String deliverySchedule,
                            Long minOrderAmount,
                            Long freeDeliveryFrom,
                            String paymentTerms,
                            int productsCount) {
        // Each bit of seen marks an element that was present in the input; bits 0 and 1 are required.
        if (3 != (seen & 0x03)) {
            // Example: input lacking name gives seen = 0x01, so 0x01 & 0x03 = 1 != 3. The mask,
            // the required mask 3 and the descriptor go to T_2.f.
            T_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Stops construction on this path; if execution gets here, Java raises
            // NullPointerException, so no instance with a missing id or name is built.
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit n of the mask stands for descriptor element n. For example 0x04 is element 2
        // (logoUrl) and 0x400 is element 10 (productsCount), so bits and indices must move
        // together.
        if ((seen & 0x04) != 0) this.logoUrl = logoUrl;
        else                    this.logoUrl = null;
        if ((seen & 0x08) != 0) this.description = description;
        else                    this.description = null;
        if ((seen & 0x10) != 0) this.city = city;
        else                    this.city = null;
        if ((seen & 0x20) != 0) this.tags = tags;
        else                    this.tags = v_2.d;
        if ((seen & 0x40) != 0) this.deliverySchedule = deliverySchedule;
        else                    this.deliverySchedule = null;
        if ((seen & 0x80) != 0) this.minOrderAmount = minOrderAmount;
        else                    this.minOrderAmount = null;
        if ((seen & 0x100) != 0) this.freeDeliveryFrom = freeDeliveryFrom;
        else                     this.freeDeliveryFrom = null;
        if ((seen & 0x200) != 0) this.paymentTerms = paymentTerms;
        else                     this.paymentTerms = "ON_DELIVERY";
        if ((seen & 0x400) != 0) this.productsCount = productsCount;
        else                     this.productsCount = 0;
    }

    @Override
    public String toString() {
        return "StoreSupplierDto(id=" + id + ", name=" + name + ", logoUrl=" + logoUrl
                + ", description=" + description + ", city=" + city + ", tags=" + tags
                + ", deliverySchedule=" + deliverySchedule + ", minOrderAmount=" + minOrderAmount
                + ", freeDeliveryFrom=" + freeDeliveryFrom + ", paymentTerms=" + paymentTerms
                + ", productsCount=" + productsCount + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Nullable fields
        // contribute 0 when null, matching the null-safe comparisons in equals.
        int h = id.hashCode();
        h = 31 * h + name.hashCode();
        h = 31 * h + (logoUrl != null      ? logoUrl.hashCode()      : 0);
        h = 31 * h + (description != null  ? description.hashCode()  : 0);
        h = 31 * h + (city != null         ? city.hashCode()         : 0);
        h = 31 * h + tags.hashCode();
        h = 31 * h + (deliverySchedule != null ? deliverySchedule.hashCode() : 0);
        h = 31 * h + (minOrderAmount != null   ? minOrderAmount.hashCode()   : 0);
        h = 31 * h + (freeDeliveryFrom != null ? freeDeliveryFrom.hashCode() : 0);
        h = 31 * h + paymentTerms.hashCode();
        h = 31 * h + Integer.hashCode(productsCount);
        return h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null as well, so equals(null) returns false here.
        if (!(other instanceof StoreSupplierDto)) return false;
        StoreSupplierDto r = (StoreSupplierDto) other;
        // Both areEqual and Objects.equals treat two nulls as equal and one null as unequal, so
        // every field is compared null-safely.
        if (!Intrinsics.areEqual(id, r.id)) return false;
        if (!Intrinsics.areEqual(name, r.name)) return false;
        if (!java.util.Objects.equals(logoUrl, r.logoUrl)) return false;
        if (!java.util.Objects.equals(description, r.description)) return false;
        if (!java.util.Objects.equals(city, r.city)) return false;
        if (!Intrinsics.areEqual(tags, r.tags)) return false;
        if (!java.util.Objects.equals(deliverySchedule, r.deliverySchedule)) return false;
        if (!java.util.Objects.equals(minOrderAmount, r.minOrderAmount)) return false;
        if (!java.util.Objects.equals(freeDeliveryFrom, r.freeDeliveryFrom)) return false;
        if (!java.util.Objects.equals(paymentTerms, r.paymentTerms)) return false;
        // productsCount is primitive, so plain == is used.
        return productsCount == r.productsCount;
    }

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is assigned in the first static block. The later block passes it to the
         * descriptor, and Java runs static initializers in text order, so swapping the blocks
         * would hand the descriptor a null.
         */
        public static final $serializer INSTANCE;
        public static final int $stable;

        static {
            INSTANCE = new $serializer();
        }

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            $stable = 8;
            // 0x0B is the element count, 11. The order of addElement calls fixes the indices used
            // by the switch in deserialize and the encode calls in serialize. The boolean marks an
            // element optional, and only id and name are false.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "ru.bravevio.cashier.core.network.dto.StoreSupplierDto", INSTANCE, 0x0B);
            d.addElement("id", false);
            d.addElement("name", false);
            d.addElement("logoUrl", true);
            d.addElement("description", true);
            d.addElement("city", true);
            d.addElement("tags", true);
            d.addElement("deliverySchedule", true);
            d.addElement("minOrderAmount", true);
            d.addElement("freeDeliveryFrom", true);
            d.addElement("paymentTerms", true);
            d.addElement("productsCount", true);
            descriptor = d;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer s = StringSerializer.INSTANCE;
            LongSerializer v = LongSerializer.INSTANCE;
            return new KSerializer[] {
                s, s,
                M1.v_2.R(s),
                M1.v_2.R(s),
                M1.v_2.R(s),
                fieldSerializers[5],
                M1.v_2.R(s),
                M1.v_2.R(v),
                M1.v_2.R(v),
                s,
                IntSerializer.INSTANCE,
            };
        }

        @Override
        public SerialDescriptor getDescriptor() { return descriptor; }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (StoreSupplierDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() { return T_2.b; }

        @Override
        public StoreSupplierDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = descriptor;
            CompositeDecoder c = decoder.beginStructure(d);
            KSerializer[] fs = fieldSerializers;

            // Locals start at null or 0. An element the input never supplies leaves its local
            // unused, because its mask bit stays clear and the constructor replaces it with the
            // default.
            boolean cont = true;
            String id = null; String name = null;
            String logoUrl = null; String description = null; String city = null;
            List tags = null;
            String deliverySchedule = null;
            Long minOrderAmount = null; Long freeDeliveryFrom = null;
            String paymentTerms = null;
            int productsCount = 0;
            int seen = 0;
            while (cont) {
                // Elements may come in any order. An element that appears twice is decoded again,
                // with the earlier value passed as the previous value, and ORing its bit again
                // changes nothing.
                int idx = c.decodeElementIndex(d);
                switch (idx) {
                    // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that the structure
                    // has no more elements.
                    case -1: cont = false; break;
                    case 0:  id   = c.decodeStringElement(d, 0); seen |= 0x1; break;
                    case 1:  name = c.decodeStringElement(d, 1); seen |= 0x2; break;
                    case 2:  logoUrl = (String) c.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, logoUrl); seen |= 0x4; break;
                    case 3:  description = (String) c.decodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, description); seen |= 0x8; break;
                    case 4:  city        = (String) c.decodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, city); seen |= 0x10; break;
                    case 5:  tags = (List) c.decodeSerializableElement(d, 5, fs[5], tags); seen |= 0x20; break;
                    case 6:  deliverySchedule = (String) c.decodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, deliverySchedule); seen |= 0x40; break;
                    case 7:  minOrderAmount   = (Long) c.decodeNullableSerializableElement(d, 7, LongSerializer.INSTANCE, minOrderAmount); seen |= 0x80; break;
                    case 8:  freeDeliveryFrom = (Long) c.decodeNullableSerializableElement(d, 8, LongSerializer.INSTANCE, freeDeliveryFrom); seen |= 0x100; break;
                    case 9:  paymentTerms = c.decodeStringElement(d, 9); seen |= 0x200; break;
                    case 10: productsCount = c.decodeIntElement(d, 10); seen |= 0x400; break;
                    // Any index outside 0 to 10 ends decoding with UnknownFieldException.
                    default: throw new UnknownFieldException(idx);
                }
            }
            // endStructure runs after the loop and before construction, so a missing required
            // field is reported only after the whole structure has been read.
            c.endStructure(d);
            return new StoreSupplierDto(seen, id, name, logoUrl, description, city, tags,
                    deliverySchedule, minOrderAmount, freeDeliveryFrom, paymentTerms, productsCount);
        }

        public void serialize(Encoder encoder, StoreSupplierDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor d = descriptor;
            CompositeEncoder c = encoder.beginStructure(d);
            KSerializer[] fs = fieldSerializers;
            // id and name have no default and are written on every call.
            c.encodeStringElement(d, 0, value.id);
            c.encodeStringElement(d, 1, value.name);
            // Optional elements are written only when they differ from their defaults, unless defaults are forced.
            if (c.shouldEncodeElementDefault(d, 2) || value.logoUrl != null)
                c.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, value.logoUrl);
            if (c.shouldEncodeElementDefault(d, 3) || value.description != null)
                c.encodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, value.description);
            if (c.shouldEncodeElementDefault(d, 4) || value.city != null)
                c.encodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, value.city);
            // tags and paymentTerms are compared with areEqual against their non-null defaults.
            // For example, paymentTerms "ON_DELIVERY" is omitted unless defaults are forced, and
            // decoding restores it through the constructor.
            if (c.shouldEncodeElementDefault(d, 5) || !Intrinsics.areEqual(value.tags, v_2.d))
                c.encodeSerializableElement(d, 5, fs[5], value.tags);
            if (c.shouldEncodeElementDefault(d, 6) || value.deliverySchedule != null)
                c.encodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, value.deliverySchedule);
            if (c.shouldEncodeElementDefault(d, 7) || value.minOrderAmount != null)
                c.encodeNullableSerializableElement(d, 7, LongSerializer.INSTANCE, value.minOrderAmount);
            if (c.shouldEncodeElementDefault(d, 8) || value.freeDeliveryFrom != null)
                c.encodeNullableSerializableElement(d, 8, LongSerializer.INSTANCE, value.freeDeliveryFrom);
            if (c.shouldEncodeElementDefault(d, 9) || !Intrinsics.areEqual(value.paymentTerms, "ON_DELIVERY"))
                c.encodeStringElement(d, 9, value.paymentTerms);
            // An explicit productsCount of 0 is omitted, and decoding gives back the same 0.
            if (c.shouldEncodeElementDefault(d, 10) || value.productsCount != 0)
                c.encodeIntElement(d, 10, value.productsCount);
            c.endStructure(d);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer; every call yields the same INSTANCE.
         */
        public final KSerializer serializer() { return $serializer.INSTANCE; }
    }
}
