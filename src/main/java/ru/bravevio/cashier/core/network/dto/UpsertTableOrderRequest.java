/*
 * Holds an order payload made of a required list of items plus nine optional order-level fields,
 * and converts it to and from kotlinx.serialization formats under snake_case keys. The nested Item
 * type describes one line with a required dish id and quantity, and the nested ModifierReq type
 * describes a named modifier with an optional id and price. Each type has a generated $serializer
 * whose descriptor element indices, the bits of its seenMask, its $childSerializers slots and its
 * childSerializers() array all share one order, so reordering any one of them breaks decoding.
 * Decoding gathers values into locals, records which elements appeared, and hands both to the mask
 * constructor, which rejects missing required elements and nulls missing optional ones.
 */
package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import app.text.MessageFormatter;

import app.util.HashCombiner;

import h3.T_2;
import h3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UpsertTableOrderRequest {

    /**
     * Singleton whose serializer() returns $serializer.INSTANCE, the entry point
     * kotlinx.serialization uses to find this type's serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * The only required top-level element: the public constructor rejects null, and the mask
     * constructor rejects input that lacks bit 1.
     */
    public final List<Item> items;

    /**
     * Like every field after it through newOrder, this is optional: when it is absent from input
     * it becomes null, and when it is null it is left out of the output unless the encoder is set
     * to encode defaults.
     */
    public final String comment;

    public final String customerPhone;

    public final String deliveryAddress;

    public final String orderType;

    public final String clientRequestId;

    /**
     * Elements are encoded and decoded through the serializer stored in $childSerializers[6],
     * which is built from ItemChangeReq.$serializer.INSTANCE.
     */
    public final List<ItemChangeReq> itemChanges;

    /**
     * This is a boxed Boolean, so null, false and true are three distinct states, and only null is
     * skipped when the encoder does not encode defaults.
     */
    public final Boolean mergeWaiterItems;

    public final String orderId;

    public final Boolean newOrder;

    /**
     * Holds one slot per descriptor index; only the two list elements, items at 0 and itemChanges
     * at 6, need a prebuilt serializer, and the null slots belong to elements whose serializers
     * childSerializers() builds inline.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{new c_2(Item.$serializer.INSTANCE, 0), null, null, null, null, null, new c_2(ItemChangeReq.$serializer.INSTANCE, 0), null, null, null};

    // Used by the generated serializer; each bit of seenMask marks a field that was present in the input.
    public UpsertTableOrderRequest(int seenMask, List items, String comment, String customerPhone, String deliveryAddress, String orderType, String clientRequestId, List itemChanges, Boolean mergeWaiterItems, String orderId, Boolean newOrder) {
        // Bit 1 stands for items, the only element added with isOptional false. For example, input
        // holding only order_id yields seenMask 256, and 256 & 1 is 0, so T_2.f is given the mask,
        // the required mask 1 and the descriptor, and because throw null follows, the constructor
        // never completes.
        if (1 != (seenMask & 1)) {
            T_2.f(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No bit test is needed here, because the check above has already ensured that items was
        // decoded.
        this.items = items;
        // Each remaining element i uses bit 1 << i. For example, seenMask 257 (1 | 256) keeps
        // items and orderId and sets every other optional field to null, whatever placeholder
        // values the decoder passed in.
        if ((seenMask & 2) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((seenMask & 4) == 0) {
            this.customerPhone = null;
        } else {
            this.customerPhone = customerPhone;
        }
        if ((seenMask & 8) == 0) {
            this.deliveryAddress = null;
        } else {
            this.deliveryAddress = deliveryAddress;
        }
        if ((seenMask & 16) == 0) {
            this.orderType = null;
        } else {
            this.orderType = orderType;
        }
        if ((seenMask & 32) == 0) {
            this.clientRequestId = null;
        } else {
            this.clientRequestId = clientRequestId;
        }
        if ((seenMask & 64) == 0) {
            this.itemChanges = null;
        } else {
            this.itemChanges = itemChanges;
        }
        if ((seenMask & 128) == 0) {
            this.mergeWaiterItems = null;
        } else {
            this.mergeWaiterItems = mergeWaiterItems;
        }
        if ((seenMask & 256) == 0) {
            this.orderId = null;
        } else {
            this.orderId = orderId;
        }
        if ((seenMask & 512) == 0) {
            this.newOrder = null;
        } else {
            this.newOrder = newOrder;
        }
    }

    /**
     * Constructor for application code: it checks only items for null, and every other argument
     * may be null, in which case that element is omitted from encoded output by default.
     */
    public UpsertTableOrderRequest(List<Item> items, String comment, String customerPhone, String deliveryAddress, String orderType, String clientRequestId, List<ItemChangeReq> itemChanges, Boolean mergeWaiterItems, String orderId, Boolean newOrder) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.comment = comment;
        this.customerPhone = customerPhone;
        this.deliveryAddress = deliveryAddress;
        this.orderType = orderType;
        this.clientRequestId = clientRequestId;
        this.itemChanges = itemChanges;
        this.mergeWaiterItems = mergeWaiterItems;
        this.orderId = orderId;
        this.newOrder = newOrder;
    }

    /**
     * Compares all ten fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise delegates to equals. List equality therefore depends on the equals methods of
     * Item, ModifierReq and ItemChangeReq.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertTableOrderRequest)) {
            return false;
        }
        UpsertTableOrderRequest upsertTableOrderRequest = (UpsertTableOrderRequest) obj;
        if (!Intrinsics.areEqual(this.items, upsertTableOrderRequest.items) || !Intrinsics.areEqual(this.comment, upsertTableOrderRequest.comment) || !Intrinsics.areEqual(this.customerPhone, upsertTableOrderRequest.customerPhone) || !Intrinsics.areEqual(this.deliveryAddress, upsertTableOrderRequest.deliveryAddress) || !Intrinsics.areEqual(this.orderType, upsertTableOrderRequest.orderType) || !Intrinsics.areEqual(this.clientRequestId, upsertTableOrderRequest.clientRequestId) || !Intrinsics.areEqual(this.itemChanges, upsertTableOrderRequest.itemChanges) || !Intrinsics.areEqual(this.mergeWaiterItems, upsertTableOrderRequest.mergeWaiterItems) || !Intrinsics.areEqual(this.orderId, upsertTableOrderRequest.orderId) || !Intrinsics.areEqual(this.newOrder, upsertTableOrderRequest.newOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null field as 0;
        // items is hashed without a null check because both constructors guarantee it is present.
        // For example, if every field except items is null, the result is items.hashCode() * 31^9,
        // wrapped in int arithmetic.
        int hashCode = this.items.hashCode() * 31;
        String comment = this.comment;
        int hashCode2 = (hashCode + (comment == null ? 0 : comment.hashCode())) * 31;
        String customerPhone = this.customerPhone;
        int hashCode3 = (hashCode2 + (customerPhone == null ? 0 : customerPhone.hashCode())) * 31;
        String deliveryAddress = this.deliveryAddress;
        int hashCode4 = (hashCode3 + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 31;
        String orderType = this.orderType;
        int hashCode5 = (hashCode4 + (orderType == null ? 0 : orderType.hashCode())) * 31;
        String clientRequestId = this.clientRequestId;
        int hashCode6 = (hashCode5 + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        List<ItemChangeReq> itemChanges = this.itemChanges;
        int hashCode7 = (hashCode6 + (itemChanges == null ? 0 : itemChanges.hashCode())) * 31;
        Boolean mergeWaiterItems = this.mergeWaiterItems;
        int hashCode8 = (hashCode7 + (mergeWaiterItems == null ? 0 : mergeWaiterItems.hashCode())) * 31;
        String orderId = this.orderId;
        int hashCode9 = (hashCode8 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        Boolean newOrder = this.newOrder;
        return hashCode9 + (newOrder != null ? newOrder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order. The pairs from customerPhone through
        // clientRequestId go through MessageFormatter.appendFields, which receives each value
        // followed by the next label, so the labels passed to it must stay in step with the direct
        // appends around them.
        StringBuilder sb = new StringBuilder("UpsertTableOrderRequest(items=");
        sb.append(this.items);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", customerPhone=");
        MessageFormatter.appendFields(sb, this.customerPhone, ", deliveryAddress=", this.deliveryAddress, ", orderType=");
        MessageFormatter.appendFields(sb, this.orderType, ", clientRequestId=", this.clientRequestId, ", itemChanges=");
        sb.append(this.itemChanges);
        sb.append(", mergeWaiterItems=");
        sb.append(this.mergeWaiterItems);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", newOrder=");
        sb.append(this.newOrder);
        sb.append(")");
        return sb.toString();
    }

    /**
     * One order line: dish_id and quantity are required on the wire, while comment, modifiers and
     * server_item_ids are optional and default to null.
     */
    @Serializable
    public static final class Item {

        public static final Companion Companion = new Companion();

        /**
         * This field is never null after construction, which lets hashCode read it directly.
         */
        public final String dishId;
        /**
         * Because the type is a primitive, quantity has no absent state in the object; on the wire
         * it is required, and no range check is made here, so zero or negative values pass through
         * unchanged.
         */
        public final int quantity;

        public final String comment;

        public final List<ModifierReq> modifiers;

        public final List<String> serverItemIds;

        /**
         * Only modifiers (index 3) and serverItemIds (index 4) need prebuilt list serializers; the
         * first three slots are null because childSerializers() uses the built-in serializers for
         * them directly.
         */
        public static final KSerializer[] $childSerializers = {null, null, null, new c_2(ModifierReq.$serializer.INSTANCE, 0), new c_2(StringSerializer.INSTANCE, 0)};

        // Used by the generated serializer; each bit of seenMask marks a field that was present in the input.
        public Item(int seenMask, String dishId, int quantity, String comment, List modifiers, List serverItemIds) {
            // The required mask 3 covers dish_id (bit 1) and quantity (bit 2). For example, input
            // with only dish_id gives seenMask 1, and 1 & 3 = 1 ≠ 3, so the mask is reported
            // through T_2.f and construction fails.
            if (3 != (seenMask & 3)) {
                T_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.dishId = dishId;
            this.quantity = quantity;
            // Bits 4, 8 and 16 mark the optional indices 2, 3 and 4; a clear bit turns the
            // placeholder argument into null.
            if ((seenMask & 4) == 0) {
                this.comment = null;
            } else {
                this.comment = comment;
            }
            if ((seenMask & 8) == 0) {
                this.modifiers = null;
            } else {
                this.modifiers = modifiers;
            }
            if ((seenMask & 16) == 0) {
                this.serverItemIds = null;
            } else {
                this.serverItemIds = serverItemIds;
            }
        }

        /**
         * Only dishId is checked for null. The modifiers parameter is typed ArrayList, so callers
         * must pass that concrete type even though the field is declared as a List.
         */
        public Item(String dishId, int quantity, String comment, ArrayList<ModifierReq> modifiers, List<String> serverItemIds) {
            Intrinsics.checkNotNullParameter(dishId, "dishId");
            this.dishId = dishId;
            this.quantity = quantity;
            this.comment = comment;
            this.modifiers = modifiers;
            this.serverItemIds = serverItemIds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // Compares quantity as a primitive with != and all other fields with null-safe
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.dishId, item.dishId) || this.quantity != item.quantity || !Intrinsics.areEqual(this.comment, item.comment) || !Intrinsics.areEqual(this.modifiers, item.modifiers) || !Intrinsics.areEqual(this.serverItemIds, item.serverItemIds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash starts from dishId, which never needs a null check. The quantity
            // contribution comes from HashCombiner.combine, which is given the quantity, the
            // running hash and 31, and the steps after it repeat the null-as-zero fold with
            // multiplier 31.
            int hashCode = this.dishId.hashCode() * 31;
            int withQuantity = HashCombiner.combine(this.quantity, hashCode, 31);
            String comment = this.comment;
            int hashCode2 = (withQuantity + (comment == null ? 0 : comment.hashCode())) * 31;
            List modifiers = this.modifiers;
            int hashCode3 = (hashCode2 + (modifiers == null ? 0 : modifiers.hashCode())) * 31;
            List serverItemIds = this.serverItemIds;
            return hashCode3 + (serverItemIds != null ? serverItemIds.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The fields are read into locals and then appended with their labels. For example,
            // dishId "d1", quantity 2 and all other fields null produce Item(dishId=d1,
            // quantity=2, comment=null, modifiers=null, serverItemIds=null), because StringBuilder
            // writes a null reference as the text null.
            String dishId = this.dishId;
            int quantity = this.quantity;
            String comment = this.comment;
            List modifiers = this.modifiers;
            List serverItemIds = this.serverItemIds;
            StringBuilder sb = new StringBuilder("Item(dishId=");
            sb.append(dishId);
            sb.append(", quantity=");
            sb.append(quantity);
            sb.append(", comment=");
            sb.append(comment);
            sb.append(", modifiers=");
            sb.append(modifiers);
            sb.append(", serverItemIds=");
            sb.append(serverItemIds);
            sb.append(")");
            return sb.toString();
        }

        @v2.c_2
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable;

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                INSTANCE = new $serializer();
                // The element count 5 must match the number of addElement calls. The second
                // argument of each addElement call is isOptional, so dish_id and quantity are the
                // elements whose absence the mask constructor rejects, and these snake_case names
                // are the keys that appear on the wire.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest.Item", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("dish_id", false);
                pluginGeneratedSerialDescriptor.addElement("quantity", false);
                pluginGeneratedSerialDescriptor.addElement("comment", true);
                pluginGeneratedSerialDescriptor.addElement("modifiers", true);
                pluginGeneratedSerialDescriptor.addElement("server_item_ids", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] childSerializers = Item.$childSerializers;
                return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[3]), BuiltinSerializersKt.getNullable(childSerializers[4])};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return T_2.b;
            }

            @Override
            public final Item deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                KSerializer[] childSerializers = Item.$childSerializers;
                int seenMask = 0;
                // These values are placeholders: quantity 0 and the nulls are kept only if the
                // matching element never appears, and for required elements the mask check rejects
                // that case anyway.
                int quantity = 0;
                String dishId = null;
                String comment = null;
                List modifiers = null;
                List serverItemIds = null;
                boolean decoding = true;
                while (decoding) {
                    // The nested index tests work like a switch over 0–4, with index 0 handled in
                    // the outermost else branch.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // The value decoded so far is passed in as the previous value,
                                    // so if a key repeats, the library receives the earlier
                                    // result, and the bit simply stays set.
                                    serverItemIds = (List) composite.decodeNullableSerializableElement(descriptor, 4, childSerializers[4], serverItemIds);
                                    seenMask |= 16;
                                } else {
                                    modifiers = (List) composite.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], modifiers);
                                    seenMask |= 8;
                                }
                            } else {
                                comment = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, comment);
                                seenMask |= 4;
                            }
                        } else {
                            quantity = composite.decodeIntElement(descriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        dishId = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    }
                }
                // The structure is closed before the object is built, so an error raised while
                // closing stops construction.
                composite.endStructure(descriptor);
                return new Item(seenMask, dishId, quantity, comment, modifiers, serverItemIds);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Item) obj);
            }

            /**
             * Writes dish_id and quantity in every case. Each optional element is written when it
             * is non-null, or when shouldEncodeElementDefault reports that defaults should be
             * encoded, in which case a null is written explicitly. For example, with comment null
             * and modifiers non-empty, a default-skipping encoder emits dish_id, quantity and
             * modifiers only.
             */
            public final void serialize(Encoder encoder, Item value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                KSerializer[] childSerializers = Item.$childSerializers;
                String dishId = value.dishId;
                List serverItemIds = value.serverItemIds;
                List modifiers = value.modifiers;
                String comment = value.comment;
                output.encodeStringElement(descriptor, 0, dishId);
                output.encodeIntElement(descriptor, 1, value.quantity);
                if (output.shouldEncodeElementDefault(descriptor, 2) || comment != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, comment);
                }
                if (output.shouldEncodeElementDefault(descriptor, 3) || modifiers != null) {
                    output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], modifiers);
                }
                if (output.shouldEncodeElementDefault(descriptor, 4) || serverItemIds != null) {
                    output.encodeNullableSerializableElement(descriptor, 4, childSerializers[4], serverItemIds);
                }
                output.endStructure(descriptor);
            }
        }

        /**
         * Returns the Item serializer singleton for kotlinx.serialization lookups.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * A modifier entry: name is required, while id and price are optional and default to null.
     */
    @Serializable
    public static final class ModifierReq {

        public static final Companion Companion = new Companion();

        public final String id;

        public final String name;

        /**
         * A boxed Double, so null marks an absent price; no range check is made here, and any
         * value that decodes as a double is kept.
         */
        public final Double price;

        // Used by the generated serializer; each bit of seenMask marks a field that was present in the input.
        public ModifierReq(int seenMask, String id, String name, Double price) {
            // The required mask is 2 because name sits at index 1, while id at index 0 is
            // optional. For example, input holding id and price but no name gives seenMask 5, and
            // 5 & 2 is 0, so construction fails.
            if (2 != (seenMask & 2)) {
                T_2.f(seenMask, 2, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Bit 1 (id) and bit 4 (price) are optional; when either is clear, the field is set to
            // null.
            if ((seenMask & 1) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }
            this.name = name;
            if ((seenMask & 4) == 0) {
                this.price = null;
            } else {
                this.price = price;
            }
        }

        /**
         * The parameter order price, id, name differs from the field and serial order id, name,
         * price, so positional callers must follow this order. Only name is checked for null.
         */
        public ModifierReq(Double price, String id, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.price = price;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ModifierReq)) {
                return false;
            }
            ModifierReq modifierReq = (ModifierReq) obj;
            // All three fields are compared with Intrinsics.areEqual, so a null id or price equals
            // only another null.
            if (!Intrinsics.areEqual(this.id, modifierReq.id) || !Intrinsics.areEqual(this.name, modifierReq.name) || !Intrinsics.areEqual(this.price, modifierReq.price)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String id = this.id;
            // A null id counts as 0 and is multiplied by 31. LogFormatter.combineHash is then
            // given name, that value and 31, and price is added last, with null counting as 0.
            int withName = LogFormatter.combineHash(this.name, (id == null ? 0 : id.hashCode()) * 31, 31);
            Double price = this.price;
            return withName + (price != null ? price.hashCode() : 0);
        }

        @Override
        public final String toString() {
            String id = this.id;
            String name = this.name;
            Double price = this.price;
            // LogFormatter.startBuilder receives the opening labels and the id and name values,
            // and the price and the closing parenthesis are appended afterwards.
            StringBuilder sb = LogFormatter.startBuilder("ModifierReq(id=", id, ", name=", name, ", price=");
            sb.append(price);
            sb.append(")");
            return sb.toString();
        }

        @v2.c_2
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable;

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                INSTANCE = new $serializer();
                // The element count 3 must equal the number of addElement calls below. Only name
                // is added with isOptional false, which matches the required mask 2 in the mask
                // constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest.ModifierReq", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("id", true);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("price", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Index order is id, name, price; only name uses a serializer that is not wrapped
                // for null.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return T_2.b;
            }

            @Override
            public final ModifierReq deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                int seenMask = 0;
                String id = null;
                String name = null;
                Double price = null;
                boolean decoding = true;
                while (decoding) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seenMask |= 1;
                    } else if (index == 1) {
                        name = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        price = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, price);
                        seenMask |= 4;
                    }
                }
                composite.endStructure(descriptor);
                return new ModifierReq(seenMask, id, name, price);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (ModifierReq) obj);
            }

            public final void serialize(Encoder encoder, ModifierReq value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // id is read before beginStructure, but it is still written first, at index 0, so
                // the output keeps descriptor order.
                String id = value.id;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // A null id is skipped unless defaults are encoded; name is always written, and
                // price follows the same null rule as id.
                if (output.shouldEncodeElementDefault(descriptor, 0) || id != null) {
                    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                }
                String name = value.name;
                Double price = value.price;
                output.encodeStringElement(descriptor, 1, name);
                if (output.shouldEncodeElementDefault(descriptor, 2) || price != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, price);
                }
                output.endStructure(descriptor);
            }
        }

        /**
         * Returns the ModifierReq serializer singleton.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            INSTANCE = new $serializer();
            // Ten elements are added in the same order as the fields. items is the only one with
            // isOptional false, and the snake_case names are the keys used on the wire.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("customer_phone", true);
            pluginGeneratedSerialDescriptor.addElement("delivery_address", true);
            pluginGeneratedSerialDescriptor.addElement("order_type", true);
            pluginGeneratedSerialDescriptor.addElement("client_request_id", true);
            pluginGeneratedSerialDescriptor.addElement("item_changes", true);
            pluginGeneratedSerialDescriptor.addElement("merge_waiter_items", true);
            pluginGeneratedSerialDescriptor.addElement("order_id", true);
            pluginGeneratedSerialDescriptor.addElement("new_order", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = UpsertTableOrderRequest.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{childSerializers[0], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[6]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final UpsertTableOrderRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = UpsertTableOrderRequest.$childSerializers;
            // Every local starts as null, so any optional element the loop never sees reaches the
            // mask constructor as null and is set to null there as well.
            String orderId = null;
            Boolean newOrder = null;
            List items = null;
            String comment = null;
            String customerPhone = null;
            String deliveryAddress = null;
            String orderType = null;
            String clientRequestId = null;
            List itemChanges = null;
            Boolean mergeWaiterItems = null;
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // items is decoded with decodeSerializableElement rather than the nullable
                        // variant, which matches its non-nullable serializer.
                        items = (List) composite.decodeSerializableElement(descriptor, 0, childSerializers[0], items);
                        seenMask |= 1;
                        break;
                    case 1:
                        comment = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
                        seenMask |= 2;
                        break;
                    case 2:
                        customerPhone = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customerPhone);
                        seenMask |= 4;
                        break;
                    case 3:
                        deliveryAddress = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deliveryAddress);
                        seenMask |= 8;
                        break;
                    case 4:
                        orderType = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, orderType);
                        seenMask |= 16;
                        break;
                    case 5:
                        clientRequestId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientRequestId);
                        seenMask |= 32;
                        break;
                    case 6:
                        itemChanges = (List) composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6], itemChanges);
                        seenMask |= 64;
                        break;
                    case 7:
                        mergeWaiterItems = (Boolean) composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, mergeWaiterItems);
                        seenMask |= 128;
                        break;
                    case 8:
                        orderId = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, orderId);
                        seenMask |= 256;
                        break;
                    case 9:
                        newOrder = (Boolean) composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, newOrder);
                        seenMask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor rejects results in which bit 1 is missing, so this method never
            // returns an instance that lacks items.
            return new UpsertTableOrderRequest(seenMask, items, comment, customerPhone, deliveryAddress, orderType, clientRequestId, itemChanges, mergeWaiterItems, orderId, newOrder);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UpsertTableOrderRequest) obj);
        }

        /**
         * All fields are read first and then written in index order 0–9, so the encoded key order
         * follows the descriptor rather than the order of these reads.
         */
        public final void serialize(Encoder encoder, UpsertTableOrderRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] childSerializers = UpsertTableOrderRequest.$childSerializers;
            KSerializer itemsSerializer = childSerializers[0];
            List items = value.items;
            Boolean newOrder = value.newOrder;
            String orderId = value.orderId;
            Boolean mergeWaiterItems = value.mergeWaiterItems;
            List itemChanges = value.itemChanges;
            String clientRequestId = value.clientRequestId;
            String orderType = value.orderType;
            String deliveryAddress = value.deliveryAddress;
            String customerPhone = value.customerPhone;
            String comment = value.comment;
            // items is written unconditionally, because it has no default to skip.
            output.encodeSerializableElement(descriptor, 0, itemsSerializer, items);
            // Each optional element is written only when it is non-null or when the encoder asks
            // for defaults. For example, with only orderId set and defaults off, the output holds
            // items and order_id alone.
            if (output.shouldEncodeElementDefault(descriptor, 1) || comment != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || customerPhone != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customerPhone);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || deliveryAddress != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deliveryAddress);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || orderType != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, orderType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || clientRequestId != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientRequestId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || itemChanges != null) {
                output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6], itemChanges);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || mergeWaiterItems != null) {
                output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, mergeWaiterItems);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || orderId != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, orderId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || newOrder != null) {
                output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, newOrder);
            }
            // The structure is closed only after every element has been considered, so the encoder
            // sees a complete set of elements before it finishes.
            output.endStructure(descriptor);
        }
    }

    /**
     * Returns the top-level serializer singleton, which kotlinx.serialization uses to encode and
     * decode this type.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
