/*
 * Holds sixteen nullable, final fields (eleven strings, two raw lists, an Integer and four
 * Doubles) and converts them to and from a kotlinx.serialization structure. The nested $serializer
 * owns one descriptor whose element order runs from table_id at index 0 to qrcode at index 15.
 * That same order is shared by the serializers array, childSerializers, the decode switch, the
 * encode sequence, both bitmask constructors, hashCode and toString, so a field added or moved in
 * one place must be matched in all of them. Decoding gathers values into locals while recording
 * which indices arrived, then hands values and mask to the seenMask constructor. Encoding writes
 * only non-null fields unless the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.g0_2;
import e3.q_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@d_2
public final class SyncPayload {

    /**
     * Kotlin-style access point; its serializer() returns the same $serializer.INSTANCE as the
     * static serializer() further down.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per element index, 16 in all. Only slots 1 and 7, the two List fields items and
     * itemChanges, hold a serializer; the rest stay null because those fields name g0_2.a, D_2.a
     * or q_2.a directly in each method below.
     */
    public static final KSerializer[] serializers = {
        null,
        new c_2(SyncItem.$serializer.INSTANCE, 0),
        null,
        null,
        null,
        null,
        null,
        new c_2(ItemChangeReq.$serializer.INSTANCE, 0),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    };

    /**
     * A null field can mean three things: the key was absent on decode, its bit was set in
     * defaultsMask, or null was passed in. Nothing in this class tells these apart afterwards.
     */
    public final String clientCreatedAt;

    public final String comment;

    public final String customerPhone;

    public final String deliveryAddress;

    public final Double card;

    public final Double cash;
    public final Integer discountPercent;
    /**
     * Raw List: what the elements must be is fixed only by the serializer in slot 7 of
     * serializers, and for items by slot 1.
     */
    public final List itemChanges;
    public final List items;

    public final String method;

    public final String orderClientRequestId;

    public final String orderId;

    public final String orderType;
    public final Double qrcode;

    public final String tableId;
    public final Double transfer;

    /**
     * A single shared instance is created in the static block and returned by both serializer()
     * entry points. It has no instance fields, so the one object serves every call.
     */
    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The count 16 must equal the number of names added below and the length of every
            // per-index table in this class.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.SyncPayload", instance, 16);
            // Names are listed in element-index order, table_id as 0 through qrcode as 15. This is
            // the numbering the decode switch and serialize use, so reordering these lines would
            // pair keys with the wrong fields.
            generatedDescriptor.l("table_id", true);
            generatedDescriptor.l("items", true);
            generatedDescriptor.l("comment", true);
            generatedDescriptor.l("customer_phone", true);
            generatedDescriptor.l("delivery_address", true);
            generatedDescriptor.l("order_type", true);
            generatedDescriptor.l("client_created_at", true);
            generatedDescriptor.l("item_changes", true);
            generatedDescriptor.l("order_id", true);
            generatedDescriptor.l("order_client_request_id", true);
            generatedDescriptor.l("method", true);
            // This key is written in camelCase, while the other fifteen use underscores; renaming
            // it changes the key on the wire.
            generatedDescriptor.l("discountPercent", true);
            generatedDescriptor.l("cash", true);
            generatedDescriptor.l("card", true);
            generatedDescriptor.l("transfer", true);
            generatedDescriptor.l("qrcode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = SyncPayload.serializers;
            g0_2 stringSerializer = g0_2.a;
            KSerializer tableIdSerializer = v_2.R(stringSerializer);
            KSerializer itemsSerializer = v_2.R(fieldSerializers[1]);
            KSerializer commentSerializer = v_2.R(stringSerializer);
            KSerializer customerPhoneSerializer = v_2.R(stringSerializer);
            KSerializer deliveryAddressSerializer = v_2.R(stringSerializer);
            KSerializer orderTypeSerializer = v_2.R(stringSerializer);
            KSerializer clientCreatedAtSerializer = v_2.R(stringSerializer);
            KSerializer itemChangesSerializer = v_2.R(fieldSerializers[7]);
            KSerializer orderIdSerializer = v_2.R(stringSerializer);
            KSerializer orderClientRequestIdSerializer = v_2.R(stringSerializer);
            KSerializer methodSerializer = v_2.R(stringSerializer);
            KSerializer discountPercentSerializer = v_2.R(D_2.a);
            q_2 doubleSerializer = q_2.a;
            // Slots 12 to 15 (cash, card, transfer, qrcode) each get their own v_2.R call on the
            // same q_2.a.
            return new KSerializer[]{tableIdSerializer, itemsSerializer, commentSerializer, customerPhoneSerializer, deliveryAddressSerializer, orderTypeSerializer, clientCreatedAtSerializer, itemChangesSerializer, orderIdSerializer, orderClientRequestIdSerializer, methodSerializer, discountPercentSerializer, v_2.R(doubleSerializer), v_2.R(doubleSerializer), v_2.R(doubleSerializer), v_2.R(doubleSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method: casts and forwards to the typed overload,
            // so an object of any other class throws ClassCastException before anything is
            // written.
            serialize(encoder, (SyncPayload) o);
        }

        @Override
        public final SyncPayload deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = SyncPayload.serializers;
            String tableId = null;
            List items = null;
            String comment = null;
            String customerPhone = null;
            String deliveryAddress = null;
            String orderType = null;
            String clientCreatedAt = null;
            List itemChanges = null;
            String method = null;
            String orderId = null;
            String orderClientRequestId = null;
            Integer discountPercent = null;
            Double cash = null;
            Double card = null;
            Double transfer = null;
            Double qrcode = null;
            // Bit i is set once element i has been read. For example, input holding only table_id
            // and cash gives 1 | 4096 = 4097, and the constructor then keeps tableId and cash and
            // nulls the other fourteen.
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                // The loop ends only when decodeElementIndex returns -1
                // (CompositeDecoder.DECODE_DONE); endStructure is then called once after it.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The value read so far is passed back as the previous value. The switch
                        // does nothing special for a repeated key: it decodes again and the bit
                        // stays set.
                        tableId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, g0_2.a, tableId);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Uses slot 1 of serializers, the same entry childSerializers reports for
                        // this index; the decoded object is cast to List unchecked.
                        items = (List) input.decodeNullableSerializableElement(serialDescriptor, 1, fieldSerializers[1], items);
                        seenMask |= 2;
                        break;
                    case 2:
                        // Here the bit is set before decoding, unlike case 0. If decoding throws,
                        // the exception leaves the method and the mask is discarded, so this order
                        // changes nothing.
                        seenMask |= 4;
                        comment = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, g0_2.a, comment);
                        break;
                    case 3:
                        seenMask |= 8;
                        customerPhone = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, g0_2.a, customerPhone);
                        break;
                    case 4:
                        seenMask |= 16;
                        deliveryAddress = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, g0_2.a, deliveryAddress);
                        break;
                    case 5:
                        orderType = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, g0_2.a, orderType);
                        seenMask |= 32;
                        break;
                    case 6:
                        clientCreatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, g0_2.a, clientCreatedAt);
                        seenMask |= 64;
                        break;
                    case 7:
                        itemChanges = (List) input.decodeNullableSerializableElement(serialDescriptor, 7, fieldSerializers[7], itemChanges);
                        seenMask |= 128;
                        break;
                    case 8:
                        orderId = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, g0_2.a, orderId);
                        seenMask |= 256;
                        break;
                    case 9:
                        orderClientRequestId = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, g0_2.a, orderClientRequestId);
                        seenMask |= 512;
                        break;
                    case 10:
                        method = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, g0_2.a, method);
                        seenMask |= 1024;
                        break;
                    case 11:
                        discountPercent = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 11, D_2.a, discountPercent);
                        seenMask |= 2048;
                        break;
                    case 12:
                        cash = (Double) input.decodeNullableSerializableElement(serialDescriptor, 12, q_2.a, cash);
                        seenMask |= 4096;
                        break;
                    case 13:
                        card = (Double) input.decodeNullableSerializableElement(serialDescriptor, 13, q_2.a, card);
                        seenMask |= 8192;
                        break;
                    case 14:
                        transfer = (Double) input.decodeNullableSerializableElement(serialDescriptor, 14, q_2.a, transfer);
                        seenMask |= 16384;
                        break;
                    case 15:
                        qrcode = (Double) input.decodeNullableSerializableElement(serialDescriptor, 15, q_2.a, qrcode);
                        seenMask |= 32768;
                        break;
                    default:
                        // Any index other than -1 and 0 through 15 aborts decoding with
                        // UnknownFieldException, so nothing is built from a partial read.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments follow the constructor's parameter list, which puts orderId before
            // orderClientRequestId and method, not the order in which the locals were declared.
            return new SyncPayload(seenMask, tableId, items, comment, customerPhone, deliveryAddress, orderType, clientCreatedAt, itemChanges, orderId, orderClientRequestId, method, discountPercent, cash, card, transfer, qrcode);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        /**
         * Writes elements in ascending index order, each behind the same test. A null field is
         * skipped unless shouldEncodeElementDefault returns true for its index, so for a format
         * that drops defaults only the non-null fields appear.
         */
        public final void serialize(Encoder encoder, SyncPayload value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.tableId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, g0_2.a, value.tableId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.items != null) {
                // Takes the list serializer from slot 1 of serializers, as deserialize does;
                // itemChanges below uses slot 7 the same way.
                output.encodeNullableSerializableElement(serialDescriptor, 1, SyncPayload.serializers[1], value.items);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.comment != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, g0_2.a, value.comment);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.customerPhone != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, g0_2.a, value.customerPhone);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.deliveryAddress != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, g0_2.a, value.deliveryAddress);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.orderType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, g0_2.a, value.orderType);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.clientCreatedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, g0_2.a, value.clientCreatedAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.itemChanges != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, SyncPayload.serializers[7], value.itemChanges);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.orderId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, g0_2.a, value.orderId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.orderClientRequestId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, g0_2.a, value.orderClientRequestId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.method != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, g0_2.a, value.method);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.discountPercent != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, D_2.a, value.discountPercent);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.cash != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, q_2.a, value.cash);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.card != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, q_2.a, value.card);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.transfer != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, q_2.a, value.transfer);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.qrcode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, q_2.a, value.qrcode);
            }
            // Called after the last element so the encoder can close the structure opened by
            // beginStructure.
            output.endStructure(serialDescriptor);
        }
    }

    // Used by the deserializer; each bit of seenMask marks a field that was present in the input.
    public SyncPayload(int seenMask, String tableId, List items, String comment, String customerPhone, String deliveryAddress, String orderType, String clientCreatedAt, List itemChanges, String orderId, String orderClientRequestId, String method, Integer discountPercent, Double cash, Double card, Double transfer, Double qrcode) {
        // Each test uses the same power of two that deserialize sets for that index, so a cleared
        // bit yields null even if a non-null argument is passed.
        this.tableId = (seenMask & 1) == 0 ? null : tableId;
        this.items = (seenMask & 2) == 0 ? null : items;
        this.comment = (seenMask & 4) == 0 ? null : comment;
        this.customerPhone = (seenMask & 8) == 0 ? null : customerPhone;
        this.deliveryAddress = (seenMask & 16) == 0 ? null : deliveryAddress;
        this.orderType = (seenMask & 32) == 0 ? null : orderType;
        this.clientCreatedAt = (seenMask & 64) == 0 ? null : clientCreatedAt;
        this.itemChanges = (seenMask & 128) == 0 ? null : itemChanges;
        this.orderId = (seenMask & 256) == 0 ? null : orderId;
        this.orderClientRequestId = (seenMask & 512) == 0 ? null : orderClientRequestId;
        this.method = (seenMask & 1024) == 0 ? null : method;
        this.discountPercent = (seenMask & 2048) == 0 ? null : discountPercent;
        this.cash = (seenMask & 4096) == 0 ? null : cash;
        this.card = (seenMask & 8192) == 0 ? null : card;
        this.transfer = (seenMask & 16384) == 0 ? null : transfer;
        // Bit 32768 (1 << 15) is the highest one read; any higher bits in seenMask are ignored.
        this.qrcode = (seenMask & 32768) == 0 ? null : qrcode;
    }

    @Override
    public final boolean equals(Object o) {
        // After the identity check the other object must be a SyncPayload. Fields are then
        // compared pairwise with l_2.a in index order, returning false at the first pair that
        // fails.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncPayload)) {
            return false;
        }
        SyncPayload payload = (SyncPayload) o;
        if (!l_2.a(tableId, payload.tableId)) {
            return false;
        }
        if (!l_2.a(items, payload.items)) {
            return false;
        }
        if (!l_2.a(comment, payload.comment)) {
            return false;
        }
        if (!l_2.a(customerPhone, payload.customerPhone)) {
            return false;
        }
        if (!l_2.a(deliveryAddress, payload.deliveryAddress)) {
            return false;
        }
        if (!l_2.a(orderType, payload.orderType)) {
            return false;
        }
        if (!l_2.a(clientCreatedAt, payload.clientCreatedAt)) {
            return false;
        }
        if (!l_2.a(itemChanges, payload.itemChanges)) {
            return false;
        }
        if (!l_2.a(orderId, payload.orderId)) {
            return false;
        }
        if (!l_2.a(orderClientRequestId, payload.orderClientRequestId)) {
            return false;
        }
        if (!l_2.a(method, payload.method)) {
            return false;
        }
        if (!l_2.a(discountPercent, payload.discountPercent)) {
            return false;
        }
        if (!l_2.a(cash, payload.cash)) {
            return false;
        }
        if (!l_2.a(card, payload.card)) {
            return false;
        }
        if (!l_2.a(transfer, payload.transfer)) {
            return false;
        }
        if (!l_2.a(qrcode, payload.qrcode)) {
            return false;
        }
        // Reached only when all sixteen pairs pass l_2.a.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in index order with multiplier 31, counting null as 0; int overflow
        // wraps silently. A payload with every field null hashes to 0, and one with only qrcode
        // set hashes to qrcode.hashCode(), since every earlier term is 0.
        int result = tableId == null ? 0 : tableId.hashCode();
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (comment == null ? 0 : comment.hashCode());
        result = result * 31 + (customerPhone == null ? 0 : customerPhone.hashCode());
        result = result * 31 + (deliveryAddress == null ? 0 : deliveryAddress.hashCode());
        result = result * 31 + (orderType == null ? 0 : orderType.hashCode());
        result = result * 31 + (clientCreatedAt == null ? 0 : clientCreatedAt.hashCode());
        result = result * 31 + (itemChanges == null ? 0 : itemChanges.hashCode());
        result = result * 31 + (orderId == null ? 0 : orderId.hashCode());
        result = result * 31 + (orderClientRequestId == null ? 0 : orderClientRequestId.hashCode());
        result = result * 31 + (method == null ? 0 : method.hashCode());
        result = result * 31 + (discountPercent == null ? 0 : discountPercent.hashCode());
        result = result * 31 + (cash == null ? 0 : cash.hashCode());
        result = result * 31 + (card == null ? 0 : card.hashCode());
        result = result * 31 + (transfer == null ? 0 : transfer.hashCode());
        return result * 31 + (qrcode == null ? 0 : qrcode.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in index order under their Java names, not the wire keys. Null
        // fields print as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("SyncPayload(tableId=");
        sb.append(this.tableId).append(", items=").append(this.items).append(", comment=").append(this.comment).append(", customerPhone=").append(this.customerPhone).append(", deliveryAddress=").append(this.deliveryAddress).append(", orderType=").append(this.orderType).append(", clientCreatedAt=").append(this.clientCreatedAt).append(", itemChanges=").append(this.itemChanges).append(", orderId=").append(this.orderId).append(", orderClientRequestId=").append(this.orderClientRequestId).append(", method=").append(this.method).append(", discountPercent=").append(this.discountPercent).append(", cash=").append(this.cash).append(", card=").append(this.card).append(", transfer=").append(this.transfer).append(", qrcode=").append(this.qrcode).append(")");
        return sb.toString();
    }

    // Each set bit of defaultsMask leaves the matching field empty; orderId is always left empty.
    public SyncPayload(String tableId, List items, String comment, String customerPhone, String deliveryAddress, String orderType, String clientCreatedAt, List itemChanges, String orderClientRequestId, String method, Integer discountPercent, Double cash, Double card, Double transfer, Double qrcode, int defaultsMask) {
        // Set bits drop a value here, the reverse of the seenMask constructor, where set bits keep
        // one. For example, defaultsMask 2 | 128 = 130 leaves items and itemChanges null and keeps
        // every other argument.
        this.tableId = (defaultsMask & 1) != 0 ? null : tableId;
        this.items = (defaultsMask & 2) != 0 ? null : items;
        this.comment = (defaultsMask & 4) != 0 ? null : comment;
        this.customerPhone = (defaultsMask & 8) != 0 ? null : customerPhone;
        this.deliveryAddress = (defaultsMask & 16) != 0 ? null : deliveryAddress;
        this.orderType = (defaultsMask & 32) != 0 ? null : orderType;
        this.clientCreatedAt = (defaultsMask & 64) != 0 ? null : clientCreatedAt;
        this.itemChanges = (defaultsMask & 128) != 0 ? null : itemChanges;
        // Bit 256 has no parameter behind it, so setting it in defaultsMask changes nothing. With
        // orderId null, serialize skips that element unless defaults are requested.
        this.orderId = null;
        this.orderClientRequestId = (defaultsMask & 512) != 0 ? null : orderClientRequestId;
        this.method = (defaultsMask & 1024) != 0 ? null : method;
        this.discountPercent = (defaultsMask & 2048) != 0 ? null : discountPercent;
        this.cash = (defaultsMask & 4096) != 0 ? null : cash;
        this.card = (defaultsMask & 8192) != 0 ? null : card;
        this.transfer = (defaultsMask & 16384) != 0 ? null : transfer;
        this.qrcode = (defaultsMask & 32768) != 0 ? null : qrcode;
    }

    /** The serializer as Kotlin callers name it, SyncPayload.serializer(). */
    public static KSerializer<SyncPayload> serializer() {
        // Returns the same object as Companion.serializer(), so either path yields the identical
        // serializer.
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
