/*
 * Stores a table's cart, including order identifiers, customer details, line items, item changes
 * and status flags, so that it can be saved and restored with kotlinx.serialization. The nested
 * $serializer decodes up to twelve elements by index and sets bit 1 << index in seenMask for each
 * one. It then passes everything to the deserialization constructor, which requires tableId and
 * fills every other element with its default. Those defaults are null strings, EmptyList lists,
 * false flags and a null pushed. serialize writes tableId unconditionally and leaves out the other
 * elements when they equal these defaults, unless the encoder asks for defaults. The element order
 * set in the descriptor is shared by the decode switch, the mask bits, childSerializers and the
 * static serializers array.
 */
package ru.bravevio.cashier.features.table;

import A.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

import X3.x_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import h3.T_2;
import h3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import k.MessageFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.bravevio.cashier.core.network.dto.ItemChangeReq;

import kotlin.collections.EmptyList;

/** Сохранённая корзина стола. */
@Serializable
public final class PersistedCart {
    /**
     * List of PersistedLine values, decoded through serializers[6]; it is EmptyList when the
     * element is absent.
     */
    public final List items;
    /**
     * False when absent from the input; it is written only when true.
     */
    public final boolean leftover;
    public final String notice;
    /** Серверный id заказа. */
    public final String serverOrderId;
    public final String comment;
    public final String tableId;
    public final String deliveryAddress;
    public final String customerPhone;
    public final String clientRequestId;
    /**
     * List of ItemChangeReq values, decoded through serializers[7]; it is EmptyList when the
     * element is absent.
     */
    public final List itemChanges;
    public static final Companion Companion;
    /**
     * False when absent from the input; it is written only when true.
     */
    public final boolean serverUnknown;
    /**
     * Has one slot per element index; only slots 6 and 7 are filled, because the other elements
     * use serializers named directly in $serializer.
     */
    public static final KSerializer[] serializers;
    /**
     * Has three states: null when absent, or an explicit true or false. serialize keeps false
     * distinct from null by writing any non-null value.
     */
    public final Boolean pushed;

