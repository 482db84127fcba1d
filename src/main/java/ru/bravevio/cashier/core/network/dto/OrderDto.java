/*
 * OrderDto carries one order as exchanged over the network and converts it between the
 * kotlinx.serialization wire form and a Java object. Serialization runs through the nested
 * $serializer. deserialize collects each key into a local and records a presence bit in seenMask.
 * It then calls the mask-taking constructor, which fills in defaults for absent optional keys and
 * rejects input lacking any required key. serialize walks the same 23 element indices and, unless
 * the format asks for defaults, omits a field whose value equals its default. The same defaults
 * appear in the constructor and in serialize, so a value omitted on write is rebuilt on read.
 */
package ru.bravevio.cashier.core.network.dto;

import serializers.DecimalSerializer;
import serializers.InstantSerializer;

import R2.r;

import X3.x_2;

import h3.T_2;
import h3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type: every field is final and set once in a constructor, so a changed order is
 * made with copy$default rather than by mutation.
 */
@Serializable
public final class OrderDto {
    /**
     * Static holder exposing serializer() to callers that reach it through the companion object.
     */
    public static final Companion Companion = new Companion();

    /**
     * Fields are declared in the same order as descriptor elements 0 to 22; the field's position
     * here is its element index and its bit in seenMask (bit n = 1 << n).
     */
    public final String id;
    public final int number;
    public final String clientRequestId;
    public final String status;
    public final String source;
    public final String tableId;
    public final String tableNumber;
    public final String zone;
    public final String clientPhone;
    public final String deliveryAddress;
    public final String comment;
    /**
     * Holds OrderItemDto elements, as decoded by the list serializer in $childSerializers[11].
     */
    public final List<OrderItemDto> items;
    /**
     * Money amounts are BigDecimal, so equality and default checks are sensitive to scale (0 and
     * 0.00 differ under equals).
     */
    public final BigDecimal subtotal;
    public final BigDecimal discount;
    public final BigDecimal total;
    public final String paymentStatus;
    public final boolean isPaid;
    public final boolean paidFromApp;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final Instant completedAt;
    public final String waiterName;
    /**
     * Raw List; the serializer at $childSerializers[22] fills it with OrderPaymentDto elements.
     */
    public final List payments;

