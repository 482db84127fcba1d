/*
 * Carries the body of a request that records a supply, along with the kotlinx.serialization
 * serializers that write and read it. The body holds an optional supplier name and comment, a
 * required payment source, and a list of stock lines. Each line has optional identity and packing
 * details plus a required quantity and per-unit cost. Encoding runs through
 * CreateSupplyRequest.$serializer, which writes the items list with an ArrayListSerializer over
 * Item.$serializer. Decoding collects elements in any order into a bit mask; the mask-taking
 * constructors throw when a required element is absent and set each absent optional element to
 * null.
 */
package ru.bravevio.cashier.core.network.dto;

import util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class CreateSupplyRequest {
    /**
     * Companion.serializer() returns the shared $serializer instance that formats use to encode
     * and decode this request.
     */
    public static final Companion Companion = new Companion();

    // Child serializers by element index; only the items list needs one.
    public static final KSerializer[] cachedChildSerializers = {null, null, null, new ArrayListSerializer(Item.$serializer.INSTANCE)};

    /**
     * Optional element 0. It is null when absent from the input and is omitted from the output
     * when null, unless the encoder encodes defaults.
     */
    public final String supplierName;

    /**
     * Optional element 1, handled the same way as supplierName.
     */
    public final String comment;

    /**
     * Required element 2, and the only field the public constructor null-checks.
     */
    public final String paymentSource;

    /**
     * Required element 3, written and read through cachedChildSerializers[3] as a list of Item.
     */
    public final List items;

    @Serializable
    public static final class Item {
        public static final Companion Companion = new Companion();

        public final String stockItemId;

        public final String name;

        public final String unit;

        public final String packLabel;

        /**
         * A boxed Double, so an absent pack size can be null, unlike the primitive quantity.
         */
        public final Double packSize;

        public final double quantity;

        /**
         * Held as a long, so it carries whole numbers only.
         */
        public final long costPerUnit;

        // Bits 0-4 of defaults replace the matching optional argument with null.
        public Item(String stockItemId, String name, String unit, String packLabel, Double packSize, double quantity, long costPerUnit, int defaults) {
            // Each set bit discards its argument. For example, defaults 3 (bits 0 and 1) makes
            // stockItemId and name null while unit, packLabel and packSize keep the values passed.
            // quantity and costPerUnit have no bit and are always taken as given.
            String actualStockItemId = (defaults & 1) != 0 ? null : stockItemId;
            String actualName = (defaults & 2) != 0 ? null : name;
            String actualUnit = (defaults & 4) != 0 ? null : unit;
            String actualPackLabel = (defaults & 8) != 0 ? null : packLabel;
            Double actualPackSize = (defaults & 16) != 0 ? null : packSize;
            this.stockItemId = actualStockItemId;
            this.name = actualName;
            this.unit = actualUnit;
            this.packLabel = actualPackLabel;
            this.packSize = actualPackSize;
            this.quantity = quantity;
            this.costPerUnit = costPerUnit;
        }

        // Used by the serializer; mask has a bit set for every element that was read.
        public Item(int mask, String stockItemId, String name, String unit, String packLabel, Double packSize, double quantity, long costPerUnit) {
            // 96 is bits 5 and 6, quantity and costPerUnit. A line holding only stockItemId and
            // quantity gives mask 1|32 = 33, and 33 & 96 = 32, so the missing costPerUnit is
            // reported.
            if (96 != (mask & 96)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 96, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Bits 0 to 4 cover the optional fields, and each falls back to null when its bit is
            // clear.
            if ((mask & 1) == 0) {
                this.stockItemId = null;
            } else {
                this.stockItemId = stockItemId;
            }
            if ((mask & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            if ((mask & 4) == 0) {
                this.unit = null;
            } else {
                this.unit = unit;
            }
            if ((mask & 8) == 0) {
                this.packLabel = null;
            } else {
                this.packLabel = packLabel;
            }
            if ((mask & 16) == 0) {
                this.packSize = null;
            } else {
                this.packSize = packSize;
            }
            this.quantity = quantity;
            this.costPerUnit = costPerUnit;
        }

        @s2.c_2
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // Seven elements, of which the first five are flagged optional; this matches mask
                // 96 in the decoding constructor.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CreateSupplyRequest.Item", INSTANCE, 7);
                pluginDescriptor.addElement("stockItemId", true);
                pluginDescriptor.addElement("name", true);
                pluginDescriptor.addElement("unit", true);
                pluginDescriptor.addElement("packLabel", true);
                pluginDescriptor.addElement("packSize", true);
                pluginDescriptor.addElement("quantity", false);
                pluginDescriptor.addElement("costPerUnit", false);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                KSerializer stockItemIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer unitSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer packLabelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                // Follows index order: four nullable strings, a nullable Double for packSize, then
                // the plain double and long for the required values.
                return new KSerializer[]{stockItemIdSerializer, nameSerializer, unitSerializer, packLabelSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), doubleSerializer, LongSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the untyped interface method to the typed overload; a value that is not
                // an Item fails the cast.
                serialize(encoder, (Item) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Item deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                String stockItemId = null;
                String name = null;
                String unit = null;
                String packLabel = null;
                Double packSize = null;
                // The primitive locals start at zero. It is the mask, not these values, that shows
                // whether quantity and costPerUnit were really read.
                long costPerUnit = 0;
                double quantity = 0.0d;
                int mask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns -1 when the object ends, otherwise the index of the next element
                    // present, so elements may arrive in any order.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // An explicit null still sets the bit, so the constructor takes the
                            // null through its present branch.
                            stockItemId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, stockItemId);
                            mask |= 1;
                            break;
                        case 1:
                            name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                            mask |= 2;
                            break;
                        case 2:
                            unit = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unit);
                            mask |= 4;
                            break;
                        case 3:
                            packLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, packLabel);
                            mask |= 8;
                            break;
                        case 4:
                            // Decoded as a nullable boxed Double, so an explicit null stays null
                            // rather than becoming 0.0.
                            packSize = (Double) input.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, packSize);
                            mask |= 16;
                            break;
                        case 5:
                            quantity = input.decodeDoubleElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            costPerUnit = input.decodeLongElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        default:
                            // An index beyond 6 has no slot in the descriptor, so decoding stops.
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // The mask goes to the constructor, which checks bits 5 and 6 before assigning.
                return new Item(mask, stockItemId, name, unit, packLabel, packSize, quantity, costPerUnit);
            }

            public final void serialize(Encoder encoder, Item value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Each optional element is written only when non-null or when the encoder encodes
                // defaults. Otherwise it is left out, and decoding restores it as null.
                if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.stockItemId != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.stockItemId);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.unit != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.unit);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.packLabel != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.packLabel);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.packSize != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, value.packSize);
                }
                // The required values are always written, so a decoder reading this output sees
                // both and builds a mask with 96 set.
                output.encodeDoubleElement(serialDescriptor, 5, value.quantity);
                output.encodeLongElement(serialDescriptor, 6, value.costPerUnit);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Compares all seven fields. Intrinsics.areEqual handles null optional fields, and
         * Double.compare on quantity makes two NaN values equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(this.stockItemId, item.stockItemId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unit, item.unit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packLabel, item.packLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packSize, item.packSize)) {
                return false;
            }
            if (Double.compare(this.quantity, item.quantity) != 0) {
                return false;
            }
            return this.costPerUnit == item.costPerUnit;
        }

        @Override
        public final int hashCode() {
            String stockItemId = this.stockItemId;
            // Multiplier-31 fold in declaration order; each null optional field contributes 0.
            int stockItemIdHash = (stockItemId == null ? 0 : stockItemId.hashCode()) * 31;
            String name = this.name;
            int nameHash = (stockItemIdHash + (name == null ? 0 : name.hashCode())) * 31;
            String unit = this.unit;
            int unitHash = (nameHash + (unit == null ? 0 : unit.hashCode())) * 31;
            String packLabel = this.packLabel;
            int packLabelHash = (unitHash + (packLabel == null ? 0 : packLabel.hashCode())) * 31;
            Double packSize = this.packSize;
            // Long.hashCode and Double.hashCode agree with the == check on costPerUnit and the
            // Double.compare check on quantity in equals.
            return Long.hashCode(this.costPerUnit) + ((Double.hashCode(this.quantity) + ((packLabelHash + (packSize != null ? packSize.hashCode() : 0)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Item(stockItemId=");
            builder.append(this.stockItemId);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", unit=");
            StringBuilderHelper.appendFields(builder, this.unit, ", packLabel=", this.packLabel, ", packSize=");
            builder.append(this.packSize);
            builder.append(", quantity=");
            builder.append(this.quantity);
            builder.append(", costPerUnit=");
            builder.append(this.costPerUnit);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; mask has a bit set for every element that was read.
    public CreateSupplyRequest(int mask, String supplierName, String comment, String paymentSource, List items) {
        // 12 is bits 2 and 3, paymentSource and items. For example, a body with only supplierName
        // and items gives mask 1|8 = 9, and 9 & 12 = 8, so the missing paymentSource triggers the
        // exception.
        if (12 != (mask & 12)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // supplierName and comment fall back to null when their bits are clear; the two required
        // fields are assigned as read.
        if ((mask & 1) == 0) {
            this.supplierName = null;
        } else {
            this.supplierName = supplierName;
        }
        if ((mask & 2) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        this.paymentSource = paymentSource;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateSupplyRequest)) {
            return false;
        }
        CreateSupplyRequest createSupplyRequest = (CreateSupplyRequest) other;
        // Optional strings are compared first, with two nulls counting as equal.
        if (!Intrinsics.areEqual(this.supplierName, createSupplyRequest.supplierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, createSupplyRequest.comment)) {
            return false;
        }
        // Equality also needs paymentSource and the items lists to match, in that order.
        if (Intrinsics.areEqual(this.paymentSource, createSupplyRequest.paymentSource)) {
            return Intrinsics.areEqual(this.items, createSupplyRequest.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String supplierName = this.supplierName;
        int supplierNameHash = (supplierName == null ? 0 : supplierName.hashCode()) * 31;
        String comment = this.comment;
        // Folds supplierName and comment with multiplier 31, with nulls counting 0.
        // StringBuilderHelper.hashWithString then brings in paymentSource, and items.hashCode() is
        // added last.
        return this.items.hashCode() + StringBuilderHelper.hashWithString(this.paymentSource, (supplierNameHash + (comment != null ? comment.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CreateSupplyRequest(supplierName=");
        builder.append(this.supplierName);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", paymentSource=");
        builder.append(this.paymentSource);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a request to send. Only paymentSource is null-checked, and the items list is stored
     * as given rather than copied.
     */
    public CreateSupplyRequest(String supplierName, String comment, String paymentSource, ArrayList items) {
        Intrinsics.checkNotNullParameter(paymentSource, "paymentSource");
        this.supplierName = supplierName;
        this.comment = comment;
        this.paymentSource = paymentSource;
        this.items = items;
    }

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Four elements: supplierName and comment are optional, and paymentSource and items
            // are required, matching mask 12.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CreateSupplyRequest", INSTANCE, 4);
            pluginDescriptor.addElement("supplierName", true);
            pluginDescriptor.addElement("comment", true);
            pluginDescriptor.addElement("paymentSource", false);
            pluginDescriptor.addElement("items", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = CreateSupplyRequest.cachedChildSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Follows index order: two nullable strings, the plain paymentSource string, then the
            // cached list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, serializers[3]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateSupplyRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CreateSupplyRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The cached list serializer is fetched once and reused for element 3.
            KSerializer[] serializers = CreateSupplyRequest.cachedChildSerializers;
            String supplierName = null;
            String comment = null;
            String paymentSource = null;
            List items = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // An explicit null still sets bit 0, so the constructor stores that null
                    // through its present branch.
                    supplierName = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, supplierName);
                    mask |= 1;
                } else if (index == 1) {
                    comment = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, comment);
                    mask |= 2;
                } else if (index == 2) {
                    paymentSource = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // The current items value is passed as the previous value, so the list
                    // serializer receives the earlier result if the format repeats the element.
                    items = (List) input.decodeSerializableElement(serialDescriptor, 3, serializers[3], items);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor rejects the result unless bits 2 and 3 are set.
            return new CreateSupplyRequest(mask, supplierName, comment, paymentSource, items);
        }

        public final void serialize(Encoder encoder, CreateSupplyRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = CreateSupplyRequest.cachedChildSerializers;
            // supplierName and comment are written only when non-null or when defaults are
            // encoded; otherwise decoding restores them as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.supplierName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.supplierName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.comment != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.comment);
            }
            // The required elements are always written, in index order after the optional ones.
            output.encodeStringElement(serialDescriptor, 2, value.paymentSource);
            output.encodeSerializableElement(serialDescriptor, 3, serializers[3], value.items);
            output.endStructure(serialDescriptor);
        }
    }
}
