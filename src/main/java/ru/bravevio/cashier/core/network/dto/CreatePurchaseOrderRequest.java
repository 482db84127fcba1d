/*
 * Carries the body of a request that creates a purchase order, along with the
 * kotlinx.serialization serializers that write and read it. The body holds a supplier id, a list
 * of product lines with quantities, three optional note and contact strings, and a client request
 * id. Encoding goes through CreatePurchaseOrderRequest.$serializer, which hands the items list to
 * an ArrayListSerializer built over Item.$serializer, so each line is written by the nested
 * serializer in turn. Decoding accepts elements in whatever order the format delivers them and
 * records each one in a bit mask. The mask goes to the mask-taking constructors, which throw when
 * a required element is absent and store null for absent optional ones.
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
public final class CreatePurchaseOrderRequest {
    /**
     * Callers pass Companion.serializer() to a format such as Json; it returns the single
     * $serializer instance, which is shared by every encode and decode.
     */
    public static final Companion Companion = new Companion();

    // Child serializers by element index; only the items list needs one.
    public static final KSerializer[] cachedChildSerializers = {null, new ArrayListSerializer(Item.$serializer.INSTANCE), null, null, null, null};

    /**
     * Required element 0; the public constructor rejects null here, and hashCode calls
     * supplierId.hashCode() directly.
     */
    public final String supplierId;

    /**
     * Required element 1, a list of Item written and read through cachedChildSerializers[1].
     */
    public final List items;

    /**
     * Optional elements 2 to 4 (comment, contactPhone, deliveryAddress) are null when absent from
     * the input and are left out of the output when null, unless the encoder asks for defaults.
     */
    public final String comment;

    public final String contactPhone;

    public final String deliveryAddress;

    /**
     * Required element 5; it is written last, after the optional strings.
     */
    public final String clientRequestId;

    /**
     * One order line with a product id and a quantity; the decoding constructor requires both.
     */
    @Serializable
    public static final class Item {
        public static final Companion Companion = new Companion();

        public final String productId;

        /**
         * Held as a double, so fractional quantities such as 0.5 pass through unchanged.
         */
        public final double quantity;

        public Item(String productId, double quantity) {
            // Rejecting null here lets hashCode call productId.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.productId = productId;
            this.quantity = quantity;
        }

        // Used by the serializer; mask has a bit set for every element that was read.
        public Item(int mask, String productId, double quantity) {
            // 3 is bits 0 and 1, productId and quantity, so both are required. For example, mask 1
            // (quantity absent) gives 1 & 3 = 1, not 3, and the library throws a missing-field
            // exception naming the absent element.
            if (3 != (mask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
                // throwMissingFieldException does not return normally; this statement only ends
                // the branch, so the final fields below are assigned on one path.
                throw null;
            }
            this.productId = productId;
            this.quantity = quantity;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(this.productId, item.productId)) {
                return false;
            }
            // Double.compare is used instead of ==, so two NaN quantities count as equal and 0.0
            // differs from -0.0. This matches Double.hashCode in hashCode.
            return Double.compare(this.quantity, item.quantity) == 0;
        }

        @Override
        public final int hashCode() {
            // Uses the usual multiplier-31 fold: the productId hash times 31, plus the quantity
            // hash, over the same two fields equals compares.
            int hash = this.productId.hashCode() * 31;
            return Double.hashCode(this.quantity) + hash;
        }

        @Override
        public final String toString() {
            return "Item(productId=" + this.productId + ", quantity=" + this.quantity + ")";
        }

        @s2.c_2
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // The serial name plus two elements, both flagged non-optional (false). Their
                // positions 0 and 1 are the indices that deserialize and serialize use.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest.Item", INSTANCE, 2);
                pluginDescriptor.addElement("productId", false);
                pluginDescriptor.addElement("quantity", false);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // The array order must follow the descriptor's element indices: a String for
                // productId, then a Double for quantity.
                return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the untyped interface method to the typed overload below; a value that
                // is not an Item fails the cast with ClassCastException.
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
                // Opens the object for reading; the matching endStructure after the loop closes
                // it.
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                String productId = null;
                int mask = 0;
                double quantity = 0.0d;
                while (reading) {
                    // decodeElementIndex yields the next element present in the input, or -1 when
                    // the object ends. Elements may therefore arrive in any order, and a repeated
                    // one overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        productId = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            // An index beyond 1 has no slot in the descriptor, so decoding stops
                            // with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        quantity = input.decodeDoubleElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                }
                input.endStructure(serialDescriptor);
                // The mask lets the constructor tell a missing quantity apart from a real 0.0.
                return new Item(mask, productId, quantity);
            }

            public final void serialize(Encoder encoder, Item value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Both elements are always written, in index order, so this object decodes back
                // with mask 3.
                output.encodeStringElement(serialDescriptor, 0, value.productId);
                output.encodeDoubleElement(serialDescriptor, 1, value.quantity);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; mask has a bit set for every element that was read.
    public CreatePurchaseOrderRequest(int mask, String supplierId, List items, String comment, String contactPhone, String deliveryAddress, String clientRequestId) {
        // 35 is bits 0, 1 and 5: supplierId, items and clientRequestId must all have been read.
        // For example, a body without clientRequestId gives mask 1|2 = 3, and 3 & 35 = 3 ≠ 35, so
        // the exception is thrown before any field is set.
        if (35 != (mask & 35)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.supplierId = supplierId;
        this.items = items;
        // Bits 2, 3 and 4 mark the optional strings. An element absent from the input is stored as
        // null, whatever the argument holds.
        if ((mask & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((mask & 8) == 0) {
            this.contactPhone = null;
        } else {
            this.contactPhone = contactPhone;
        }
        if ((mask & 16) == 0) {
            this.deliveryAddress = null;
        } else {
            this.deliveryAddress = deliveryAddress;
        }
        this.clientRequestId = clientRequestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePurchaseOrderRequest)) {
            return false;
        }
        CreatePurchaseOrderRequest createPurchaseOrderRequest = (CreatePurchaseOrderRequest) other;
        // Fields are compared in declaration order. Intrinsics.areEqual counts two nulls as equal,
        // which the three optional strings rely on.
        if (!Intrinsics.areEqual(this.supplierId, createPurchaseOrderRequest.supplierId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, createPurchaseOrderRequest.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, createPurchaseOrderRequest.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactPhone, createPurchaseOrderRequest.contactPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, createPurchaseOrderRequest.deliveryAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientRequestId, createPurchaseOrderRequest.clientRequestId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, starting from supplierId and
        // items. Each optional string adds 0 when null, so objects that are equal under equals get
        // equal hashes.
        int hash = StringBuilderHelper.hashWithList(this.supplierId.hashCode() * 31, 31, this.items);
        String comment = this.comment;
        int commentHash = (hash + (comment == null ? 0 : comment.hashCode())) * 31;
        String contactPhone = this.contactPhone;
        int phoneHash = (commentHash + (contactPhone == null ? 0 : contactPhone.hashCode())) * 31;
        String deliveryAddress = this.deliveryAddress;
        return this.clientRequestId.hashCode() + ((phoneHash + (deliveryAddress != null ? deliveryAddress.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CreatePurchaseOrderRequest(supplierId=");
        builder.append(this.supplierId);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", comment=");
        StringBuilderHelper.appendFields(builder, this.comment, ", contactPhone=", this.contactPhone, ", deliveryAddress=");
        builder.append(this.deliveryAddress);
        builder.append(", clientRequestId=");
        builder.append(this.clientRequestId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a request to send. Only supplierId is null-checked here, and the items list is stored
     * as given rather than copied.
     */
    public CreatePurchaseOrderRequest(String supplierId, ArrayList items, String comment, String contactPhone, String deliveryAddress, String clientRequestId) {
        Intrinsics.checkNotNullParameter(supplierId, "supplierId");
        this.supplierId = supplierId;
        this.items = items;
        this.comment = comment;
        this.contactPhone = contactPhone;
        this.deliveryAddress = deliveryAddress;
        this.clientRequestId = clientRequestId;
    }

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Six elements, with the boolean flagging optional ones. Only comment, contactPhone
            // and deliveryAddress are optional, which matches mask 35 in the decoding constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest", INSTANCE, 6);
            pluginDescriptor.addElement("supplierId", false);
            pluginDescriptor.addElement("items", false);
            pluginDescriptor.addElement("comment", true);
            pluginDescriptor.addElement("contactPhone", true);
            pluginDescriptor.addElement("deliveryAddress", true);
            pluginDescriptor.addElement("clientRequestId", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = CreatePurchaseOrderRequest.cachedChildSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable wrappers let the three optional strings carry an explicit null. The list
            // entry is the cached serializer, so a single instance is reused.
            return new KSerializer[]{stringSerializer, serializers[1], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreatePurchaseOrderRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CreatePurchaseOrderRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The cached list serializer is fetched once and reused for element 1.
            KSerializer[] serializers = CreatePurchaseOrderRequest.cachedChildSerializers;
            boolean reading = true;
            int mask = 0;
            String supplierId = null;
            List items = null;
            String comment = null;
            String contactPhone = null;
            String deliveryAddress = null;
            String clientRequestId = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        supplierId = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current items value is passed as the previous value, so the list
                        // serializer receives the earlier result if the format repeats the
                        // element.
                        items = (List) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], items);
                        mask |= 2;
                        break;
                    case 2:
                        // An explicit null in the input still sets bit 2, so the constructor
                        // stores that null through its present branch.
                        comment = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, comment);
                        mask |= 4;
                        break;
                    case 3:
                        contactPhone = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contactPhone);
                        mask |= 8;
                        break;
                    case 4:
                        deliveryAddress = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deliveryAddress);
                        mask |= 16;
                        break;
                    case 5:
                        clientRequestId = input.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor checks the mask before any field is assigned.
            return new CreatePurchaseOrderRequest(mask, supplierId, items, comment, contactPhone, deliveryAddress, clientRequestId);
        }

        public final void serialize(Encoder encoder, CreatePurchaseOrderRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = CreatePurchaseOrderRequest.cachedChildSerializers;
            output.encodeStringElement(serialDescriptor, 0, value.supplierId);
            output.encodeSerializableElement(serialDescriptor, 1, serializers[1], value.items);
            // Optional strings are written only when non-null or when the encoder is set to encode
            // defaults. With a default Json configuration a null comment is omitted, and decoding
            // restores null because bit 2 stays clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.comment != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.comment);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.contactPhone != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.contactPhone);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.deliveryAddress != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.deliveryAddress);
            }
            // clientRequestId is written unconditionally, as element 5, after the optional ones.
            output.encodeStringElement(serialDescriptor, 5, value.clientRequestId);
            output.endStructure(serialDescriptor);
        }
    }
}
