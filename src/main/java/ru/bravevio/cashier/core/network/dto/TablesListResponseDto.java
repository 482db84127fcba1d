package ru.bravevio.cashier.core.network.dto;

import runtime.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.ListSerializer;
import serializers.PluginDescriptor;
import serializers.SerializerSupport;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import annotations.Generated;

@Serializable
public final class TablesListResponseDto {
    public static final Companion Companion = new Companion();
    public static final kotlinx.serialization.KSerializer[] tableSerializers;
    public final List<TableDto> tables;

    static {
        kotlinx.serialization.KSerializer[] serializerArray = new kotlinx.serialization.KSerializer[1];
        serializerArray[0] = new ListSerializer(TableDto.$serializer.INSTANCE, 0);
        tableSerializers = serializerArray;
    }

    // seen: bit mask of the properties read by the deserializer
    public TablesListResponseDto(int seen, List tables) {
        if (1 != (seen & 1)) {
            SerializerSupport.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tables = tables;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TablesListResponseDto)) {
            return false;
        }
        TablesListResponseDto dto = (TablesListResponseDto) o;
        if (!Intrinsics.areEqual(tables, dto.tables)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return tables.hashCode();
    }

    @Override
    public final String toString() {
        return "TablesListResponseDto(tables=" + tables + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            PluginDescriptor pluginDescriptor = new PluginDescriptor("ru.bravevio.cashier.core.network.dto.TablesListResponseDto", obj, 1);
            pluginDescriptor.addElement("tables", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            kotlinx.serialization.KSerializer[] serializerArr = TablesListResponseDto.tableSerializers;
            return new kotlinx.serialization.KSerializer[]{serializerArr[0]};
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            serialize(encoder, (TablesListResponseDto)o);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public final TablesListResponseDto deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor ser = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(ser);

            kotlinx.serialization.KSerializer[] serializerArr = TablesListResponseDto.tableSerializers;
            boolean running = true;
            List tmpList = null;
            int seen = 0;
            while (running) {
                int index = input.decodeElementIndex(ser);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        tmpList = (List) input.decodeSerializableElement(ser, 0, serializerArr[0], tmpList);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(ser);
            return new TablesListResponseDto(seen, tmpList);
        }

        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, TablesListResponseDto value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor ser = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(ser);

            output.encodeSerializableElement(ser, 0, TablesListResponseDto.tableSerializers[0], value.tables);

            output.endStructure(ser);
        }
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