    /** Конструктор десериализации: биты seenMask отмечают прочитанные поля, остальные получают значения по умолчанию. */
    public PersistedCart(int seenMask, String tableId, String comment, String customerPhone, String deliveryAddress, String serverOrderId, String clientRequestId, List items, List itemChanges, boolean serverUnknown, boolean leftover, String notice, Boolean pushed) {
        super();
        // tableId обязателен.
        if(1 != (seenMask & 1)) {
            T_2.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tableId = tableId;
        if((seenMask & 2) == 0) {
            this.comment = null;
        }
        else {
            this.comment = comment;
        }
        if((seenMask & 4) == 0) {
            this.customerPhone = null;
        }
        else {
            this.customerPhone = customerPhone;
        }
        if((seenMask & 8) == 0) {
            this.deliveryAddress = null;
        }
        else {
            this.deliveryAddress = deliveryAddress;
        }
        if((seenMask & 0x10) == 0) {
            this.serverOrderId = null;
        }
        else {
            this.serverOrderId = serverOrderId;
        }
        if((seenMask & 0x20) == 0) {
            this.clientRequestId = null;
        }
        else {
            this.clientRequestId = clientRequestId;
        }
        // A single EmptyList instance is the default for both items and itemChanges. For example,
        // seenMask 0x41 (tableId and items) keeps the decoded items and sets itemChanges to
        // EmptyList.
        int itemsBit = seenMask & 0x40;
        EmptyList emptyList = EmptyList.INSTANCE;
        if(itemsBit == 0) {
            this.items = emptyList;
        }
        else {
            this.items = items;
        }
        if((seenMask & 0x80) == 0) {
            this.itemChanges = emptyList;
        }
        else {
            this.itemChanges = itemChanges;
        }
        // Bits 0x100 and 0x200 are elements 8 and 9; the booleans fall back to false, which
        // matches the values serialize leaves out.
        if((seenMask & 0x100) == 0) {
            this.serverUnknown = false;
        }
        else {
            this.serverUnknown = serverUnknown;
        }
        if((seenMask & 0x200) == 0) {
            this.leftover = false;
        }
        else {
            this.leftover = leftover;
        }
        if((seenMask & 0x400) == 0) {
            this.notice = null;
        }
        else {
            this.notice = notice;
        }
        // Bit 0x800 is element 11, the last one; without it pushed stays null rather than false.
        if((seenMask & 0x800) == 0) {
            this.pushed = null;
            return;
        }
        this.pushed = pushed;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }
        if(!(other instanceof PersistedCart)) {
            return false;
        }
        // All twelve instance fields are compared; areEqual treats two nulls as equal and
        // otherwise calls equals on the first value.
        if(!Intrinsics.areEqual(this.tableId, ((PersistedCart)other).tableId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.comment, ((PersistedCart)other).comment)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.customerPhone, ((PersistedCart)other).customerPhone)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deliveryAddress, ((PersistedCart)other).deliveryAddress)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.serverOrderId, ((PersistedCart)other).serverOrderId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.clientRequestId, ((PersistedCart)other).clientRequestId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.items, ((PersistedCart)other).items)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.itemChanges, ((PersistedCart)other).itemChanges)) {
            return false;
        }
        if(this.serverUnknown != ((PersistedCart)other).serverUnknown) {
            return false;
        }
        if(this.leftover != ((PersistedCart)other).leftover) {
            return false;
        }
        if(!Intrinsics.areEqual(this.notice, ((PersistedCart)other).notice)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pushed, ((PersistedCart)other).pushed)) {
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Starts from tableId without a null check, which relies on tableId being non-null; both
        // constructors ensure this.
        int hash = this.tableId.hashCode() * 0x1F;
        int absentHash = 0;
        String comment = this.comment;
        hash = (hash + (comment == null ? 0 : comment.hashCode())) * 0x1F;
        String customerPhone = this.customerPhone;
        hash = (hash + (customerPhone == null ? 0 : customerPhone.hashCode())) * 0x1F;
        String deliveryAddress = this.deliveryAddress;
        hash = (hash + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 0x1F;
        String serverOrderId = this.serverOrderId;
        hash = (hash + (serverOrderId == null ? 0 : serverOrderId.hashCode())) * 0x1F;
        String clientRequestId = this.clientRequestId;
        // Each nullable string adds 0 when null and its hashCode otherwise, and each step
        // multiplies by 31. The two lists and the two booleans go through MessageFormatter helpers
        // with the same factor 31.
        hash = MessageFormatter.hashStep(MessageFormatter.hashStep((hash + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 0x1F, 0x1F, this.items), 0x1F, this.itemChanges);
        hash = MessageFormatter.booleanHashStep(this.serverUnknown, hash, 0x1F);
        hash = MessageFormatter.booleanHashStep(this.leftover, hash, 0x1F);
        String notice = this.notice;
        hash = (hash + (notice == null ? 0 : notice.hashCode())) * 0x1F;
        Boolean pushed = this.pushed;
        // pushed is the last term and is not multiplied, so a null pushed adds 0 to the running
        // hash.
        return hash + (pushed != null ? pushed.hashCode() : absentHash);
    }

    @Override
    public final String toString() {
        // The helpers are given labels and values in descriptor order, so the printed field order
        // matches the serial element order.
        StringBuilder builder = LogFormatter.builderOf("PersistedCart(tableId=", this.tableId, ", comment=", this.comment, ", customerPhone=");
        MessageFormatter.appendFields(builder, this.customerPhone, ", deliveryAddress=", this.deliveryAddress, ", serverOrderId=");
        MessageFormatter.appendFields(builder, this.serverOrderId, ", clientRequestId=", this.clientRequestId, ", items=");
        builder.append(this.items);
        builder.append(", itemChanges=");
        builder.append(this.itemChanges);
        builder.append(", serverUnknown=");
        builder.append(this.serverUnknown);
        builder.append(", leftover=");
        builder.append(this.leftover);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", pushed=");
        builder.append(this.pushed);
        builder.append(")");
        return builder.toString();
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Element positions set the indices 0 to 11, and a mask bit is 1 << index. For
            // example, notice is index 10, so its bit is 0x400.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.table.PersistedCart", INSTANCE, 12);
            // The false flag makes tableId required; every later element passes true and may be
            // missing from the input.
            generated.addElement("tableId", false);
            generated.addElement("comment", true);
            generated.addElement("customerPhone", true);
            generated.addElement("deliveryAddress", true);
            generated.addElement("serverOrderId", true);
            generated.addElement("clientRequestId", true);
            generated.addElement("items", true);
            generated.addElement("itemChanges", true);
            generated.addElement("serverUnknown", true);
            generated.addElement("leftover", true);
            generated.addElement("notice", true);
            generated.addElement("pushed", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Positions must match the descriptor indices. Slots 6 and 7 come from
            // PersistedCart.serializers, so the same list serializers are used here and in
            // deserialize and serialize.
            return new KSerializer[]{StringSerializer.INSTANCE, x_2.getNullable(StringSerializer.INSTANCE), x_2.getNullable(StringSerializer.INSTANCE), x_2.getNullable(StringSerializer.INSTANCE), x_2.getNullable(StringSerializer.INSTANCE), x_2.getNullable(StringSerializer.INSTANCE), PersistedCart.serializers[6], PersistedCart.serializers[7], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, x_2.getNullable(StringSerializer.INSTANCE), x_2.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final PersistedCart deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = PersistedCart.serializers;
            String notice = null;
            Boolean pushed = null;
            String tableId = null;
            String comment = null;
            String customerPhone = null;
            String deliveryAddress = null;
            String serverOrderId = null;
            String clientRequestId = null;
            List items = null;
            List itemChanges = null;
            int seenMask = 0;
            int reading = 1;
            boolean serverUnknown = false;
            boolean leftover = false;
            // Runs until decodeElementIndex returns -1; the format may report elements in any
            // order, and the mask records which ones arrived.
            while(reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        // tableId uses a plain string decode, so a null value for it is not
                        // accepted here.
                        tableId = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        comment = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        customerPhone = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customerPhone);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        deliveryAddress = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deliveryAddress);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        serverOrderId = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, serverOrderId);
                        seenMask |= 16;
                        break;
                    }
                    case 5: {
                        clientRequestId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientRequestId);
                        seenMask |= 0x20;
                        break;
                    }
                    case 6: {
                        // Passes the list read so far as the old value, so a repeated key is
                        // handed to the decoder together with what was read before; index 7 below
                        // works the same way.
                        items = (List) composite.decodeSerializableElement(descriptor, 6, serializers[6], items);
                        seenMask |= 0x40;
                        break;
                    }
                    case 7: {
                        itemChanges = (List) composite.decodeSerializableElement(descriptor, 7, serializers[7], itemChanges);
                        seenMask |= 0x80;
                        break;
                    }
                    case 8: {
                        serverUnknown = composite.decodeBooleanElement(descriptor, 8);
                        seenMask |= 0x100;
                        break;
                    }
                    case 9: {
                        leftover = composite.decodeBooleanElement(descriptor, 9);
                        seenMask |= 0x200;
                        break;
                    }
                    case 10: {
                        notice = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, notice);
                        seenMask |= 0x400;
                        break;
                    }
                    case 11: {
                        // Decoded as a nullable Boolean, so an explicit null sets bit 0x800 and
                        // still leaves pushed as null.
                        pushed = (Boolean) composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, pushed);
                        seenMask |= 0x800;
                        break;
                    }
                    default: {
                        // Indices above 11 are rejected, because the descriptor declares twelve
                        // elements.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            // The constructor applies the defaults and throws when bit 0x1 is missing, so a cart
            // without tableId is never returned.
            return new PersistedCart(seenMask, tableId, comment, customerPhone, deliveryAddress, serverOrderId, clientRequestId, items, itemChanges, serverUnknown, leftover, notice, pushed);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PersistedCart) value);
        }

        public final void serialize(Encoder encoder, PersistedCart value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Boolean pushed = value.pushed;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = PersistedCart.serializers;
            String tableId = value.tableId;
            String notice = value.notice;
            boolean leftover = value.leftover;
            boolean serverUnknown = value.serverUnknown;
            List itemChanges = value.itemChanges;
            List items = value.items;
            String clientRequestId = value.clientRequestId;
            String serverOrderId = value.serverOrderId;
            String deliveryAddress = value.deliveryAddress;
            String customerPhone = value.customerPhone;
            String comment = value.comment;
            // Written without any check because tableId is required and has no default to compare
            // against.
            composite.encodeStringElement(descriptor, 0, tableId);
            // Значения по умолчанию пишутся, только если этого требует формат.
            if(composite.shouldEncodeElementDefault(descriptor, 1) || comment != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 2) || customerPhone != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customerPhone);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 3) || deliveryAddress != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deliveryAddress);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 4) || serverOrderId != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, serverOrderId);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 5) || clientRequestId != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientRequestId);
            }
            // For example, an empty ArrayList counts as equal to EmptyList under List.equals, so
            // it is left out and comes back as EmptyList on decode.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 6);
            EmptyList emptyList = EmptyList.INSTANCE;
            if(encodeDefaults || !Intrinsics.areEqual(items, emptyList)) {
                composite.encodeSerializableElement(descriptor, 6, serializers[6], items);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(itemChanges, emptyList)) {
                composite.encodeSerializableElement(descriptor, 7, serializers[7], itemChanges);
            }
            // The flags are written only when true, because false is their default.
            if(composite.shouldEncodeElementDefault(descriptor, 8) || serverUnknown) {
                composite.encodeBooleanElement(descriptor, 8, serverUnknown);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 9) || leftover) {
                composite.encodeBooleanElement(descriptor, 9, leftover);
            }
            if(composite.shouldEncodeElementDefault(descriptor, 10) || notice != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, notice);
            }
            // Checks for null rather than for false, so an explicit false is written and decodes
            // back as false, not null.
            if(composite.shouldEncodeElementDefault(descriptor, 11) || pushed != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, pushed);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    static {
        Companion = new Companion();
        // Slots 6 and 7 are built from PersistedLine.$serializer.INSTANCE and
        // ItemChangeReq.$serializer.INSTANCE; the null slots belong to elements whose serializers
        // $serializer names directly.
        serializers = new KSerializer[]{null, null, null, null, null, null, new c_2(PersistedLine.$serializer.INSTANCE, 0), new c_2(ItemChangeReq.$serializer.INSTANCE, 0), null, null, null, null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer as the Kotlin callers name it (PersistedCart.serializer()). */
    public static KSerializer<PersistedCart> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Constructor for application code; it checks only tableId and itemChanges for null and stores
     * every value as given, without applying defaults.
     */
    public PersistedCart(String tableId, String comment, String customerPhone, String deliveryAddress, String serverOrderId, String clientRequestId, ArrayList items, List itemChanges, boolean serverUnknown, boolean leftover, String notice, Boolean pushed) {
        super();
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        Intrinsics.checkNotNullParameter(itemChanges, "itemChanges");
        this.tableId = tableId;
        this.comment = comment;
        this.customerPhone = customerPhone;
        this.deliveryAddress = deliveryAddress;
        this.serverOrderId = serverOrderId;
        this.clientRequestId = clientRequestId;
        this.items = items;
        this.itemChanges = itemChanges;
        this.serverUnknown = serverUnknown;
        this.leftover = leftover;
        this.notice = notice;
        this.pushed = pushed;
    }
}
