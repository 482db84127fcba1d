/*
 * Holds twelve values for an item: id, dish id, name, quantity, price, total, four optional
 * strings, a modifier list and an optional base price. It converts them to and from
 * kotlinx.serialization formats using snake_case keys. The $serializer reads elements in any order
 * into locals and records each seen index as a bit of an int mask. It then calls the mask
 * constructor, which rejects input lacking id, name, quantity or price and fills defaults for the
 * rest. Serialization mirrors those defaults by skipping any element still equal to its default,
 * unless the encoder asks for defaults. The static modifierSerializers array is indexed by element
 * index and supplies the list serializer to all three serializer methods; copy rebuilds an item
 * with a new quantity, total or base price.
 */
package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import serializers.DecimalSerializer;

import kotlin.jvm.internal.Intrinsics;

import format.FormatKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import internal.ArrayListSerializer;
import internal.DelayContinuation;
import kotlinx.serialization.internal.GeneratedSerializer;
import internal.PrinterConfig;
import internal.RetryHelper;
import internal.StoreSymbol;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;
import java.util.List;

import text.MessageFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.IntHasher;

import kotlin.collections.EmptyList;

import annotations.Serializer;

@Serializable
public final class OrderItemDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element index so the serializer methods can share it. Only slot 10,
     * the modifier list, holds a serializer.
     */
    public static final KSerializer[] modifierSerializers;

    public final String id;

    public final String dishId;

    public final String name;
    /**
     * Required element with no default. As a plain int it has no null state, and copy can replace
     * it.
     */
    public final int quantity;

    /**
     * Required and non-null, read and written through DecimalSerializer.
     */
    public final BigDecimal price;

    /**
     * Becomes BigDecimal.ZERO when absent from the input. It is written only when not equal to
     * ZERO.
     */
    public final BigDecimal total;

    /**
     * comment, section, sectionName and waiterBatchId each become null when absent from the input
     * and are left out of the output while null.
     */
    public final String comment;

    public final String section;

    public final String sectionName;

    public final String waiterBatchId;

    /**
     * Becomes EmptyList.INSTANCE when absent. An empty list of any class is left out of the
     * output, because List equality compares only the elements.
     */
    public final List<ModifierDto> modifiers;

    /**
     * Becomes null when absent. Unlike total, its default is null rather than ZERO.
     */
    public final BigDecimal basePrice;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Twelve elements. The false flag marks id, name, quantity and price, the same four
            // whose bits make up 29 in the mask constructor.
            DelayContinuation pluginDescriptor = new DelayContinuation("ru.bravevio.cashier.core.network.dto.OrderItemDto", INSTANCE, 12);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("dish_id", true);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("quantity", false);
            pluginDescriptor.addElement("price", false);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("comment", true);
            pluginDescriptor.addElement("section", true);
            pluginDescriptor.addElement("section_name", true);
            pluginDescriptor.addElement("waiter_batch_id", true);
            pluginDescriptor.addElement("modifiers", true);
            pluginDescriptor.addElement("base_price", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = OrderItemDto.modifierSerializers;
            StoreSymbol stringSerializer = StoreSymbol.INSTANCE;
            // Positions must match the descriptor indices: 3 uses PrinterConfig, 4 and 5 the
            // non-null DecimalSerializer, 10 the shared modifier list serializer and 11 a nullable
            // DecimalSerializer.
            return new KSerializer[]{stringSerializer, FormatKt.nullable(stringSerializer), stringSerializer, PrinterConfig.INSTANCE, DecimalSerializer.INSTANCE, DecimalSerializer.INSTANCE, FormatKt.nullable(stringSerializer), FormatKt.nullable(stringSerializer), FormatKt.nullable(stringSerializer), FormatKt.nullable(stringSerializer), kSerializerArr[10], FormatKt.nullable(DecimalSerializer.INSTANCE)};
        }

        @Override
        public final OrderItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Locals start as null or 0 and keep that value for any element not seen. The mask,
            // not the local, tells the constructor whether to use the value or the default.
            KSerializer[] kSerializerArr = OrderItemDto.modifierSerializers;
            List modifiers = null;
            String waiterBatchId = null;
            String sectionName = null;
            BigDecimal price = null;
            BigDecimal total = null;
            String section = null;
            String comment = null;
            String name = null;
            String dishId = null;
            BigDecimal basePrice = null;
            String id = null;
            int quantity = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // Each case sets bit 1 << index, so bit k always means element k was read.
                // Example: input with id, name, quantity, price and modifiers gives 1|4|8|16|1024
                // = 1053, and 1053 & 29 == 29 passes the required check.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        dishId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StoreSymbol.INSTANCE, dishId);
                        mask |= 2;
                        break;
                    case 2:
                        name = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        quantity = beginStructure.decodeIntElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        price = (BigDecimal) beginStructure.decodeSerializableElement(descriptor2, 4, DecimalSerializer.INSTANCE, price);
                        mask |= 16;
                        break;
                    case 5:
                        total = (BigDecimal) beginStructure.decodeSerializableElement(descriptor2, 5, DecimalSerializer.INSTANCE, total);
                        mask |= 32;
                        break;
                    case 6:
                        comment = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StoreSymbol.INSTANCE, comment);
                        mask |= 64;
                        break;
                    case 7:
                        section = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StoreSymbol.INSTANCE, section);
                        mask |= 128;
                        break;
                    case 8:
                        sectionName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StoreSymbol.INSTANCE, sectionName);
                        mask |= 256;
                        break;
                    case 9:
                        waiterBatchId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StoreSymbol.INSTANCE, waiterBatchId);
                        mask |= 512;
                        break;
                    case 10:
                        modifiers = (List) beginStructure.decodeSerializableElement(descriptor2, 10, kSerializerArr[10], modifiers);
                        mask |= 1024;
                        break;
                    case 11:
                        basePrice = (BigDecimal) beginStructure.decodeNullableSerializableElement(descriptor2, 11, DecimalSerializer.INSTANCE, basePrice);
                        mask |= 2048;
                        break;
                    default:
                        // Any index outside 0..11 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // endStructure runs before construction. The constructor then checks the required bits
            // and applies the defaults.
            return new OrderItemDto(mask, id, dishId, name, quantity, price, total, comment, section, sectionName, waiterBatchId, modifiers, basePrice);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderItemDto) value);
        }

        public final void serialize(Encoder encoder, OrderItemDto orderItemDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(orderItemDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = OrderItemDto.modifierSerializers;
            // id, name, quantity and price have no default, so they are always written.
            beginStructure.encodeStringElement(serialDescriptor, 0, orderItemDto.id);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || orderItemDto.dishId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StoreSymbol.INSTANCE, orderItemDto.dishId);
            }
            beginStructure.encodeStringElement(serialDescriptor, 2, orderItemDto.name);
            beginStructure.encodeIntElement(serialDescriptor, 3, orderItemDto.quantity);
            DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
            beginStructure.encodeSerializableElement(serialDescriptor, 4, decimalSerializer, orderItemDto.price);
            // Omitted only when total equals ZERO by BigDecimal.equals, which counts scale: 0 is
            // dropped but 0.00 is written. A dropped total decodes back as ZERO.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(orderItemDto.total, BigDecimal.ZERO)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, decimalSerializer, orderItemDto.total);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || orderItemDto.comment != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StoreSymbol.INSTANCE, orderItemDto.comment);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || orderItemDto.section != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StoreSymbol.INSTANCE, orderItemDto.section);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || orderItemDto.sectionName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StoreSymbol.INSTANCE, orderItemDto.sectionName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || orderItemDto.waiterBatchId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StoreSymbol.INSTANCE, orderItemDto.waiterBatchId);
            }
            // An empty modifier list is omitted, and decoding restores EmptyList.INSTANCE in its
            // place.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(orderItemDto.modifiers, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 10, kSerializerArr[10], orderItemDto.modifiers);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || orderItemDto.basePrice != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, decimalSerializer, orderItemDto.basePrice);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return RetryHelper.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Slot 10 holds an ArrayListSerializer over ModifierDto's serializer. The other eleven
        // slots stay null and are never read by the methods above.
        modifierSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(ModifierDto.$serializer.INSTANCE, 0), null};
    }

    // Bits of mask mark the fields that were present in the decoded input; id, name, quantity and price are required.
    public OrderItemDto(int mask, String id, String dishId, String name, int quantity, BigDecimal price, BigDecimal total, String comment, String section, String sectionName, String waiterBatchId, List list, BigDecimal basePrice) {
        // 29 = 1|4|8|16, the bits of id, name, quantity and price, and all four must be set.
        // Example: mask 13 (1|4|8) lacks price, so construction skips to the missing-field call
        // below.
        if (29 == (mask & 29)) {
            this.id = id;
            if ((mask & 2) == 0) {
                this.dishId = null;
            } else {
                this.dishId = dishId;
            }
            this.name = name;
            this.quantity = quantity;
            this.price = price;
            if ((mask & 32) == 0) {
                this.total = BigDecimal.ZERO;
            } else {
                this.total = total;
            }
            if ((mask & 64) == 0) {
                this.comment = null;
            } else {
                this.comment = comment;
            }
            if ((mask & 128) == 0) {
                this.section = null;
            } else {
                this.section = section;
            }
            if ((mask & 256) == 0) {
                this.sectionName = null;
            } else {
                this.sectionName = sectionName;
            }
            if ((mask & 512) == 0) {
                this.waiterBatchId = null;
            } else {
                this.waiterBatchId = waiterBatchId;
            }
            if ((mask & 1024) == 0) {
                this.modifiers = EmptyList.INSTANCE;
            } else {
                this.modifiers = list;
            }
            if ((mask & 2048) == 0) {
                this.basePrice = null;
                return;
            } else {
                this.basePrice = basePrice;
                return;
            }
        }
        // Reached only when a required bit is missing. It receives the actual mask, the required
        // mask 29 and the descriptor.
        RetryHelper.throwMissingField(mask, 29, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    // Copies the item; a set bit in mask keeps the original quantity, total or base price.
    public static OrderItemDto copy(OrderItemDto dto, int quantity, BigDecimal total, BigDecimal basePrice, int mask) {
        String id = dto.id;
        String dishId = dto.dishId;
        String name = dto.name;
        // These mask bits reuse the element bit values: 8 for quantity, 0x20 (32) for total and
        // 0x800 (2048) for base price. Example: mask 0x28 keeps the old quantity and total and
        // takes the passed basePrice.
        int newQuantity = (mask & 8) != 0 ? dto.quantity : quantity;
        BigDecimal price = dto.price;
        BigDecimal newTotal = (mask & 0x20) != 0 ? dto.total : total;
        String comment = dto.comment;
        String section = dto.section;
        String sectionName = dto.sectionName;
        String waiterBatchId = dto.waiterBatchId;
        List<ModifierDto> modifiers = dto.modifiers;
        BigDecimal newBasePrice = (mask & 0x800) != 0 ? dto.basePrice : basePrice;
        // The checks run after the values are chosen, so total is rejected only when bit 0x20 is
        // clear and the passed total is null. newBasePrice may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(newTotal, "total");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        return new OrderItemDto(id, dishId, name, newQuantity, price, newTotal, comment, section, sectionName, waiterBatchId, modifiers, newBasePrice);
    }

    /**
     * Builds the item directly without mask defaults. id, name, price and modifiers must be
     * non-null, while total, basePrice and the optional strings are stored as passed.
     */
    public OrderItemDto(String id, String dishId, String name, int quantity, BigDecimal price, BigDecimal total, String comment, String section, String sectionName, String waiterBatchId, List<ModifierDto> list, BigDecimal basePrice) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(list, "modifiers");
        this.id = id;
        this.dishId = dishId;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.total = total;
        this.comment = comment;
        this.section = section;
        this.sectionName = sectionName;
        this.waiterBatchId = waiterBatchId;
        this.modifiers = list;
        this.basePrice = basePrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItemDto)) {
            return false;
        }
        OrderItemDto orderItemDto = (OrderItemDto) obj;
        // Compares all twelve fields. The BigDecimal fields use equals, so prices that differ only
        // in scale make two items unequal.
        return Intrinsics.areEqual(this.id, orderItemDto.id) && Intrinsics.areEqual(this.dishId, orderItemDto.dishId) && Intrinsics.areEqual(this.name, orderItemDto.name) && this.quantity == orderItemDto.quantity && Intrinsics.areEqual(this.price, orderItemDto.price) && Intrinsics.areEqual(this.total, orderItemDto.total) && Intrinsics.areEqual(this.comment, orderItemDto.comment) && Intrinsics.areEqual(this.section, orderItemDto.section) && Intrinsics.areEqual(this.sectionName, orderItemDto.sectionName) && Intrinsics.areEqual(this.waiterBatchId, orderItemDto.waiterBatchId) && Intrinsics.areEqual(this.modifiers, orderItemDto.modifiers) && Intrinsics.areEqual(this.basePrice, orderItemDto.basePrice);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31. Nullable fields add 0
        // when null, which keeps the hash consistent with equals.
        int hashCode = this.id.hashCode() * 31;
        hashCode = (hashCode + (this.dishId == null ? 0 : this.dishId.hashCode())) * 31;
        hashCode = LogFormatter.hashCombine(this.name, hashCode, 31);
        hashCode = IntHasher.combine(this.quantity, hashCode, 31);
        hashCode = LogFormatter.hashCombineValue(this.price, hashCode, 31);
        hashCode = LogFormatter.hashCombineValue(this.total, hashCode, 31);
        hashCode = (hashCode + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
        hashCode = (hashCode + (this.section == null ? 0 : this.section.hashCode())) * 31;
        hashCode = (hashCode + (this.sectionName == null ? 0 : this.sectionName.hashCode())) * 31;
        hashCode = MessageFormatter.hashList((hashCode + (this.waiterBatchId == null ? 0 : this.waiterBatchId.hashCode())) * 31, 31, this.modifiers);
        // basePrice is added last with no further multiply; a null basePrice adds 0.
        return hashCode + (this.basePrice != null ? this.basePrice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text with the fields in declaration order, using the LogFormatter and
        // MessageFormatter helpers.
        StringBuilder startBuilder = LogFormatter.startBuilder("OrderItemDto(id=", this.id, ", dishId=", this.dishId, ", name=");
        startBuilder.append(this.name);
        startBuilder.append(", quantity=");
        startBuilder.append(this.quantity);
        startBuilder.append(", price=");
        startBuilder.append(this.price);
        startBuilder.append(", total=");
        startBuilder.append(this.total);
        startBuilder.append(", comment=");
        MessageFormatter.appendFields(startBuilder, this.comment, ", section=", this.section, ", sectionName=");
        MessageFormatter.appendFields(startBuilder, this.sectionName, ", waiterBatchId=", this.waiterBatchId, ", modifiers=");
        startBuilder.append(this.modifiers);
        startBuilder.append(", basePrice=");
        startBuilder.append(this.basePrice);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
