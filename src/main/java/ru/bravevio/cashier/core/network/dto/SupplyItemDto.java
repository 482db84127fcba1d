/*
 * Represents one line of a supply — a stock item with quantity, unit cost and line total, plus
 * optional pack details — and converts it with kotlinx.serialization. The nested $serializer
 * describes nine elements, and childSerializers, deserialize, serialize and the bitmask
 * constructor all use the same element order. deserialize reads elements in whatever order the
 * decoder yields and sets one presence bit for each. The constructor then requires the first seven
 * and sets packLabel and packSize to null when absent. There are no derived fields, so equals,
 * hashCode and toString cover every field.
 */
package ru.bravevio.cashier.core.network.dto;

import C.StringBuilderHelper;

import G2.Intrinsics;

import M1.CommonUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import e3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

/**
 * Позиция поставки.
 */
@Serializable
public final class SupplyItemDto {
    public static final Companion Companion = new Companion();
    /**
     * Taken from input as is; lineTotal is likewise read from its own element rather than computed
     * from quantity and costPerUnit.
     */
    public final long costPerUnit;
    public final String id;
    public final String name;
    /**
     * A nullable Double, null when the input has no packSize or gives null for it.
     */
    public final Double packSize;
    public final long lineTotal;
    public final String packLabel;
    /**
     * A primitive double, so fractional quantities are kept; it is required, and 0.0 is only the
     * decoding placeholder.
     */
    public final double quantity;
    public final String stockItemId;
    public final String unit;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupplyItemDto)) {
            return false;
        }
        SupplyItemDto supplyItemDto = (SupplyItemDto) obj;
        // quantity is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode in hashCode.
        return Intrinsics.areEqual(this.id, supplyItemDto.id) && Intrinsics.areEqual(this.stockItemId, supplyItemDto.stockItemId) && Intrinsics.areEqual(this.name, supplyItemDto.name) && Intrinsics.areEqual(this.unit, supplyItemDto.unit) && Double.compare(this.quantity, supplyItemDto.quantity) == 0 && this.costPerUnit == supplyItemDto.costPerUnit && this.lineTotal == supplyItemDto.lineTotal && Intrinsics.areEqual(this.packLabel, supplyItemDto.packLabel) && Intrinsics.areEqual(this.packSize, supplyItemDto.packSize);
    }

    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        // Chains id, stockItemId, name and unit with multiplier 31, then adds quantity,
        // costPerUnit and lineTotal, and finally the nullable packLabel and packSize, which
        // contribute 0 when null.
        int unitHash = StringBuilderHelper.hashString(this.unit, StringBuilderHelper.hashString(this.name, StringBuilderHelper.hashString(this.stockItemId, idHash, 31), 31), 31);
        int costHash = StringBuilderHelper.hashLong((unitHash + Double.hashCode(this.quantity)) * 31, 31, this.costPerUnit);
        int totalHash = StringBuilderHelper.hashLong(costHash, 31, this.lineTotal);
        String packLabel = this.packLabel;
        int labelHash = (totalHash + (packLabel == null ? 0 : packLabel.hashCode())) * 31;
        Double packSize = this.packSize;
        return labelHash + (packSize != null ? packSize.hashCode() : 0);
    }

    public String toString() {
        String id = this.id;
        String stockItemId = this.stockItemId;
        String name = this.name;
        String unit = this.unit;
        double quantity = this.quantity;
        long costPerUnit = this.costPerUnit;
        long lineTotal = this.lineTotal;
        String packLabel = this.packLabel;
        Double packSize = this.packSize;
        // Prints all nine fields in descriptor order.
        StringBuilder sb = StringBuilderHelper.builderOf("SupplyItemDto(id=", id, ", stockItemId=", stockItemId, ", name=");
        StringBuilderHelper.appendAll(sb, name, ", unit=", unit, ", quantity=");
        sb.append(quantity);
        sb.append(", costPerUnit=");
        sb.append(costPerUnit);
        sb.append(", lineTotal=");
        sb.append(lineTotal);
        sb.append(", packLabel=");
        sb.append(packLabel);
        sb.append(", packSize=");
        sb.append(packSize);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        static {
            // Nine elements; the first seven are registered with false and so are required, while
            // packLabel and packSize are optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.SupplyItemDto", INSTANCE, 9);
            generated.addElement("id", false);
            generated.addElement("stockItemId", false);
            generated.addElement("name", false);
            generated.addElement("unit", false);
            generated.addElement("quantity", false);
            generated.addElement("costPerUnit", false);
            generated.addElement("lineTotal", false);
            generated.addElement("packLabel", true);
            generated.addElement("packSize", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // The last two entries wrap their serializers as nullable, matching the optional
            // packLabel and packSize; positions must follow the addElement order.
            return new KSerializer[]{string, string, string, string, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, CommonUtils.nullable(string), CommonUtils.nullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public SupplyItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int i = 0;
            String id = null;
            String stockItemId = null;
            String name = null;
            String unit = null;
            // Placeholders for required values are always overwritten or rejected, because the
            // constructor refuses a mask without all seven required bits.
            double quantity = 0.0d;
            long costPerUnit = 0;
            long lineTotal = 0;
            String packLabel = null;
            Double packSize = null;
            while (reading) {
                // Each case below sets bit 1 << index in i, for example lineTotal at index 6 sets
                // 64.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        stockItemId = composite.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        unit = composite.decodeStringElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        // quantity is read as a double element, so fractional input such as 0.5 is
                        // preserved.
                        quantity = composite.decodeDoubleElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        costPerUnit = composite.decodeLongElement(descriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        lineTotal = composite.decodeLongElement(descriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        packLabel = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, packLabel);
                        i |= 128;
                        break;
                    case 8:
                        // An explicit null for packSize still sets bit 256, so it ends up stored
                        // as null, just as when the key is absent.
                        packSize = (Double) composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, packSize);
                        i |= 256;
                        break;
                    default:
                        // Any index beyond 8 has no element in the descriptor and stops decoding
                        // with this exception.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The constructor, not this method, checks that every required field arrived.
            return new SupplyItemDto(i, id, stockItemId, name, unit, quantity, costPerUnit, lineTotal, packLabel, packSize);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SupplyItemDto) value);
        }

        public void serialize(Encoder encoder, SupplyItemDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The seven required elements are written unconditionally and in descriptor order.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.stockItemId);
            composite.encodeStringElement(descriptor, 2, value.name);
            composite.encodeStringElement(descriptor, 3, value.unit);
            composite.encodeDoubleElement(descriptor, 4, value.quantity);
            composite.encodeLongElement(descriptor, 5, value.costPerUnit);
            composite.encodeLongElement(descriptor, 6, value.lineTotal);
            // A null packLabel or packSize is omitted unless the format asks for defaults; reading
            // such output back yields null again.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.packLabel != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.packLabel);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.packSize != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.packSize);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<SupplyItemDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Конструктор десериализации: биты i отмечают поля, пришедшие во входных данных;
    // первые семь полей (маска 0x7f) обязательны.
    public SupplyItemDto(int i, String id, String stockItemId, String name, String unit, double quantity, long costPerUnit, long lineTotal, String packLabel, Double packSize) {
        // 0x7f = 127 covers bits 0 to 6, the seven required fields. Example: i = 0x17F (all nine
        // present) passes, while i = 0x3F lacks lineTotal's bit 64 and gives 63, not 127.
        if (127 != (i & 0x7f)) {
            // T_2.f receives the seen mask, the required mask and the descriptor; the throw null
            // after it keeps a failed check from producing an object.
            T_2.f(i, 127, SupplyItemDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.stockItemId = stockItemId;
        this.name = name;
        this.unit = unit;
        this.quantity = quantity;
        this.costPerUnit = costPerUnit;
        this.lineTotal = lineTotal;
        // 0x80 is the bit of packLabel at index 7 and 0x100 the bit of packSize at index 8; a
        // clear bit leaves the field null.
        if ((i & 0x80) == 0) {
            this.packLabel = null;
        } else {
            this.packLabel = packLabel;
        }
        if ((i & 0x100) == 0) {
            this.packSize = null;
        } else {
            this.packSize = packSize;
        }
    }
}
