/*
 * Describes a stored printer entry and its kotlinx.serialization form: host, port, name, service
 * type, transport and a last-used value. When decoding, host, port and name are required.
 * serviceType defaults to "RAW", transport to PrinterTransport.LAN and lastUsedAt to 0, and the
 * encoder leaves each of these out when it equals its default. The transport serializer is kept in
 * the static SERIALIZERS array at index 4, which the encoder, the decoder and childSerializers all
 * read. The only constructor takes the seen mask from decoding.
 */
package ru.bravevio.cashier.features.settings;

import A.k0_2;

import kotlin.jvm.internal.Intrinsics;

import app.fiscal.shift.PrinterTransport;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import h3.T_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import k.r;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.g_2;

import v2.c_2;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Equality and hashing cover all six fields.
 */
@Serializable
public final class LegacySavedPrinter {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only position 4, transport, has an entry: PrinterTransport's
     * companion serializer. The other slots are null because their serializers are listed directly
     * in childSerializers.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, null, null, PrinterTransport.Companion.serializer(), null};
    public final String host;
    public final int port;
    public final String name;
    public final String serviceType;
    public final PrinterTransport transport;
    /**
     * A long whose default 0 is used when the element is absent and is omitted on write.
     */
    public final long lastUsedAt;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacySavedPrinter)) {
            return false;
        }
        LegacySavedPrinter t = (LegacySavedPrinter) obj;
        if (!Intrinsics.areEqual(this.host, t.host)) {
            return false;
        }
        if (this.port != t.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, t.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, t.serviceType)) {
            return false;
        }
        // transport is compared with !=, which is a reference comparison.
        if (this.transport != t.transport) {
            return false;
        }
        if (this.lastUsedAt != t.lastUsedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds host, port, name, serviceType, transport and lastUsedAt in that order, multiplying
        // by 31, which matches the fields equals compares.
        return Long.hashCode(this.lastUsedAt) + ((this.transport.hashCode() + k0_2.d(this.serviceType, k0_2.d(this.name, g_2.a(this.port, this.host.hashCode() * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        // Produces LegacySavedPrinter(host=..., port=..., ...) with the fields in declaration
        // order.
        StringBuilder sb = new StringBuilder("LegacySavedPrinter(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", name=");
        r.p(sb, this.name, ", serviceType=", this.serviceType, ", transport=");
        sb.append(this.transport);
        sb.append(", lastUsedAt=");
        sb.append(this.lastUsedAt);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Six elements. host, port and name are added as non-optional, and these are the three
            // bits the constructor's check against 7 demands.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.settings.LegacySavedPrinter", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("host", false);
            pluginGeneratedSerialDescriptor.addElement("port", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("serviceType", true);
            pluginGeneratedSerialDescriptor.addElement("transport", true);
            pluginGeneratedSerialDescriptor.addElement("lastUsedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 4 reuses SERIALIZERS[4], so childSerializers, serialize and deserialize
            // share one transport serializer.
            KSerializer kSerializer = LegacySavedPrinter.SERIALIZERS[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, kSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LegacySavedPrinter) value);
        }

        @Override
        public final LegacySavedPrinter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = LegacySavedPrinter.SERIALIZERS;
            String host = null;
            String serviceType = null;
            // These are placeholders. The constructor chooses the defaults from the mask.
            long lastUsedAt = 0;
            String name = null;
            PrinterTransport transport = null;
            int port = 0;
            int i = 0;
            boolean zDecodeSequentially = true;
            while (zDecodeSequentially) {
                // Each index ORs in its bit. For example, a record with host, port, name and
                // transport but no serviceType or lastUsedAt gives i = 1 | 2 | 4 | 16 = 23.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        zDecodeSequentially = false;
                        break;
                    case 0:
                        host = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        port = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        name = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        serviceType = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        // Transport is decoded with the serializer from SERIALIZERS[4], with the
                        // previous value passed as the old value.
                        transport = (PrinterTransport) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], transport);
                        i |= 16;
                        break;
                    case 5:
                        lastUsedAt = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    default:
                        // Any index other than 0 to 5 fails decoding.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The mask goes to the constructor, which requires bits 1, 2 and 4 and fills the
            // defaults for bits 8, 16 and 32 when they are missing.
            return new LegacySavedPrinter(i, host, port, name, serviceType, transport, lastUsedAt);
        }

        public final void serialize(Encoder encoder, LegacySavedPrinter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = LegacySavedPrinter.SERIALIZERS;
            String host = value.host;
            long lastUsedAt = value.lastUsedAt;
            PrinterTransport transport = value.transport;
            String serviceType = value.serviceType;
            // host, port and name are always written, matching their required status on read.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, host);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, value.port);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.name);
            // serviceType is skipped when it is exactly "RAW", unless the encoder forces defaults.
            // Reading a record without it restores "RAW", so the value round-trips.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(serviceType, "RAW")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, serviceType);
            }
            // A LAN transport is omitted in the same way and restored as PrinterTransport.LAN on
            // read.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || transport != PrinterTransport.LAN) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], transport);
            }
            // A lastUsedAt of 0 is omitted and comes back as 0L.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || lastUsedAt != 0) {
                compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 5, lastUsedAt);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LegacySavedPrinter(int seen1, String host, int port, String name, String serviceType, PrinterTransport transport, long lastUsedAt) {
        // 7 is bits 1, 2 and 4 together. For example, seen1 = 5 (host and name but no port) gives
        // 5 & 7 = 5, not 7, so construction stops at throw null.
        if ((seen1 & 7) != 7) {
            T_2.f(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = host;
        this.port = port;
        this.name = name;
        // Each optional element falls back to the same default that the encoder omits, so encoding
        // followed by decoding gives an equal object.
        if ((seen1 & 8) == 0) {
            this.serviceType = "RAW";
        } else {
            this.serviceType = serviceType;
        }
        if ((seen1 & 16) == 0) {
            this.transport = PrinterTransport.LAN;
        } else {
            this.transport = transport;
        }
        if ((seen1 & 32) == 0) {
            this.lastUsedAt = 0L;
        } else {
            this.lastUsedAt = lastUsedAt;
        }
    }
}
