package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import runtime.Intrinsics;

import builtins.SerializersUtil;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import generated.PluginHelpers;
import generated.StoreSymbol;

import kotlinx.serialization.encoding.CompositeEncoder;

import hashing.MessageFormatter;

import annotations.Generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class StockItemDto {
    public static final Companion Companion = new Companion();
    public final String itemId;
    public final String name;
    public final String unit;
    public final double quantity;
    public final long costPerUnit;
    public final String packLabel;
    public final Double packSize;

    // Used by the serializer; seen holds one bit per property that was read.
    public StockItemDto(int seen, String itemId, String name, String unit, String packLabel, Double packSize,
            double quantity, long costPerUnit) {
        if (7 != (seen & 7)) {
            PluginHelpers.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.name = name;
        this.unit = unit;
        if ((seen & 8) == 0) {
            this.quantity = 0.0;
        } else {
            this.quantity = quantity;
        }
        if ((seen & 0x10) == 0) {
            this.costPerUnit = 0L;
        } else {
            this.costPerUnit = costPerUnit;
        }
        if ((seen & 0x20) == 0) {
            this.packLabel = null;
        } else {
            this.packLabel = packLabel;
        }
        if ((seen & 0x40) == 0) {
            this.packSize = null;
            return;
        }
        this.packSize = packSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StockItemDto)) {
            return false;
        }
        StockItemDto dto = (StockItemDto) other;
        if (!Intrinsics.areEqual(itemId, dto.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, dto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, dto.unit)) {
            return false;
        }
        if (Double.compare(quantity, dto.quantity) != 0) {
            return false;
        }
        if (costPerUnit != dto.costPerUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(packLabel, dto.packLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(packSize, dto.packSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = itemId.hashCode() * 31;
        int withName = LogFormatter.combineStringHash(this.name, result, 31);
        int withUnit = LogFormatter.combineStringHash(unit, withName, 31);
        int withCost = MessageFormatter.hashLong((Double.hashCode(quantity) + withUnit) * 31, 31, costPerUnit);
        String packLabel = this.packLabel;
        int withPackLabel = (withCost + (packLabel == null ? 0 : packLabel.hashCode())) * 31;
        Double packSize = this.packSize;
        return withPackLabel + (packSize != null ? packSize.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return LogFormatter.startBuilder("StockItemDto(id=", itemId, ", name=", name, ", unit=").append(unit)
                .append(", quantity=").append(quantity).append(", costPerUnit=").append(costPerUnit)
                .append(", packLabel=").append(packLabel).append(", packSize=").append(packSize)
                .append(")").toString();
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.bravevio.cashier.core.network.dto.StockItemDto", INSTANCE, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("unit", false);
            serialDescriptor.addElement("quantity", true);
            serialDescriptor.addElement("costPerUnit", true);
            serialDescriptor.addElement("packLabel", true);
            serialDescriptor.addElement("packSize", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StoreSymbol stringSerializer = StoreSymbol.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer serializer1 = SerializersUtil.nullable(stringSerializer);
            KSerializer serializer2 = SerializersUtil.nullable(doubleSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer,
                    LongSerializer.INSTANCE, serializer1, serializer2};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StockItemDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final StockItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            String itemId = null;
            String name = null;
            String unit = null;
            String packLabel = null;
            Double packSize = null;
            double quantity = 0.0;
            long costPerUnit = 0L;
            int running = 1;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        itemId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        unit = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        quantity = composite.decodeDoubleElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        costPerUnit = composite.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        packLabel = (String) composite.decodeNullableSerializableElement(descriptor, 5, StoreSymbol.INSTANCE, packLabel);
                        seen |= 0x20;
                        continue;
                    case 6:
                        packSize = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, packSize);
                        seen |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new StockItemDto(seen, itemId, name, unit, packLabel, packSize, quantity, costPerUnit);
        }

        public final void serialize(Encoder encoder, StockItemDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String itemId = value.itemId;
            Double packSize = value.packSize;
            String packLabel = value.packLabel;
            long costPerUnit = value.costPerUnit;
            double quantity = value.quantity;
            composite.encodeStringElement(descriptor, 0, itemId);
            composite.encodeStringElement(descriptor, 1, value.name);
            composite.encodeStringElement(descriptor, 2, value.unit);
            if (composite.shouldEncodeElementDefault(descriptor, 3) || Double.compare(quantity, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 3, quantity);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || costPerUnit != 0L) {
                composite.encodeLongElement(descriptor, 4, costPerUnit);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || packLabel != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StoreSymbol.INSTANCE, packLabel);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || packSize != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, packSize);
            }
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
