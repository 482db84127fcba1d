/*
 * Holds acquiring settings (provider, host, port, terminal id, timeout in seconds and a
 * slip-printing flag) and converts them to and from a kotlinx.serialization format. Decoding runs
 * through $serializer.deserialize, which records in a bit mask which of the six elements appeared
 * and passes that mask to the only constructor, so absent elements take their defaults there.
 * Encoding in $serializer.serialize skips elements that still hold those defaults unless the
 * format asks for defaults to be written. Companion.serializer hands out the one shared serializer
 * instance, and equals, hashCode and toString all use the same six fields.
 */
package ru.bravevio.cashier.core.network.dto;

import annotations.GeneratedDeclaration;

import builtins.SerializerWrappers;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serialization.SerializerSupport;

import text.StringBuilders;

@Serializable
public final class AcquiringConfigDto {

    public static final Companion Companion = new Companion();

    /**
     * Defaults to "manual" when the input has no provider element. Element 0 is read with
     * decodeStringElement rather than the nullable path, so decoding never leaves it null.
     */
    public final String provider;

    /**
     * host, port, terminalId and timeoutSec are nullable and end up null both when absent and when
     * given as null, so the two cases cannot be told apart after decoding.
     */
    public final String host;

    public final Integer port;

    public final String terminalId;

    public final Integer timeoutSec;

    /**
     * False when the element is absent.
     */
    public final boolean printSlip;

    // Bit n of seenMask is set when element n was present in the input; absent elements get their defaults.
    public AcquiringConfigDto(int seenMask, String provider, String host, Integer port, String terminalId, Integer timeoutSec, boolean printSlip) {
        // Example: an input with only port and printSlip yields seenMask 4 | 32 = 36, so provider
        // becomes "manual", port and printSlip keep their decoded values, and host, terminalId and
        // timeoutSec are null.
        if ((seenMask & 1) == 0) {
            this.provider = "manual";
        } else {
            this.provider = provider;
        }
        if ((seenMask & 2) == 0) {
            this.host = null;
        } else {
            this.host = host;
        }
        if ((seenMask & 4) == 0) {
            this.port = null;
        } else {
            this.port = port;
        }
        if ((seenMask & 8) == 0) {
            this.terminalId = null;
        } else {
            this.terminalId = terminalId;
        }
        if ((seenMask & 16) == 0) {
            this.timeoutSec = null;
        } else {
            this.timeoutSec = timeoutSec;
        }
        if ((seenMask & 32) == 0) {
            this.printSlip = false;
        } else {
            this.printSlip = printSlip;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiringConfigDto)) {
            return false;
        }
        AcquiringConfigDto acquiringConfigDto = (AcquiringConfigDto) obj;
        // Compares field by field in declaration order. Intrinsics.areEqual treats two nulls as
        // equal, so two configs that both lack a nullable field still match.
        if (!Intrinsics.areEqual(this.provider, acquiringConfigDto.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, acquiringConfigDto.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.port, acquiringConfigDto.port)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalId, acquiringConfigDto.terminalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeoutSec, acquiringConfigDto.timeoutSec)) {
            return false;
        }
        if (this.printSlip != acquiringConfigDto.printSlip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running hash by adding it and multiplying by 31, with null
        // counted as 0. provider is dereferenced directly, so it must be non-null, which the
        // "manual" default ensures for decoded objects. The fields are the same ones equals
        // compares, so equal objects hash equally.
        int providerHash = this.provider.hashCode() * 31;
        String host = this.host;
        int hostHash = (providerHash + (host == null ? 0 : host.hashCode())) * 31;
        Integer port = this.port;
        int portHash = (hostHash + (port == null ? 0 : port.hashCode())) * 31;
        String terminalId = this.terminalId;
        int terminalIdHash = (portHash + (terminalId == null ? 0 : terminalId.hashCode())) * 31;
        Integer timeoutSec = this.timeoutSec;
        return Boolean.hashCode(this.printSlip) + ((terminalIdHash + (timeoutSec != null ? timeoutSec.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String provider = this.provider;
        String host = this.host;
        Integer port = this.port;
        String terminalId = this.terminalId;
        Integer timeoutSec = this.timeoutSec;
        boolean printSlip = this.printSlip;
        // Produces text such as AcquiringConfigDto(provider=manual, host=..., port=...); a null
        // port, terminalId or timeoutSec is appended as null.
        StringBuilder builder = StringBuilders.builderOf("AcquiringConfigDto(provider=", provider, ", host=", host, ", port=");
        builder.append(port);
        builder.append(", terminalId=");
        builder.append(terminalId);
        builder.append(", timeoutSec=");
        builder.append(timeoutSec);
        builder.append(", printSlip=");
        builder.append(printSlip);
        builder.append(")");
        return builder.toString();
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block and shared by every call. Its element indices 0 to 5 are
         * the indices that deserialize and serialize use.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.AcquiringConfigDto", INSTANCE, 6);
            // The true flag marks each element as optional, which lets the decoder accept inputs
            // that lack any of them.
            generatedDescriptor.addElement("provider", true);
            generatedDescriptor.addElement("host", true);
            generatedDescriptor.addElement("port", true);
            generatedDescriptor.addElement("terminalId", true);
            generatedDescriptor.addElement("timeoutSec", true);
            generatedDescriptor.addElement("printSlip", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor's element indices. The four nullable wrappers
            // line up with the four nullable fields.
            return new KSerializer[]{stringSerializer, SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(IntSerializer.INSTANCE), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public final AcquiringConfigDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            String provider = null;
            String host = null;
            Integer port = null;
            String terminalId = null;
            Integer timeoutSec = null;
            boolean printSlip = false;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 means the structure has no more elements. Each index from 0 to 5 decodes one
                // element and sets its bit, and any other index aborts with UnknownFieldException.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        provider = structure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current host is passed as the previous value in case the element
                        // repeats. The bit is set even when the value read is null.
                        host = (String) structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, host);
                        seenMask |= 2;
                        break;
                    case 2:
                        port = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, port);
                        seenMask |= 4;
                        break;
                    case 3:
                        terminalId = (String) structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, terminalId);
                        seenMask |= 8;
                        break;
                    case 4:
                        timeoutSec = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, timeoutSec);
                        seenMask |= 16;
                        break;
                    case 5:
                        printSlip = structure.decodeBooleanElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop ends, so the decoder finishes reading
            // before the object is built.
            structure.endStructure(serialDescriptor);
            return new AcquiringConfigDto(seenMask, provider, host, port, terminalId, timeoutSec, printSlip);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails here with ClassCastException.
            serialize(encoder, (AcquiringConfigDto) obj);
        }

        public final void serialize(Encoder encoder, AcquiringConfigDto acquiringConfigDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(acquiringConfigDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Each element is written only if the format wants defaults encoded or the value
            // differs from the constructor default ("manual", null or false). With defaults off, a
            // config with provider "manual", port 8080 and everything else at its default writes
            // only port, and decoding that output rebuilds an equal object.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(acquiringConfigDto.provider, "manual")) {
                structure.encodeStringElement(serialDescriptor, 0, acquiringConfigDto.provider);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || acquiringConfigDto.host != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, acquiringConfigDto.host);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || acquiringConfigDto.port != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, acquiringConfigDto.port);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || acquiringConfigDto.terminalId != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, acquiringConfigDto.terminalId);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || acquiringConfigDto.timeoutSec != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, acquiringConfigDto.timeoutSec);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || acquiringConfigDto.printSlip) {
                structure.encodeBooleanElement(serialDescriptor, 5, acquiringConfigDto.printSlip);
            }
            structure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
