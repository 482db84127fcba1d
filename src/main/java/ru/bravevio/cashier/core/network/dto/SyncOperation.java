/*
 * Represents a sync operation with a required op id, type and SyncPayload. It also has an optional
 * client request id, an optional list of dependency strings and an optional hlc string.
 * $serializer writes them as "op_id", "type", "client_request_id", "depends_on", "hlc" and
 * "payload", handing the payload to SyncPayload's serializer and the dependency list to the
 * prebuilt list serializer. Reading switches on element index and builds a bit mask, which the
 * mask constructor checks against 35, the bits of the three required fields. SyncBatchRequest
 * carries lists of these operations.
 */
package ru.bravevio.cashier.core.network.dto;

import M1.v_2;

import e3.T_2;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import helpers.StringBuilderHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SyncOperation {
    public static final Companion Companion = new Companion();
    /**
     * Only index 3, "depends_on", has a prebuilt serializer (a list of strings). The other slots
     * are null placeholders so the indexes line up with the descriptor.
     */
    public static final KSerializer[] serializers = {null, null, null, new c_2(StringSerializer.INSTANCE, 0), null, null};
    public final String clientRequestId;
    public final List dependsOn;
    public final String hlc;
    public final String opId;
    public final SyncPayload payload;
    public final String type;

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.SyncOperation", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("op_id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("client_request_id", true);
            pluginGeneratedSerialDescriptor.addElement("depends_on", true);
            pluginGeneratedSerialDescriptor.addElement("hlc", true);
            // payload is the last element and is required, so its bit is 32 (1 << 5). With op_id
            // at 1 and type at 2, the required mask is 1 + 2 + 32 = 35.
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers;
            elementSerializers = SyncOperation.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The six serializers are in descriptor order. The three optional elements pass
            // through v_2.R, and payload uses SyncPayload's own serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, v_2.R(stringSerializer), v_2.R(elementSerializers[3]), v_2.R(stringSerializer), SyncPayload.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncOperation) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final SyncOperation deserialize(Decoder decoder) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            elementSerializers = SyncOperation.serializers;
            String clientRequestId = null;
            boolean reading = true;
            int seen = 0;
            String hlc = null;
            String type = null;
            List list = null;
            String opId = null;
            SyncPayload syncPayload = null;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                // Each case stores its field and sets bit 1 << index. -1 stops the loop, and
                // unknown indexes throw.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        opId = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        type = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        clientRequestId = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clientRequestId);
                        seen |= 4;
                        // break only leaves the switch, so the loop carries on exactly as with
                        // continue in the other cases.
                        break;
                    case 3:
                        list = (List) structure.decodeNullableSerializableElement(serialDescriptor, 3, elementSerializers[3], list);
                        seen |= 8;
                        continue;
                    case 4:
                        hlc = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hlc);
                        seen |= 16;
                        continue;
                    case 5:
                        // The previous payload is passed as the old value, so a repeated "payload"
                        // key hands the first decoded object to the second decode.
                        syncPayload = (SyncPayload) structure.decodeSerializableElement(serialDescriptor, 5, SyncPayload.$serializer.INSTANCE, syncPayload);
                        seen |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            return new SyncOperation(seen, opId, type, clientRequestId, list, hlc, syncPayload);
        }

        public final void serialize(Encoder encoder, SyncOperation syncOperation) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncOperation, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            elementSerializers = SyncOperation.serializers;
            String opId = syncOperation.opId;
            String type = syncOperation.type;
            String hlc = syncOperation.hlc;
            List list = syncOperation.dependsOn;
            String clientRequestId = syncOperation.clientRequestId;
            // op_id and type are written first and unconditionally. Next come the three optional
            // fields, each skipped when null unless the encoder asks for defaults, and payload
            // goes last.
            structure.encodeStringElement(serialDescriptor, 0, opId);
            structure.encodeStringElement(serialDescriptor, 1, type);
            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || clientRequestId != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clientRequestId);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || list != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 3, elementSerializers[3], list);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || hlc != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hlc);
            }
            // payload is always written. It relies on the field being non-null, which the public
            // constructor checks.
            structure.encodeSerializableElement(serialDescriptor, 5, SyncPayload.$serializer.INSTANCE, syncOperation.payload);
            structure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public SyncOperation(int seen, String opId, String type, String clientRequestId, List dependsOn, String hlc, SyncPayload payload) {
        // Example: seen = 63 (all six fields) gives 63 & 35 = 35, so the check passes. seen = 3
        // (no payload) gives 3, so T_2.f is called with seen and 35 and construction does not
        // complete.
        if (35 != (seen & 35)) {
            T_2.f(seen, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.opId = opId;
        this.type = type;
        // Each optional field whose bit is clear becomes null, whatever the local variable held.
        if ((seen & 4) == 0) {
            this.clientRequestId = null;
        } else {
            this.clientRequestId = clientRequestId;
        }
        if ((seen & 8) == 0) {
            this.dependsOn = null;
        } else {
            this.dependsOn = dependsOn;
        }
        if ((seen & 16) == 0) {
            this.hlc = null;
        } else {
            this.hlc = hlc;
        }
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncOperation)) {
            return false;
        }
        SyncOperation syncOperation = (SyncOperation) obj;
        if (!Intrinsics.areEqual(this.opId, syncOperation.opId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, syncOperation.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, syncOperation.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependsOn, syncOperation.dependsOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hlc, syncOperation.hlc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, syncOperation.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is folded into opId.hashCode() * 31 through StringBuilderHelper.combineHash. Each
        // later nullable field adds its hash, or 0 when null, and is multiplied by 31.
        // payload.hashCode() is added last.
        int combined = StringBuilderHelper.combineHash(this.type, this.opId.hashCode() * 31, 31);
        String clientRequestId = this.clientRequestId;
        int withClientRequestId = (combined + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        List list = this.dependsOn;
        int withDependsOn = (withClientRequestId + (list == null ? 0 : list.hashCode())) * 31;
        String hlc = this.hlc;
        return this.payload.hashCode() + ((withDependsOn + (hlc != null ? hlc.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SyncOperation(opId=" + this.opId + ", type=" + this.type + ", clientRequestId=" + this.clientRequestId + ", dependsOn=" + this.dependsOn + ", hlc=" + this.hlc + ", payload=" + this.payload + ")";
    }

    /**
     * Direct constructor in which opId, type and payload are null-checked. The three optional
     * fields may be null, and dependsOn is stored as given.
     */
    public SyncOperation(String opId, String type, String clientRequestId, List dependsOn, String hlc, SyncPayload payload) {
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.opId = opId;
        this.type = type;
        this.clientRequestId = clientRequestId;
        this.dependsOn = dependsOn;
        this.hlc = hlc;
        this.payload = payload;
    }
}
