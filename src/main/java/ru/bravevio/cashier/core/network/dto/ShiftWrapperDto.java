package ru.bravevio.cashier.core.network.dto;

import runtime.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import generated.PluginHelpers;

import kotlinx.serialization.encoding.CompositeEncoder;

import annotations.Generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ShiftWrapperDto {
    public static final Companion Companion = new Companion();
    public final ShiftDto shift;

    // Used by the serializer; seen holds one bit per property that was read.
    public ShiftWrapperDto(int seen, ShiftDto shift) {
        if (1 != (seen & 1)) {
            PluginHelpers.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shift = shift;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftWrapperDto)) {
            return false;
        }
        ShiftWrapperDto dto = (ShiftWrapperDto) other;
        if (!Intrinsics.areEqual(shift, dto.shift)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return shift.hashCode();
    }

    @Override
    public final String toString() {
        return "ShiftWrapperDto(shift=" + shift + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.bravevio.cashier.core.network.dto.ShiftWrapperDto", INSTANCE, 1);
            serialDescriptor.addElement("shift", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ShiftDto.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShiftWrapperDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ShiftWrapperDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            ShiftDto shift = null;
            int running = 1;
            int seen = 0;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    shift = (ShiftDto) composite.decodeSerializableElement(descriptor, 0, ShiftDto.$serializer.INSTANCE, shift);
                    seen = 1;
                    continue;
                }
                running = 0;
            }
            composite.endStructure(descriptor);
            return new ShiftWrapperDto(seen, shift);
        }

        public final void serialize(Encoder encoder, ShiftWrapperDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, ShiftDto.$serializer.INSTANCE, value.shift);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
