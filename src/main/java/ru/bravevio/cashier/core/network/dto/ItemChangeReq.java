/*
 * Describes one change to an item's quantity, from qtyBefore to qtyAfter. It also carries a change
 * id, a name, an at string and an optional dish id, price and list of server item ids. The nested
 * $serializer maps the fields to snake_case keys. The descriptor's optional flags, the seen
 * bitmask and the null checks in serialize all use the same indices 0 to 7. Index 7 takes its
 * serializer from fieldSerializers, which childSerializers, deserialize and serialize all read, so
 * that slot must stay aligned with index 7. Decoding rejects input that lacks change_id, name,
 * qty_before, qty_after or at, through the mask check in the second constructor.
 */
package ru.bravevio.cashier.core.network.dto;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Запрос об изменении количества позиции: [qtyBefore] → [qtyAfter]. [dishId], [price] и
 * [serverItemIds] необязательны и не сериализуются, если равны null.
 */
@Serializable
public final class ItemChangeReq {
    public final String changeId;
    public final String dishId;
    public final String name;
    public final int qtyBefore;
    public final int qtyAfter;
    public final Double price;
    public final String at;
    public final List<String> serverItemIds;

    /**
     * Only name is checked for null here, but hashCode dereferences changeId and at, so callers
     * must pass non-null values for them. The raw List parameter is stored as given.
     */
    public ItemChangeReq(String changeId, String dishId, String name, int qtyBefore, int qtyAfter, Double price, String at, List serverItemIds) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.changeId = changeId;
        this.dishId = dishId;
        this.name = name;
        this.qtyBefore = qtyBefore;
        this.qtyAfter = qtyAfter;
        this.price = price;
        this.at = at;
        this.serverItemIds = serverItemIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemChangeReq)) {
            return false;
        }
        ItemChangeReq itemChangeReq = (ItemChangeReq) other;
        if (!Intrinsics.areEqual(changeId, itemChangeReq.changeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dishId, itemChangeReq.dishId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, itemChangeReq.name)) {
            return false;
        }
        if (qtyBefore != itemChangeReq.qtyBefore) {
            return false;
        }
        if (qtyAfter != itemChangeReq.qtyAfter) {
            return false;
        }
        if (!Intrinsics.areEqual(price, itemChangeReq.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(at, itemChangeReq.at)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverItemIds, itemChangeReq.serverItemIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 in declaration order. Nullable dishId, price and serverItemIds
        // add 0 when null, and price contributes its boxed Double hash.
        int result = changeId.hashCode();
        result = result * 31 + (dishId == null ? 0 : dishId.hashCode());
        result = result * 31 + name.hashCode();
        result = result * 31 + qtyBefore;
        result = result * 31 + qtyAfter;
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + at.hashCode();
        result = result * 31 + (serverItemIds == null ? 0 : serverItemIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemChangeReq(changeId=").append(changeId).append(", dishId=").append(dishId).append(", name=").append(name).append(", qtyBefore=").append(qtyBefore).append(", qtyAfter=").append(qtyAfter).append(", price=").append(price).append(", at=").append(at).append(", serverItemIds=").append(serverItemIds).append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {

        public final KSerializer<ru.bravevio.cashier.core.network.dto.ItemChangeReq> serializer() {
            return ItemChangeReq.$serializer.INSTANCE;
        }
    }

    public static final ItemChangeReq.Companion Companion = new ItemChangeReq.Companion();
    /**
     * One slot per element index. Only slot 7 is filled, with the entry built from
     * StringSerializer for server_item_ids. The other slots are null because their serializers are
     * named directly where used.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, new c_2(StringSerializer.INSTANCE, 0)};

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer<ItemChangeReq> {

        public static final ItemChangeReq.$serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            ItemChangeReq.$serializer instance = new ItemChangeReq.$serializer();
            INSTANCE = instance;
            // Eight elements in index order. change_id, name, qty_before, qty_after and at are
            // required. dish_id, price and server_item_ids are optional, so a decoder may meet
            // input without them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.ItemChangeReq", instance, 8);
            serialDescriptor.addElement("change_id", false);
            serialDescriptor.addElement("dish_id", true);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("qty_before", false);
            serialDescriptor.addElement("qty_after", false);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("at", false);
            serialDescriptor.addElement("server_item_ids", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reads slot 7 of fieldSerializers and wraps it nullable so server_item_ids may be
            // null. The other positions are built inline in index order.
            KSerializer itemChangeServerItemIdsSerializer = ItemChangeReq.fieldSerializers[7];
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            serializers[6] = StringSerializer.INSTANCE;
            serializers[7] = BuiltinSerializersKt.getNullable(itemChangeServerItemIdsSerializer);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public ItemChangeReq deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ItemChangeReq.fieldSerializers;
            String changeId = null;
            String dishId = null;
            String name = null;
            int qtyBefore = 0;
            int qtyAfter = 0;
            Double price = null;
            String at = null;
            List<String> serverItemIds = null;
            // Each decoded element sets bit 1 << index: change_id 1, dish_id 2, name 4, qty_before
            // 8, qty_after 16, price 32, at 64, server_item_ids 128. The required bits sum to 1 +
            // 4 + 8 + 16 + 64 = 93, the mask the constructor checks.
            int seen = 0;
            int reading = 1;
            // Elements may arrive in any order. The loop ends on -1 and throws
            // UnknownFieldException for any index above 7.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        changeId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        dishId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dishId);
                        seen |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        qtyBefore = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        qtyAfter = composite.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        price = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, price);
                        seen |= 32;
                        break;
                    case 6:
                        at = composite.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // Decodes the list with the same fieldSerializers slot that encoding uses,
                        // passing the list read so far as the previous value.
                        serverItemIds = (List) composite.decodeNullableSerializableElement(descriptor, 7, serializers[7], serverItemIds);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Example: input with every required key plus price gives seen = 93 + 32 = 125, so
            // price is kept while dishId and serverItemIds become null.
            return new ItemChangeReq(seen, changeId, dishId, name, qtyBefore, qtyAfter, price, at, serverItemIds);
        }

        @Override
        public void serialize(Encoder encoder, ItemChangeReq value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = ItemChangeReq.fieldSerializers;
            output.encodeStringElement(descriptor, 0, value.changeId);
            // Each optional element is written when the encoder forces defaults or when its value
            // is non-null. Under default settings, a request with null dishId, price and
            // serverItemIds encodes just the five required keys.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.dishId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.dishId);
            }
            output.encodeStringElement(descriptor, 2, value.name);
            output.encodeIntElement(descriptor, 3, value.qtyBefore);
            output.encodeIntElement(descriptor, 4, value.qtyAfter);
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.price != null) {
                output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, value.price);
            }
            // at is written as a plain string with no null wrapper, matching its required,
            // non-nullable slot in childSerializers.
            output.encodeStringElement(descriptor, 6, value.at);
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.serverItemIds != null) {
                output.encodeNullableSerializableElement(descriptor, 7, serializers[7], value.serverItemIds);
            }
            output.endStructure(descriptor);
        }
    }

    public ItemChangeReq(int seen1, String changeId, String dishId, String name, int qtyBefore, int qtyAfter, Double price, String at, List serverItemIds) {
        // (seen1 & 93) must equal 93. Example with qty_after missing but price present: seen1 = 1
        // + 4 + 8 + 64 + 32 = 109, and 109 & 93 = 77. The check fails, and control goes to T_2.f
        // and the throw before any field is set.
        if (93 != (seen1 & 93)) {
            T_2.f(seen1, 93, ItemChangeReq.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.changeId = changeId;
        // Optional bits 2, 32 and 128 choose between the decoded value and null. Required fields
        // are copied directly, since the check above guarantees they were read.
        if ((seen1 & 2) == 0) {
            this.dishId = null;
        } else {
            this.dishId = dishId;
        }
        this.name = name;
        this.qtyBefore = qtyBefore;
        this.qtyAfter = qtyAfter;
        if ((seen1 & 32) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        this.at = at;
        if ((seen1 & 128) == 0) {
            this.serverItemIds = null;
        } else {
            this.serverItemIds = serverItemIds;
        }
    }
}
