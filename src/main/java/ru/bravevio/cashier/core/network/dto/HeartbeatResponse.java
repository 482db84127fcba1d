/*
 * Holds the reply to a heartbeat: a boolean ok and an optional now string, both optional on the
 * wire under the keys ok and now. Values are built through the mask constructor, which the nested
 * $serializer calls after decoding. A missing ok becomes true and a missing now becomes null. On
 * encoding, ok is written only when false and now only when non-null, unless the encoder asks for
 * defaults. So ok = true, now = null encodes as an empty object and decodes back to an equal
 * value.
 */
package ru.bravevio.cashier.core.network.dto;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

/**
 * Ответ heartbeat. Оба поля необязательны: [ok] по умолчанию true, [now] по умолчанию null.
 */
@Serializable
public final class HeartbeatResponse {
    public final boolean ok;
    public final String now;

    /**
     * seen1 bit 1 marks ok as read and bit 2 marks now. No element is required, so there is no
     * mask check. seen1 = 0 gives ok = true and now = null; seen1 = 1 with a decoded false gives
     * ok = false.
     */
    public HeartbeatResponse(int seen1, String now, boolean ok) {
        this.ok = (seen1 & 1) == 0 ? true : ok;
        if ((seen1 & 2) == 0) {
            this.now = null;
        } else {
            this.now = now;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatResponse)) {
            return false;
        }
        HeartbeatResponse heartbeatResponse = (HeartbeatResponse) other;
        if (ok != heartbeatResponse.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(now, heartbeatResponse.now)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. now is then folded in with 31,
        // and a null now adds 0.
        int result = Boolean.hashCode(ok);
        result = result * 31 + (now == null ? 0 : now.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HeartbeatResponse(ok=").append(ok).append(", now=").append(now).append(')');
        return stringBuilder.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<HeartbeatResponse> {

        public static final HeartbeatResponse.$serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            HeartbeatResponse.$serializer instance = new HeartbeatResponse.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.HeartbeatResponse", instance, 2);
            // Both elements are marked optional, so a decoder accepts input where either or both
            // are absent.
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("now", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches indices 0 and 1. now is wrapped nullable, so a null value decodes as
            // null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public HeartbeatResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String now = null;
            int seen = 0;
            // ok starts as false here, but the constructor replaces it with true whenever bit 1 is
            // unset, so an absent key never yields false.
            boolean ok = false;
            int reading = 1;
            // Loops until decodeElementIndex returns -1. Any index other than 0 or 1 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        ok = composite.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The now value read so far is passed as the previous-value argument, and
                        // bit 2 is set even when the decoded value is null.
                        now = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, now);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new HeartbeatResponse(seen, now, ok);
        }

        @Override
        public void serialize(Encoder encoder, HeartbeatResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes ok when the encoder forces defaults or when ok is false; true is the default
            // and is otherwise left out.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !value.ok) {
                output.encodeBooleanElement(descriptor, 0, value.ok);
            }
            // now is written only when non-null or when defaults are forced.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.now != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.now);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {

        public final KSerializer<ru.bravevio.cashier.core.network.dto.HeartbeatResponse> serializer() {
            // Returns the shared serializer for use with a format.
            return HeartbeatResponse.$serializer.INSTANCE;
        }
    }

    public static final HeartbeatResponse.Companion Companion = new HeartbeatResponse.Companion();
}
