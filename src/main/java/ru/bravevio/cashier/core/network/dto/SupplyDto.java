/*
 * Represents one supply record from the network and converts it with kotlinx.serialization through
 * the nested $serializer. Ten elements are described in a fixed index order that childSerializers,
 * deserialize, serialize and the bitmask constructor all follow. id, totalCost, paymentSource and
 * createdAt are required and the rest are optional. deserialize collects values and a presence
 * bitmask; the constructor checks the required bits, applies defaults to missing optional fields
 * and fills amount, total and paymentType from totalCost and paymentSource. Those three copies are
 * not in the descriptor, so they are never encoded and take no part in equals, hashCode or
 * toString.
 */
package ru.bravevio.cashier.core.network.dto;

import C.StringBuilderHelper;

import G2.Intrinsics;

import M1.CommonUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import e3.T_2;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.time.Instant;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.MenuIds;

import t2.v_2;

import serializers.InstantSerializer;

/**
 * Поставка (приход).
 * <p>
 * Списка позиций в ответе может не быть — {@code items} дефолтится в пустой.
 */
@Serializable
public final class SupplyDto {
    public static final Companion Companion = new Companion();
    /**
     * Only index 9, the items list, needs a prebuilt element serializer here; the null slots
     * belong to fields whose serializers are named directly in childSerializers and the codec
     * methods.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null,
            new c_2(SupplyItemDto.$serializer.INSTANCE, 0)};
    public final String comment;
    public final Instant createdAt;
    /**
     * Set to 0 when the input has no paidAmount; serialize then leaves a 0 out unless the format
     * requests defaults.
     */
    public final long paidAmount;
    public final String id;
    public final String supplierName;

    /**
     * Required in the input; the constructor also copies it into amount and total.
     */
    public final long totalCost;
    /**
     * Required in the input; the constructor also copies it into paymentType.
     */
    public final String paymentSource;

    /** The total under the name the supplies list sums it by. */
    public final long amount;

    /** The total and the payment source under the names the supply card reads (app.cashier.tasks.CardContent). */
    public final long total;
    /**
     * Holds the same value as paymentSource, is assigned only in the constructor and is not part
     * of the serial form.
     */
    public final String paymentType;

