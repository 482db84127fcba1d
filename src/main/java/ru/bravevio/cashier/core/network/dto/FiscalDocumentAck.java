package ru.bravevio.cashier.core.network.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import marker.Generated;

@Serializable
public final class FiscalDocumentAck {
    public final boolean created;
    public final boolean ok;
    public static final Companion Companion = new Companion();

    // Bit n of seen1 is set when field n was present; absent fields default to false.
    public FiscalDocumentAck(int seen1, boolean ok, boolean created) {
        if ((seen1 & 0x1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
        if ((seen1 & 0x2) == 0) {
            this.created = false;
        } else {
            this.created = created;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalDocumentAck)) {
            return false;
        }
        FiscalDocumentAck fiscalDocumentAck = (FiscalDocumentAck)other;
        if (this.ok != fiscalDocumentAck.ok) {
            return false;
        }
        return this.created == fiscalDocumentAck.created;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.ok);
        return n * 31 + Boolean.hashCode(this.created);
    }

    @Override
    public final String toString() {
        return "FiscalDocumentAck(ok=" + this.ok + ", created=" + this.created + ")";
    }

    @Generated
    public static final class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.FiscalDocumentAck", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("ok", true);
            pluginGeneratedSerialDescriptor.addElement("created", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FiscalDocumentAck deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            boolean created = false;
            boolean ok = false;
            int seen = 0;
            while (reading != 0) {
                int nextElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (nextElementIndex) {
                    default: {
                        throw new UnknownFieldException(nextElementIndex);
                    }
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        ok = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        created = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new FiscalDocumentAck(seen, ok, created);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalDocumentAck)value);
        }

        public final void serialize(Encoder encoder, FiscalDocumentAck value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.ok) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.ok);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.created) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.created);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
