package ru.bravevio.cashier.core.network.dto;

import helpers.StringBuilderHelper;

import runtime.Intrinsics;

import M1.CommonUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.PluginDescriptor;
import serializers.SerializerSupport;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import annotations.Generated;

@Serializable
public final class SyncResult {
    public static final Companion Companion = new Companion();
    public final String opId;
    public final String status;
    public final String serverId;
    public final String error;
    public final String code;
    public final String reason;

    // seen: bit mask of the properties read by the deserializer
    public SyncResult(int seen, String opId, String status, String serverId, String error, String code, String reason) {
        if (3 != (seen & 3)) {
            SerializerSupport.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.opId = opId;
        this.status = status;
        if ((seen & 4) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        if ((seen & 8) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 16) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 32) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncResult)) {
            return false;
        }
        SyncResult result = (SyncResult) o;
        if (!Intrinsics.areEqual(opId, result.opId)){
            return false;
        }
        if (!Intrinsics.areEqual(status, result.status)){
            return false;
        }
        if (!Intrinsics.areEqual(serverId, result.serverId)){
            return false;
        }
        if (!Intrinsics.areEqual(error, result.error)){
            return false;
        }
        if (!Intrinsics.areEqual(code, result.code)){
            return false;
        }
        if (!Intrinsics.areEqual(reason, result.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int opIdHash = opId.hashCode() * 31;
        int statusHash = StringBuilderHelper.hashString(status, opIdHash, 31);
        int serverIdHash = (statusHash + (serverId == null ? 0 : serverId.hashCode())) * 31;
        int errorHash = (serverIdHash + (error == null ? 0 : error.hashCode())) * 31;
        int codeHash = (errorHash + (code == null ? 0 : code.hashCode())) * 31;
        return codeHash + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderHelper.startBuilder("SyncResult(opId=", opId, ", status=", status, ", serverId=");
        StringBuilderHelper.appendPair(sb, serverId, ", error=", error, ", code=");
        return sb.append(code).append(", reason=").append(reason).append(")").toString();
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            PluginDescriptor pluginDescriptor = new PluginDescriptor("ru.bravevio.cashier.core.network.dto.SyncResult", obj, 6);
            pluginDescriptor.addElement("op_id", false);
            pluginDescriptor.addElement("status", false);
            pluginDescriptor.addElement("server_id", true);
            pluginDescriptor.addElement("error", true);
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("reason", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer)};
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            serialize(encoder, (SyncResult)o);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public final SyncResult deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor ser = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(ser);
            boolean running = true;
            String opId = null;
            String status = null;
            String serverId = null;
            String error = null;
            String code = null;
            String reason = null;
            int seen = 0;
            while (running) {
                int index = input.decodeElementIndex(ser);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        opId = input.decodeStringElement(ser, 0);
                        seen |= 1;
                        break;
                    case 1:
                        status = input.decodeStringElement(ser, 1);
                        seen |= 2;
                        break;
                    case 2:
                        serverId = (String) input.decodeNullableSerializableElement(ser, 2, StringSerializer.INSTANCE, serverId);
                        seen |= 4;
                        break;
                    case 3:
                        error = (String) input.decodeNullableSerializableElement(ser, 3, StringSerializer.INSTANCE, error);
                        seen |= 8;
                        break;
                    case 4:
                        code = (String) input.decodeNullableSerializableElement(ser, 4, StringSerializer.INSTANCE, code);
                        seen |= 16;
                        break;
                    case 5:
                        reason = (String) input.decodeNullableSerializableElement(ser, 5, StringSerializer.INSTANCE, reason);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(ser);
            return new SyncResult(seen, opId, status, serverId, error, code, reason);
        }

        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, SyncResult value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor ser = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(ser);

            String reason = value.reason;
            String code = value.code;
            String error = value.error;
            String serverId = value.serverId;
            output.encodeStringElement(ser, 0, value.opId);
            output.encodeStringElement(ser, 1, value.status);
            if (output.shouldEncodeElementDefault(ser, 2) || serverId != null) {
                output.encodeNullableSerializableElement(ser, 2, StringSerializer.INSTANCE, serverId);
            }
            if (output.shouldEncodeElementDefault(ser, 3) || error != null) {
                output.encodeNullableSerializableElement(ser, 3, StringSerializer.INSTANCE, error);
            }
            if (output.shouldEncodeElementDefault(ser, 4) || code != null) {
                output.encodeNullableSerializableElement(ser, 4, StringSerializer.INSTANCE, code);
            }
            if (output.shouldEncodeElementDefault(ser, 5) || reason != null) {
                output.encodeNullableSerializableElement(ser, 5, StringSerializer.INSTANCE, reason);
            }

            output.endStructure(ser);
        }
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