    // Used by the generated serializer; seenMask has one bit per field that was present in the input.
    public OrderDto(int seenMask, String id, int number, String clientRequestId, String status, String source, String tableId, String tableNumber, String zone, String clientPhone, String deliveryAddress, String comment, List items, BigDecimal subtotal, BigDecimal discount, BigDecimal total, String paymentStatus, boolean isPaid, boolean paidFromApp, Instant createdAt, Instant updatedAt, Instant completedAt, String waiterName, List payments) {
        // 0xc000b sets bits 0, 1, 3, 18 and 19 (1 + 2 + 8 + 262144 + 524288 = 786443), which are
        // id, number, status, created_at and updated_at, the only elements added as non-optional
        // in the descriptor. If any of them is missing, the mask is handed to T_2.f together with
        // the descriptor.
        if (786443 != (seenMask & 0xc000b)) {
            T_2.f(seenMask, 786443, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        // Each optional field tests its own bit: a clear bit means the key was absent, so the
        // default is used instead of the null or zero local that deserialize left behind. Example:
        // input without client_request_id leaves bit 2 (value 4) clear, so the field becomes "".
        if ((seenMask & 4) == 0) {
            this.clientRequestId = "";
        } else {
            this.clientRequestId = clientRequestId;
        }
        this.status = status;
        if ((seenMask & 16) == 0) {
            // Absent source defaults to "table", the same literal serialize compares against
            // before omitting it.
            this.source = "table";
        } else {
            this.source = source;
        }
        if ((seenMask & 32) == 0) {
            this.tableId = null;
        } else {
            this.tableId = tableId;
        }
        if ((seenMask & 64) == 0) {
            this.tableNumber = null;
        } else {
            this.tableNumber = tableNumber;
        }
        if ((seenMask & 128) == 0) {
            this.zone = null;
        } else {
            this.zone = zone;
        }
        if ((seenMask & 256) == 0) {
            this.clientPhone = null;
        } else {
            this.clientPhone = clientPhone;
        }
        if ((seenMask & 512) == 0) {
            this.deliveryAddress = null;
        } else {
            this.deliveryAddress = deliveryAddress;
        }
        if ((seenMask & 1024) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        // One shared EmptyList instance serves as the default for both items and payments;
        // serialize compares against the same instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seenMask & 2048) == 0) {
            this.items = emptyList;
        } else {
            this.items = items;
        }
        // Absent amounts default to BigDecimal.ZERO, and paymentStatus defaults to "unpaid",
        // matching the values serialize treats as defaults.
        this.subtotal = (seenMask & 4096) == 0 ? BigDecimal.ZERO : subtotal;
        this.discount = (seenMask & 8192) == 0 ? BigDecimal.ZERO : discount;
        this.total = (seenMask & 16384) == 0 ? BigDecimal.ZERO : total;
        this.paymentStatus = (seenMask & 32768) == 0 ? "unpaid" : paymentStatus;
        if ((seenMask & 65536) == 0) {
            this.isPaid = false;
        } else {
            this.isPaid = isPaid;
        }
        if ((seenMask & 131072) == 0) {
            this.paidFromApp = false;
        } else {
            this.paidFromApp = paidFromApp;
        }
        // createdAt and updatedAt need no bit test because the required-mask check above has
        // already confirmed both keys were present.
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((seenMask & 1048576) == 0) {
            this.completedAt = null;
        } else {
            this.completedAt = completedAt;
        }
        if ((seenMask & 2097152) == 0) {
            this.waiterName = null;
        } else {
            this.waiterName = waiterName;
        }
        // payments is the last field, so the absent case returns early and the present case falls
        // through to the assignment below.
        if ((seenMask & 4194304) == 0) {
            this.payments = emptyList;
            return;
        }
        this.payments = payments;
    }

    /**
     * Direct constructor with no defaulting: every value is stored as given. It checks only items,
     * discount and payments for null, yet hashCode later dereferences id, status, source,
     * subtotal, total, paymentStatus, createdAt and updatedAt without a guard.
     */
    public OrderDto(String id, int number, String clientRequestId, String status, String source, String tableId, String tableNumber, String zone, String clientPhone, String deliveryAddress, String comment, List items, BigDecimal subtotal, BigDecimal discount, BigDecimal total, String paymentStatus, boolean isPaid, boolean paidFromApp, Instant createdAt, Instant updatedAt, Instant completedAt, String waiterName, List payments) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(payments, "payments");
        this.id = id;
        this.number = number;
        this.clientRequestId = clientRequestId;
        this.status = status;
        this.source = source;
        this.tableId = tableId;
        this.tableNumber = tableNumber;
        this.zone = zone;
        this.clientPhone = clientPhone;
        this.deliveryAddress = deliveryAddress;
        this.comment = comment;
        this.items = items;
        this.subtotal = subtotal;
        this.discount = discount;
        this.total = total;
        this.paymentStatus = paymentStatus;
        this.isPaid = isPaid;
        this.paidFromApp = paidFromApp;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.completedAt = completedAt;
        this.waiterName = waiterName;
        this.payments = payments;
    }

    /**
     * Evaluates r.W on status with "completed" and, only if that returns false, again with
     * "cancelled", and returns the OR of the two results.
     */
    public final boolean isFinished() {
        return r.W(this.status, "completed") || r.W(this.status, "cancelled");
    }

    /**
     * Compares all 23 fields in declaration order and returns false at the first mismatch;
     * reference equality short-circuits to true, and a non-OrderDto argument gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDto)) {
            return false;
        }
        OrderDto that = (OrderDto) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument, so nullable fields such as tableId compare without a null check here.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (number != that.number) {
            return false;
        }
        if (!Intrinsics.areEqual(clientRequestId, that.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(tableId, that.tableId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tableNumber, that.tableNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(zone, that.zone)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientPhone, that.clientPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(deliveryAddress, that.deliveryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, that.comment)) {
            return false;
        }
        // List comparison is element by element through List.equals, so an empty ArrayList equals
        // the shared EmptyList default.
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so orders with subtotal 5.0 and 5.00 are not
        // equal even though the amounts match.
        if (!Intrinsics.areEqual(subtotal, that.subtotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, that.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, that.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentStatus, that.paymentStatus)) {
            return false;
        }
        if (isPaid != that.isPaid) {
            return false;
        }
        if (paidFromApp != that.paidFromApp) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(completedAt, that.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(waiterName, that.waiterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(payments, that.payments)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the usual 31-multiplier pattern across all fields in the same order as equals,
     * keeping the equals/hashCode contract: objects equal field by field produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // id, status, source, items, the three amounts, paymentStatus, createdAt, updatedAt and
        // payments are hashed without a null guard, so a null in any of them makes hashCode throw
        // NullPointerException.
        int result = id.hashCode() * 31;
        result = (Integer.hashCode(number) + result) * 31;
        // Nullable fields contribute 0 when null, so two orders that both lack clientRequestId
        // hash alike on that field.
        result = (result + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        result = (status.hashCode() + result) * 31;
        result = (source.hashCode() + result) * 31;
        result = (result + (tableId == null ? 0 : tableId.hashCode())) * 31;
        result = (result + (tableNumber == null ? 0 : tableNumber.hashCode())) * 31;
        result = (result + (zone == null ? 0 : zone.hashCode())) * 31;
        result = (result + (clientPhone == null ? 0 : clientPhone.hashCode())) * 31;
        result = (result + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 31;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        result = (items.hashCode() + result) * 31;
        result = (subtotal.hashCode() + result) * 31;
        result = (discount.hashCode() + result) * 31;
        result = (total.hashCode() + result) * 31;
        result = (paymentStatus.hashCode() + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isPaid and paidFromApp
        // always change the sum.
        result = (Boolean.hashCode(isPaid) + result) * 31;
        result = (Boolean.hashCode(paidFromApp) + result) * 31;
        result = (createdAt.hashCode() + result) * 31;
        result = (updatedAt.hashCode() + result) * 31;
        result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        result = (result + (waiterName != null ? waiterName.hashCode() : 0)) * 31;
        return payments.hashCode() + result;
    }

    /**
     * Lists every field as name=value in declaration order; nested lists print through their own
     * toString, and null fields print as "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderDto(id=");
        builder.append(id);
        builder.append(", number=");
        builder.append(number);
        builder.append(", clientRequestId=");
        builder.append(clientRequestId).append(", status=").append(status).append(", source=");
        builder.append(source).append(", tableId=").append(tableId).append(", tableNumber=");
        builder.append(tableNumber).append(", zone=").append(zone).append(", clientPhone=");
        builder.append(clientPhone).append(", deliveryAddress=").append(deliveryAddress).append(", comment=");
        return builder.append(comment).append(", items=").append(items).append(", subtotal=").append(subtotal).append(", discount=")
                .append(discount).append(", total=").append(total).append(", paymentStatus=").append(paymentStatus).append(", isPaid=")
                .append(isPaid).append(", paidFromApp=").append(paidFromApp).append(", createdAt=").append(createdAt).append(", updatedAt=")
                .append(updatedAt).append(", completedAt=").append(completedAt).append(", waiterName=").append(waiterName).append(", payments=")
                .append(payments).append(")").toString();
    }

    /**
     * Index-aligned with the descriptor: only slots 11 (items) and 22 (payments) need a prebuilt
     * list serializer, and every other slot is null because childSerializers() and the
     * encode/decode calls name those serializers directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, new c_2(OrderItemDto.$serializer.INSTANCE, 0), null, null, null, null, null, null, null, null, null, null, new c_2(OrderPaymentDto.$serializer.INSTANCE, 0)};

    /**
     * Generated serializer singleton; both serializer() entry points return INSTANCE, and its
     * descriptor is built once in the static block.
     */
    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $stable = 8;
            // 23 elements in field order; the serial names are snake_case keys, so a JSON field
            // "table_id" lands at index 5 and fills tableId.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.OrderDto", INSTANCE, 23);
            // The second argument marks the element optional. The five false entries (id, number,
            // status, created_at, updated_at) match the bits in the constructor's required mask,
            // and every true entry has a default there.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("number", false);
            pluginDescriptor.addElement("client_request_id", true);
            pluginDescriptor.addElement("status", false);
            pluginDescriptor.addElement("source", true);
            pluginDescriptor.addElement("table_id", true);
            pluginDescriptor.addElement("table_number", true);
            pluginDescriptor.addElement("zone", true);
            pluginDescriptor.addElement("client_phone", true);
            pluginDescriptor.addElement("delivery_address", true);
            pluginDescriptor.addElement("comment", true);
            pluginDescriptor.addElement("items", true);
            pluginDescriptor.addElement("subtotal", true);
            pluginDescriptor.addElement("discount", true);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("payment_status", true);
            pluginDescriptor.addElement("is_paid", true);
            pluginDescriptor.addElement("paid_from_app", true);
            pluginDescriptor.addElement("created_at", false);
            pluginDescriptor.addElement("updated_at", false);
            pluginDescriptor.addElement("completed_at", true);
            pluginDescriptor.addElement("waiter_name", true);
            pluginDescriptor.addElement("payments", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element in index order. Nullable slots are wrapped by x_2.r,
         * while non-null slots such as id and status use StringSerializer directly, so a null
         * there is not accepted on decode.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = OrderDto.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, x_2.r(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, x_2.r(StringSerializer.INSTANCE), x_2.r(StringSerializer.INSTANCE), x_2.r(StringSerializer.INSTANCE), x_2.r(StringSerializer.INSTANCE), x_2.r(StringSerializer.INSTANCE), x_2.r(StringSerializer.INSTANCE), childSerializers[11], DecimalSerializer.INSTANCE, DecimalSerializer.INSTANCE, DecimalSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, InstantSerializer.INSTANCE, InstantSerializer.INSTANCE, x_2.r(InstantSerializer.INSTANCE), x_2.r(StringSerializer.INSTANCE), childSerializers[22]};
        }

        /**
         * Reads the keys in whatever order the decoder reports them, keeps the last value seen for
         * each index, and leaves construction and defaulting to the mask-taking constructor.
         */
        @Override
        public final OrderDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = OrderDto.$childSerializers;
            // Every local starts at null, 0 or false. Those placeholders reach the constructor
            // only for keys that were never seen, and the constructor then replaces them with
            // defaults or rejects the input.
            String clientPhone = null;
            BigDecimal total = null;
            BigDecimal discount = null;
            BigDecimal subtotal = null;
            String deliveryAddress = null;
            String comment = null;
            Instant createdAt = null;
            List items = null;
            String waiterName = null;
            Instant updatedAt = null;
            Instant completedAt = null;
            List payments = null;
            String zone = null;
            String id = null;
            String status = null;
            String source = null;
            String clientRequestId = null;
            String tableId = null;
            String paymentStatus = null;
            String tableNumber = null;
            // Bit n set means element n was decoded. Example: a body with only id, number, status,
            // created_at and updated_at yields 1 | 2 | 8 | 262144 | 524288 = 786443, which passes
            // the required check with every other field defaulted.
            int seenMask = 0;
            boolean decoding = true;
            int number = 0;
            boolean isPaid = false;
            boolean paidFromApp = false;
            while (decoding) {
                // decodeElementIndex returns the next element's index in the descriptor, or
                // CompositeDecoder.DECODE_DONE (-1) when the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        number = compositeDecoder.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value; a repeated key
                        // overwrites the local and sets the same bit again, so it causes no error.
                        clientRequestId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, clientRequestId);
                        seenMask |= 4;
                        break;
                    case 3:
                        status = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        source = compositeDecoder.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        tableId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tableId);
                        seenMask |= 32;
                        break;
                    case 6:
                        tableNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, tableNumber);
                        seenMask |= 64;
                        break;
                    case 7:
                        zone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, zone);
                        seenMask |= 128;
                        break;
                    case 8:
                        clientPhone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, clientPhone);
                        seenMask |= 256;
                        break;
                    case 9:
                        deliveryAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, deliveryAddress);
                        seenMask |= 512;
                        break;
                    case 10:
                        comment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, comment);
                        seenMask |= 1024;
                        break;
                    case 11:
                        // Items are decoded with the list serializer from $childSerializers, not a
                        // nullable wrapper, so an explicit null for items is not accepted.
                        items = (List) compositeDecoder.decodeSerializableElement(descriptor, 11, childSerializers[11], items);
                        seenMask |= 2048;
                        break;
                    case 12:
                        subtotal = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor, 12, DecimalSerializer.INSTANCE, subtotal);
                        seenMask |= 4096;
                        break;
                    case 13:
                        discount = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor, 13, DecimalSerializer.INSTANCE, discount);
                        seenMask |= 8192;
                        break;
                    case 14:
                        total = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor, 14, DecimalSerializer.INSTANCE, total);
                        seenMask |= 16384;
                        break;
                    case 15:
                        paymentStatus = compositeDecoder.decodeStringElement(descriptor, 15);
                        seenMask |= 32768;
                        break;
                    case 16:
                        isPaid = compositeDecoder.decodeBooleanElement(descriptor, 16);
                        seenMask |= 65536;
                        break;
                    case 17:
                        paidFromApp = compositeDecoder.decodeBooleanElement(descriptor, 17);
                        seenMask |= 131072;
                        break;
                    case 18:
                        createdAt = (Instant) compositeDecoder.decodeSerializableElement(descriptor, 18, InstantSerializer.INSTANCE, createdAt);
                        seenMask |= 262144;
                        break;
                    case 19:
                        updatedAt = (Instant) compositeDecoder.decodeSerializableElement(descriptor, 19, InstantSerializer.INSTANCE, updatedAt);
                        seenMask |= 524288;
                        break;
                    case 20:
                        completedAt = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, InstantSerializer.INSTANCE, completedAt);
                        seenMask |= 1048576;
                        break;
                    case 21:
                        waiterName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, waiterName);
                        seenMask |= 2097152;
                        break;
                    case 22:
                        payments = (List) compositeDecoder.decodeSerializableElement(descriptor, 22, childSerializers[22], payments);
                        seenMask |= 4194304;
                        break;
                    // Any index beyond 22 fails with UnknownFieldException. Whether unknown JSON
                    // keys reach this point at all depends on the decoder's own configuration.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must run before construction so the decoder finishes the object even
            // when the constructor then rejects a missing required field.
            compositeDecoder.endStructure(descriptor);
            return new OrderDto(seenMask, id, number, clientRequestId, status, source, tableId, tableNumber, zone, clientPhone, deliveryAddress, comment, items, subtotal, discount, total, paymentStatus, isPaid, paidFromApp, createdAt, updatedAt, completedAt, waiterName, payments);
        }

        /**
         * Untyped bridge from the GeneratedSerializer interface; a value that is not an OrderDto
         * fails at the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderDto) value);
        }

        /**
         * Writes required elements unconditionally and optional ones only when the format requests
         * defaults or the value differs from the constructor's default. The element order here is
         * the index order, not the order of any particular input.
         */
        public final void serialize(Encoder encoder, OrderDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] childSerializers = OrderDto.$childSerializers;
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.number);
            // shouldEncodeElementDefault returning true forces the write; otherwise an empty
            // clientRequestId is omitted, and the reader restores "" from the clear bit 2.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.clientRequestId, "")) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.clientRequestId);
            }
            output.encodeStringElement(descriptor, 3, value.status);
            // Example: source "table" is skipped by default, while "delivery" is written, because
            // only the first equals the default literal.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.source, "table")) {
                output.encodeStringElement(descriptor, 4, value.source);
            }
            // Nullable optionals are written only when non-null (unless defaults are forced), so a
            // null tableId produces no key rather than an explicit null.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.tableId != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.tableId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.tableNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.tableNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.zone != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.zone);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.clientPhone != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.clientPhone);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.deliveryAddress != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.deliveryAddress);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.comment != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.comment);
            }
            // Comparison is by List.equals against EmptyList, so any empty list, including an
            // empty ArrayList, counts as the default and is omitted.
            boolean encodeItems = output.shouldEncodeElementDefault(descriptor, 11);
            EmptyList emptyList = EmptyList.INSTANCE;
            if (encodeItems || !Intrinsics.areEqual(value.items, emptyList)) {
                output.encodeSerializableElement(descriptor, 11, childSerializers[11], value.items);
            }
            // The default test uses BigDecimal.equals, so a subtotal of 0.00 (scale 2) differs
            // from BigDecimal.ZERO and is still written, while a plain 0 is omitted.
            if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(value.subtotal, BigDecimal.ZERO)) {
                output.encodeSerializableElement(descriptor, 12, DecimalSerializer.INSTANCE, value.subtotal);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(value.discount, BigDecimal.ZERO)) {
                output.encodeSerializableElement(descriptor, 13, DecimalSerializer.INSTANCE, value.discount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(value.total, BigDecimal.ZERO)) {
                output.encodeSerializableElement(descriptor, 14, DecimalSerializer.INSTANCE, value.total);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(value.paymentStatus, "unpaid")) {
                output.encodeStringElement(descriptor, 15, value.paymentStatus);
            }
            // A false flag equals the default and is omitted; true is always written.
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.isPaid) {
                output.encodeBooleanElement(descriptor, 16, value.isPaid);
            }
            if (output.shouldEncodeElementDefault(descriptor, 17) || value.paidFromApp) {
                output.encodeBooleanElement(descriptor, 17, value.paidFromApp);
            }
            // createdAt and updatedAt are required, so they are always written through the same
            // InstantSerializer instance, which also serves the optional completedAt.
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 18, instantSerializer, value.createdAt);
            output.encodeSerializableElement(descriptor, 19, instantSerializer, value.updatedAt);
            if (output.shouldEncodeElementDefault(descriptor, 20) || value.completedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 20, instantSerializer, value.completedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 21) || value.waiterName != null) {
                output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, value.waiterName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 22) || !Intrinsics.areEqual(value.payments, emptyList)) {
                output.encodeSerializableElement(descriptor, 22, childSerializers[22], value.payments);
            }
            output.endStructure(descriptor);
        }

        /**
         * OrderDto declares no type parameters; this returns the shared value T_2.b.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    /**
     * Builds a modified copy: a set bit in mask keeps the original field, and a clear bit takes
     * the matching argument. Bit positions are the element indices, so bit 8 is status. Example:
     * mask = ~8 replaces only status and keeps every other field from orderDto.
     */
    public static OrderDto copy$default(OrderDto orderDto, int number, String status, String tableId, String tableNumber, String zone, String clientPhone, String deliveryAddress, String comment, ArrayList items, BigDecimal subtotal, BigDecimal discount, BigDecimal total, String paymentStatus, boolean isPaid, Instant completedAt, String waiterName, int mask) {
        // id, clientRequestId, source, paidFromApp, createdAt, updatedAt and payments have no
        // parameter here and are always carried over from orderDto unchanged.
        String newId = orderDto.id;
        int newNumber = (mask & 2) != 0 ? orderDto.number : number;
        String newClientRequestId = orderDto.clientRequestId;
        String newStatus = (mask & 8) != 0 ? orderDto.status : status;
        String newSource = orderDto.source;
        String newTableId = (mask & 32) != 0 ? orderDto.tableId : tableId;
        String newTableNumber = (mask & 64) != 0 ? orderDto.tableNumber : tableNumber;
        String newZone = (mask & 128) != 0 ? orderDto.zone : zone;
        String newClientPhone = (mask & 256) != 0 ? orderDto.clientPhone : clientPhone;
        String newDeliveryAddress = (mask & 512) != 0 ? orderDto.deliveryAddress : deliveryAddress;
        String newComment = (mask & 1024) != 0 ? orderDto.comment : comment;
        List newItems = (mask & 2048) != 0 ? orderDto.items : items;
        BigDecimal newSubtotal = (mask & 4096) != 0 ? orderDto.subtotal : subtotal;
        BigDecimal newDiscount = (mask & 8192) != 0 ? orderDto.discount : discount;
        BigDecimal newTotal = (mask & 16384) != 0 ? orderDto.total : total;
        String newPaymentStatus = (mask & 32768) != 0 ? orderDto.paymentStatus : paymentStatus;
        boolean newIsPaid = (mask & 65536) != 0 ? orderDto.isPaid : isPaid;
        boolean newPaidFromApp = orderDto.paidFromApp;
        Instant newCreatedAt = orderDto.createdAt;
        Instant newUpdatedAt = orderDto.updatedAt;
        Instant newCompletedAt = (mask & 1048576) != 0 ? orderDto.completedAt : completedAt;
        String newWaiterName = (mask & 2097152) != 0 ? orderDto.waiterName : waiterName;
        List newPayments = orderDto.payments;
        orderDto.getClass();
        // Unlike the direct constructor, this path checks all the fields that hashCode
        // dereferences, plus payments, for null before building, so a cleared bit paired with a
        // null status or total fails here with a named parameter.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newSource, "source");
        Intrinsics.checkNotNullParameter(newItems, "items");
        Intrinsics.checkNotNullParameter(newSubtotal, "subtotal");
        Intrinsics.checkNotNullParameter(newDiscount, "discount");
        Intrinsics.checkNotNullParameter(newTotal, "total");
        Intrinsics.checkNotNullParameter(newPaymentStatus, "paymentStatus");
        Intrinsics.checkNotNullParameter(newCreatedAt, "createdAt");
        Intrinsics.checkNotNullParameter(newUpdatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(newPayments, "payments");
        // The result goes through the direct constructor, so no serialization defaults are
        // applied; a null clientRequestId stays null.
        return new OrderDto(newId, newNumber, newClientRequestId, newStatus, newSource, newTableId, newTableNumber, newZone, newClientPhone, newDeliveryAddress, newComment, newItems, newSubtotal, newDiscount, newTotal, newPaymentStatus, newIsPaid, newPaidFromApp, newCreatedAt, newUpdatedAt, newCompletedAt, newWaiterName, newPayments);
    }

    /** The serializer as Kotlin callers name it, OrderDto.serializer(). */
    public static KSerializer<OrderDto> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Instantiated once into the static Companion field; its serializer() returns the same
     * singleton as the static serializer() method.
     */
    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
