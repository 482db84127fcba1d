/*
 * Holds a supplier profile that kotlinx.serialization decodes and encodes as twelve elements: the
 * list entry's fields without productsCount, plus phone and contactPerson. The nested $serializer
 * fixes the element order in its static descriptor. deserialize collects decoded values and a
 * presence bitmask, and the constructor turns that mask into stored values or defaults. serialize
 * always writes id and name, and writes an optional element only when it differs from its default
 * or the encoder asks for defaults. The field b is filled from name in the constructor but is not
 * a serialized element.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import t2.v_2;

@Serializable
public final class StoreSupplierProfileDto {
    public static final Companion Companion = new Companion();
    /**
     * One slot per element, twelve in all. Only slot 5 (tags) is filled, and deserialize and
     * serialize both read fs[5] from it, so the tags encoding is changed here alone.
     */
    public static final KSerializer[] fieldSerializers = {
        null, null, null, null, null, new c_2(StringSerializer.INSTANCE, 0), null, null, null, null, null, null,
    };
    /**
     * Required on decode and never defaulted; hashCode dereferences both without a null check.
     */
    public final String id;
    public final String name;
    public final String       logoUrl;
    public final String       description;
    public final String       city;
    /**
     * When tags is absent the constructor stores v_2.d, and serialize omits the element whenever
     * tags equals that value.
     */
    public final List         tags;
    /**
     * phone and contactPerson are nullable, default to null, and are written only when non-null
     * unless defaults are forced.
     */
    public final String       phone;
    public final String       contactPerson;
    public final String       deliverySchedule;
    public final Long         minOrderAmount;
    public final Long         freeDeliveryFrom;
    /**
     * Defaults to "ON_DELIVERY", never null after construction, so hashCode uses it unguarded.
     */
    public final String       paymentTerms;

    /** The name under the letter the screen holders read it by. */
    public final String b;

    /**
     * Called by deserialize with the mask it built. Example: id, name, phone and paymentTerms
     * present give seen = 0x1 | 0x2 | 0x40 | 0x800 = 0x843. Then 0x843 & 0x03 = 3 passes, phone
     * and paymentTerms are kept, and the other optionals get null or v_2.d.
     */
    public StoreSupplierProfileDto(int seen,
                                   String id,
                                   String name,
                                   String logoUrl,
                                   String description,
                                   String city,
                                   List tags,
                                   String phone,
                                   String contactPerson,
                                   String deliverySchedule,
                                   Long minOrderAmount,
                                   Long freeDeliveryFrom,
                                   String paymentTerms) {
        // Each bit of seen marks an element that was present in the input; bits 0 and 1 are required.
        if (3 != (seen & 0x03)) {
            // Reached when either low bit is clear. Example: only name present gives seen = 0x02,
            // and 0x02 & 0x03 = 2 != 3.
            T_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Construction never continues past here; if T_2.f returns, Java raises
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit n marks element n: 0x40 is phone (6), 0x80 contactPerson (7), and 0x800 paymentTerms
        // (11). These positions are shifted from the list entry because phone and contactPerson
        // sit at 6 and 7.
        if ((seen & 0x04) != 0) this.logoUrl = logoUrl;
        else                    this.logoUrl = null;
        if ((seen & 0x08) != 0) this.description = description;
        else                    this.description = null;
        if ((seen & 0x10) != 0) this.city = city;
        else                    this.city = null;
        if ((seen & 0x20) != 0) this.tags = tags;
        else                    this.tags = v_2.d;
        if ((seen & 0x40) != 0) this.phone = phone;
        else                    this.phone = null;
        if ((seen & 0x80) != 0) this.contactPerson = contactPerson;
        else                    this.contactPerson = null;
        if ((seen & 0x100) != 0) this.deliverySchedule = deliverySchedule;
        else                     this.deliverySchedule = null;
        if ((seen & 0x200) != 0) this.minOrderAmount = minOrderAmount;
        else                     this.minOrderAmount = null;
        if ((seen & 0x400) != 0) this.freeDeliveryFrom = freeDeliveryFrom;
        else                     this.freeDeliveryFrom = null;
        if ((seen & 0x800) != 0) this.paymentTerms = paymentTerms;
        else                     this.paymentTerms = "ON_DELIVERY";
        // Runs after name is assigned, so b always holds the same reference as name. b has no
        // descriptor element, so serialize never writes it, and equals, hashCode and toString
        // leave it out.
        this.b = this.name;
    }

    @Override
    public String toString() {
        return "StoreSupplierProfileDto(id=" + id + ", name=" + name + ", logoUrl=" + logoUrl
                + ", description=" + description + ", city=" + city + ", tags=" + tags
                + ", phone=" + phone + ", contactPerson=" + contactPerson
                + ", deliverySchedule=" + deliverySchedule
                + ", minOrderAmount=" + minOrderAmount
                + ", freeDeliveryFrom=" + freeDeliveryFrom
                + ", paymentTerms=" + paymentTerms + ")";
    }

    @Override
    public int hashCode() {
        // Combines the twelve serialized fields with a multiplier of 31, using 0 for null nullable
        // fields. Since b always equals name, leaving it out keeps hashCode consistent with
        // equals.
        int h = id.hashCode();
        h = 31 * h + name.hashCode();
        h = 31 * h + (logoUrl != null      ? logoUrl.hashCode()      : 0);
        h = 31 * h + (description != null  ? description.hashCode()  : 0);
        h = 31 * h + (city != null         ? city.hashCode()         : 0);
        h = 31 * h + tags.hashCode();
        h = 31 * h + (phone != null ? phone.hashCode() : 0);
        h = 31 * h + (contactPerson != null ? contactPerson.hashCode() : 0);
        h = 31 * h + (deliverySchedule != null ? deliverySchedule.hashCode() : 0);
        h = 31 * h + (minOrderAmount != null   ? minOrderAmount.hashCode()   : 0);
        h = 31 * h + (freeDeliveryFrom != null ? freeDeliveryFrom.hashCode() : 0);
        h = 31 * h + paymentTerms.hashCode();
        return h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and other types, including the list-entry class with the same field names.
        if (!(other instanceof StoreSupplierProfileDto)) return false;
        StoreSupplierProfileDto r = (StoreSupplierProfileDto) other;
        if (!Intrinsics.areEqual(id, r.id)) return false;
        if (!Intrinsics.areEqual(name, r.name)) return false;
        if (!java.util.Objects.equals(logoUrl, r.logoUrl)) return false;
        if (!java.util.Objects.equals(description, r.description)) return false;
        if (!java.util.Objects.equals(city, r.city)) return false;
        if (!Intrinsics.areEqual(tags, r.tags)) return false;
        if (!java.util.Objects.equals(phone, r.phone)) return false;
        if (!java.util.Objects.equals(contactPerson, r.contactPerson)) return false;
        if (!java.util.Objects.equals(deliverySchedule, r.deliverySchedule)) return false;
        if (!java.util.Objects.equals(minOrderAmount, r.minOrderAmount)) return false;
        if (!java.util.Objects.equals(freeDeliveryFrom, r.freeDeliveryFrom)) return false;
        // Last comparison; it returns the result directly instead of testing and returning false.
        return java.util.Objects.equals(paymentTerms, r.paymentTerms);
    }

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;

        static { INSTANCE = new $serializer(); }

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // 0x0C is the element count, 12. The addElement order sets each element's index, which
            // the deserialize switch and the serialize calls rely on.
            $stable = 8;
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto", INSTANCE, 0x0C);
            d.addElement("id", false);
            d.addElement("name", false);
            d.addElement("logoUrl", true);
            d.addElement("description", true);
            d.addElement("city", true);
            d.addElement("tags", true);
            d.addElement("phone", true);
            d.addElement("contactPerson", true);
            d.addElement("deliverySchedule", true);
            d.addElement("minOrderAmount", true);
            d.addElement("freeDeliveryFrom", true);
            d.addElement("paymentTerms", true);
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
                M1.v_2.R(s),
                M1.v_2.R(s),
                M1.v_2.R(v),
                M1.v_2.R(v),
                s,
            };
        }

        @Override
        public SerialDescriptor getDescriptor() { return descriptor; }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; the cast throws ClassCastException for a value of another type.
            serialize(encoder, (StoreSupplierProfileDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() { return T_2.b; }

        @Override
        public StoreSupplierProfileDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = descriptor;
            CompositeDecoder c = decoder.beginStructure(d);
            KSerializer[] fs = fieldSerializers;

            // Every local starts empty. Only the bits set in seen decide which locals the
            // constructor keeps, so an element never decoded leaves its local unused.
            boolean cont = true;
            String id = null; String name = null;
            String logoUrl = null; String description = null; String city = null;
            List tags = null;
            String phone = null; String contactPerson = null;
            String deliverySchedule = null;
            Long minOrderAmount = null; Long freeDeliveryFrom = null;
            String paymentTerms = null;
            int seen = 0;
            while (cont) {
                // Loops until the decoder returns -1 (CompositeDecoder.DECODE_DONE). A repeated
                // element is decoded again with the earlier value passed in, and its bit stays
                // set.
                int idx = c.decodeElementIndex(d);
                switch (idx) {
                    case -1: cont = false; break;
                    case 0: id = c.decodeStringElement(d, 0); seen |= 0x1; break;
                    case 1: name = c.decodeStringElement(d, 1); seen |= 0x2; break;
                    case 2: logoUrl     = (String) c.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, logoUrl); seen |= 0x4; break;
                    case 3: description = (String) c.decodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, description); seen |= 0x8; break;
                    case 4: city        = (String) c.decodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, city); seen |= 0x10; break;
                    case 5: tags = (List) c.decodeSerializableElement(d, 5, fs[5], tags); seen |= 0x20; break;
                    case 6: phone       = (String) c.decodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, phone); seen |= 0x40; break;
                    case 7: contactPerson = (String) c.decodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, contactPerson); seen |= 0x80; break;
                    case 8: deliverySchedule = (String) c.decodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, deliverySchedule); seen |= 0x100; break;
                    case 9: minOrderAmount   = (Long)   c.decodeNullableSerializableElement(d, 9, LongSerializer.INSTANCE, minOrderAmount); seen |= 0x200; break;
                    case 10: freeDeliveryFrom = (Long) c.decodeNullableSerializableElement(d, 10, LongSerializer.INSTANCE, freeDeliveryFrom); seen |= 0x400; break;
                    case 11: paymentTerms = c.decodeStringElement(d, 11); seen |= 0x800; break;
                    // An index beyond 11 throws UnknownFieldException and stops decoding.
                    default: throw new UnknownFieldException(idx);
                }
            }
            // The structure is closed before construction, so required-field checking happens
            // after all input has been consumed.
            c.endStructure(d);
            return new StoreSupplierProfileDto(seen, id, name, logoUrl, description, city, tags,
                    phone, contactPerson, deliverySchedule, minOrderAmount, freeDeliveryFrom, paymentTerms);
        }

        public void serialize(Encoder encoder, StoreSupplierProfileDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor d = descriptor;
            CompositeEncoder c = encoder.beginStructure(d);
            KSerializer[] fs = fieldSerializers;
            // id and name are always written, whatever the encoder's default setting.
            c.encodeStringElement(d, 0, value.id);
            c.encodeStringElement(d, 1, value.name);
            // Optional elements are written only when they differ from their defaults, unless defaults are forced.
            if (c.shouldEncodeElementDefault(d, 2) || value.logoUrl != null)
                c.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, value.logoUrl);
            if (c.shouldEncodeElementDefault(d, 3) || value.description != null)
                c.encodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, value.description);
            if (c.shouldEncodeElementDefault(d, 4) || value.city != null)
                c.encodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, value.city);
            // tags is omitted when it equals v_2.d, and paymentTerms is omitted when it equals
            // "ON_DELIVERY". A decoder restores both through the constructor defaults.
            if (c.shouldEncodeElementDefault(d, 5) || !Intrinsics.areEqual(value.tags, v_2.d))
                c.encodeSerializableElement(d, 5, fs[5], value.tags);
            if (c.shouldEncodeElementDefault(d, 6) || value.phone != null)
                c.encodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, value.phone);
            if (c.shouldEncodeElementDefault(d, 7) || value.contactPerson != null)
                c.encodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, value.contactPerson);
            if (c.shouldEncodeElementDefault(d, 8) || value.deliverySchedule != null)
                c.encodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, value.deliverySchedule);
            if (c.shouldEncodeElementDefault(d, 9) || value.minOrderAmount != null)
                c.encodeNullableSerializableElement(d, 9, LongSerializer.INSTANCE, value.minOrderAmount);
            if (c.shouldEncodeElementDefault(d, 10) || value.freeDeliveryFrom != null)
                c.encodeNullableSerializableElement(d, 10, LongSerializer.INSTANCE, value.freeDeliveryFrom);
            if (c.shouldEncodeElementDefault(d, 11) || !Intrinsics.areEqual(value.paymentTerms, "ON_DELIVERY"))
                c.encodeStringElement(d, 11, value.paymentTerms);
            // Closes the structure opened at the start; it runs even when every optional element
            // was skipped.
            c.endStructure(d);
        }
    }

    public static final class Companion {
        /**
         * Gives every caller the same shared serializer instance.
         */
        public final KSerializer serializer() { return $serializer.INSTANCE; }
    }
}