    /**
     * The decoded item list, or v_2.d when the input has no items key.
     */
    public final List items;
    /**
     * Read from its own element rather than counted from items, so it can differ from the list
     * size; 0 when absent.
     */
    public final int itemsCount;
    public final String shiftId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupplyDto)) {
            return false;
        }
        SupplyDto supplyDto = (SupplyDto) obj;
        // Compares the ten described fields in descriptor order and leaves out amount, total and
        // paymentType, which only mirror totalCost and paymentSource.
        return Intrinsics.areEqual(this.id, supplyDto.id) && Intrinsics.areEqual(this.supplierName, supplyDto.supplierName) && Intrinsics.areEqual(this.comment, supplyDto.comment) && this.totalCost == supplyDto.totalCost && Intrinsics.areEqual(this.paymentSource, supplyDto.paymentSource) && this.paidAmount == supplyDto.paidAmount && Intrinsics.areEqual(this.shiftId, supplyDto.shiftId) && Intrinsics.areEqual(this.createdAt, supplyDto.createdAt) && this.itemsCount == supplyDto.itemsCount && Intrinsics.areEqual(this.items, supplyDto.items);
    }

    public int hashCode() {
        // Folds the same ten fields as equals in the same order with multiplier 31; the nullable
        // supplierName, comment and shiftId contribute 0 when null.
        int idHash = this.id.hashCode() * 31;
        String supplierName = this.supplierName;
        int supplierHash = (idHash + (supplierName == null ? 0 : supplierName.hashCode())) * 31;
        String comment = this.comment;
        int costHash = StringBuilderHelper.hashLong((supplierHash + (comment == null ? 0 : comment.hashCode())) * 31, 31, this.totalCost);
        int paidHash = StringBuilderHelper.hashLong(StringBuilderHelper.hashString(this.paymentSource, costHash, 31), 31, this.paidAmount);
        String shiftId = this.shiftId;
        return this.items.hashCode() + MenuIds.hashInt(this.itemsCount, (this.createdAt.hashCode() + ((paidHash + (shiftId != null ? shiftId.hashCode() : 0)) * 31)) * 31, 31);
    }

    public String toString() {
        String id = this.id;
        String supplierName = this.supplierName;
        String comment = this.comment;
        long totalCost = this.totalCost;
        String paymentSource = this.paymentSource;
        long paidAmount = this.paidAmount;
        String shiftId = this.shiftId;
        Instant createdAt = this.createdAt;
        int itemsCount = this.itemsCount;
        List items = this.items;
        // Prints the ten described fields in descriptor order; the mirrored amount, total and
        // paymentType are not shown.
        StringBuilder sb = StringBuilderHelper.builderOf("SupplyDto(id=", id, ", supplierName=", supplierName, ", comment=");
        sb.append(comment);
        sb.append(", totalCost=");
        sb.append(totalCost);
        sb.append(", paymentSource=");
        sb.append(paymentSource);
        sb.append(", paidAmount=");
        sb.append(paidAmount);
        sb.append(", shiftId=");
        sb.append(shiftId);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", itemsCount=");
        sb.append(itemsCount);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        static {
            // The 10 must equal the number of addElement calls below, and each call's position is
            // the index used by decodeElementIndex and the encode calls; false marks a required
            // element whose presence bit the constructor checks.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.SupplyDto", INSTANCE, 10);
            generated.addElement("id", false);
            generated.addElement("supplierName", true);
            generated.addElement("comment", true);
            generated.addElement("totalCost", false);
            generated.addElement("paymentSource", false);
            generated.addElement("paidAmount", true);
            generated.addElement("shiftId", true);
            generated.addElement("createdAt", false);
            generated.addElement("itemsCount", true);
            generated.addElement("items", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SupplyDto.$childSerializers;
            StringSerializer string = StringSerializer.INSTANCE;
            // The nullable wrappers line up with the optional string elements 1, 2 and 6,
            // createdAt uses InstantSerializer, and slot 9 reuses the shared list serializer.
            return new KSerializer[]{string, CommonUtils.nullable(string), CommonUtils.nullable(string), LongSerializer.INSTANCE, string, LongSerializer.INSTANCE, CommonUtils.nullable(string), InstantSerializer.INSTANCE, IntSerializer.INSTANCE, serializers[9]};
        }

        @Override
        public final SupplyDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = SupplyDto.$childSerializers;
            // Locals start at null or zero; for optional fields these placeholders are replaced by
            // the constructor's defaults whenever the matching bit in i stays clear.
            List list = null;
            String id = null;
            String supplierName = null;
            Instant instant = null;
            String comment = null;
            String paymentSource = null;
            String shiftId = null;
            boolean reading = true;
            int i = 0;
            int itemsCount = 0;
            long totalCost = 0;
            long paidAmount = 0;
            while (reading) {
                // Elements may come in any order; each case stores its value and sets bit 1 <<
                // index in i, for example totalCost at index 3 sets 8.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    // -1 means the decoder has no more elements, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        i |= 1;
                        break;
                    case 1:
                        supplierName = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, supplierName);
                        i |= 2;
                        break;
                    case 2:
                        comment = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, comment);
                        i |= 4;
                        break;
                    case 3:
                        totalCost = composite.decodeLongElement(desc, 3);
                        i |= 8;
                        break;
                    case 4:
                        paymentSource = composite.decodeStringElement(desc, 4);
                        i |= 16;
                        break;
                    case 5:
                        paidAmount = composite.decodeLongElement(desc, 5);
                        i |= 32;
                        break;
                    case 6:
                        shiftId = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, shiftId);
                        i |= 64;
                        break;
                    case 7:
                        // createdAt is decoded through InstantSerializer, with the value read so
                        // far passed as the previous value.
                        instant = (Instant) composite.decodeSerializableElement(desc, 7, InstantSerializer.INSTANCE, instant);
                        i |= 128;
                        break;
                    case 8:
                        itemsCount = composite.decodeIntElement(desc, 8);
                        i |= 256;
                        break;
                    case 9:
                        list = (List) composite.decodeSerializableElement(desc, 9, serializers[9], list);
                        i |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 does not match the descriptor, so decoding stops
                        // with this exception.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Required-field validation does not happen in the loop; the accumulated mask and
            // values go to the checking constructor, whose parameter order this call must follow.
            return new SupplyDto(i, id, supplierName, comment, totalCost, paymentSource, paidAmount, shiftId, instant, itemsCount, list);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SupplyDto) value);
        }

        public final void serialize(Encoder encoder, SupplyDto supplyDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(supplyDto, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The required id, totalCost, paymentSource and createdAt are written unconditionally;
            // each optional element is written only if the format asks for defaults or the value
            // differs from its default of null, 0 or v_2.d.
            composite.encodeStringElement(desc, 0, supplyDto.id);
            if (composite.shouldEncodeElementDefault(desc, 1) || supplyDto.supplierName != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, supplyDto.supplierName);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || supplyDto.comment != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, supplyDto.comment);
            }
            composite.encodeLongElement(desc, 3, supplyDto.totalCost);
            composite.encodeStringElement(desc, 4, supplyDto.paymentSource);
            // Example: with a format that skips defaults, a supply whose paidAmount is 0 produces
            // no paidAmount key, and decoding that output gives 0 again through the constructor.
            if (composite.shouldEncodeElementDefault(desc, 5) || supplyDto.paidAmount != 0) {
                composite.encodeLongElement(desc, 5, supplyDto.paidAmount);
            }
            if (composite.shouldEncodeElementDefault(desc, 6) || supplyDto.shiftId != null) {
                composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, supplyDto.shiftId);
            }
            composite.encodeSerializableElement(desc, 7, InstantSerializer.INSTANCE, supplyDto.createdAt);
            if (composite.shouldEncodeElementDefault(desc, 8) || supplyDto.itemsCount != 0) {
                composite.encodeIntElement(desc, 8, supplyDto.itemsCount);
            }
            // items is compared with v_2.d, the same value the constructor assigns when items is
            // absent, so a missing list survives a round trip.
            if (composite.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(supplyDto.items, v_2.d)) {
                composite.encodeSerializableElement(desc, 9, SupplyDto.$childSerializers[9], supplyDto.items);
            }
            composite.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<SupplyDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Конструктор десериализации: биты i отмечают поля, пришедшие во входных данных;
    // обязательные поля (маска 0x99) должны присутствовать все.
    public SupplyDto(int i, String id, String supplierName, String comment, long totalCost, String paymentSource, long paidAmount, String shiftId, Instant createdAt, int itemsCount, List list) {
        // 0x99 = 153 covers bits 0, 3, 4 and 7, which are id, totalCost, paymentSource and
        // createdAt. Example: i = 0x9D also includes comment and passes, while i = 0x19 lacks bit
        // 7 (createdAt) and gives 0x19, not 0x99.
        if (153 != (i & 0x99)) {
            // T_2.f receives the seen mask, the required mask and the descriptor; the throw null
            // after it means construction never goes past a failed check.
            T_2.f(i, 153, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.supplierName = null;
        } else {
            this.supplierName = supplierName;
        }
        if ((i & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        this.totalCost = totalCost;
        this.paymentSource = paymentSource;
        // These copies are made after the required check, from values that are assigned
        // unconditionally, so amount and total equal totalCost and paymentType equals
        // paymentSource in every instance.
        this.amount = totalCost;
        this.total = totalCost;
        this.paymentType = paymentSource;
        // Each optional field follows one pattern: a clear bit keeps the default and a set bit
        // keeps the decoded value; 32 is the bit of paidAmount at index 5.
        if ((i & 32) == 0) {
            this.paidAmount = 0L;
        } else {
            this.paidAmount = paidAmount;
        }
        if ((i & 64) == 0) {
            this.shiftId = null;
        } else {
            this.shiftId = shiftId;
        }
        this.createdAt = createdAt;
        if ((i & 256) == 0) {
            this.itemsCount = 0;
        } else {
            this.itemsCount = itemsCount;
        }
        // Bit 512 belongs to items at index 9; without it items takes v_2.d, the value serialize
        // treats as the default.
        if ((i & 512) == 0) {
            this.items = v_2.d;
        } else {
            this.items = list;
        }
    }
}
