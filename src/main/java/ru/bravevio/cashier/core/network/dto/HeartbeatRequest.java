/*
 * Carries a heartbeat body: a version string, a count of pending operations, a platform tag and an
 * optional fiscal block. The nested $serializer maps these to the keys app_version, pending_ops,
 * platform and fiscal. The three-argument constructor fixes platform to "android" and stores
 * fiscal as passed. Decoding instead goes through the mask constructor, which fills defaults for
 * keys absent from the input. serialize leaves out platform while it equals "android" and fiscal
 * while it is null, unless the encoder asks for defaults, so a value from the public constructor
 * usually goes out with two or three keys.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

/** Тело heartbeat-запроса. [platform] по умолчанию — «android» и при значении по умолчанию не сериализуется. */
@Serializable
public final class HeartbeatRequest {
    public final String appVersion;
    public final int pendingOps;
    public final String platform;
    public final FiscalHeartbeatDto fiscal;

    /**
     * Only appVersion is checked for null. platform is not a parameter, so every value built here
     * carries "android".
     */
    public HeartbeatRequest(String appVersion, int pendingOps, FiscalHeartbeatDto fiscal) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
        this.pendingOps = pendingOps;
        this.platform = "android";
        this.fiscal = fiscal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatRequest)) {
            return false;
        }
        HeartbeatRequest heartbeatRequest = (HeartbeatRequest) other;
        if (!Intrinsics.areEqual(appVersion, heartbeatRequest.appVersion)) {
            return false;
        }
        if (pendingOps != heartbeatRequest.pendingOps) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, heartbeatRequest.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(fiscal, heartbeatRequest.fiscal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 over the four fields in declaration order; a null fiscal adds 0.
        int result = appVersion.hashCode();
        result = result * 31 + pendingOps;
        result = result * 31 + platform.hashCode();
        result = result * 31 + (fiscal == null ? 0 : fiscal.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HeartbeatRequest(appVersion=").append(appVersion).append(", pendingOps=").append(pendingOps).append(", platform=").append(platform).append(", fiscal=").append(fiscal).append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {

        /**
         * Returns the shared serializer instance, which callers hand to a format to encode or
         * decode this type.
         */
        public final KSerializer<ru.bravevio.cashier.core.network.dto.HeartbeatRequest> serializer() {
            return HeartbeatRequest.$serializer.INSTANCE;
        }
    }

    public static final HeartbeatRequest.Companion Companion = new HeartbeatRequest.Companion();

    @c_2
    public static final class $serializer implements GeneratedSerializer<HeartbeatRequest> {

        /**
         * INSTANCE is created in the static block before descriptor, and the descriptor is given a
         * reference to it.
         */
        public static final HeartbeatRequest.$serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            HeartbeatRequest.$serializer instance = new HeartbeatRequest.$serializer();
            INSTANCE = instance;
            // Four elements, listed in the order their indices are used below. 0 app_version and 1
            // pending_ops are required (false). 2 platform and 3 fiscal are optional (true), so a
            // format may accept input that omits them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.HeartbeatRequest", instance, 4);
            serialDescriptor.addElement("app_version", false);
            serialDescriptor.addElement("pending_ops", false);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("fiscal", true);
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
            // Array positions match descriptor indices. fiscal is wrapped nullable, so a null
            // value is accepted there.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(FiscalHeartbeatDto.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public HeartbeatRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // seen records which elements arrived as bit 1 << index: app_version sets 1,
            // pending_ops 2, platform 4 and fiscal 8. The mask constructor uses these bits to
            // choose between decoded values and defaults.
            int seen = 0;
            String appVersion = null;
            int pendingOps = 0;
            String platform = null;
            FiscalHeartbeatDto fiscal = null;
            int reading = 1;
            // Reads elements in whatever order the decoder reports them until it returns -1. An
            // index above 3 raises UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        appVersion = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pendingOps = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        platform = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The fiscal value read so far is passed as the previous-value argument of
                        // the call.
                        fiscal = (FiscalHeartbeatDto) composite.decodeNullableSerializableElement(descriptor, 3, FiscalHeartbeatDto.$serializer.INSTANCE, fiscal);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Example: input with only app_version and pending_ops gives seen = 3, so platform
            // becomes "android" and fiscal becomes null.
            return new HeartbeatRequest(seen, appVersion, pendingOps, platform, fiscal);
        }

        @Override
        public void serialize(Encoder encoder, HeartbeatRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.appVersion);
            output.encodeIntElement(descriptor, 1, value.pendingOps);
            // Unless the encoder forces defaults, a request with platform "android" skips this
            // key, and one with any other platform writes it.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.platform, "android")) {
                output.encodeStringElement(descriptor, 2, value.platform);
            }
            // fiscal is written when it is non-null or when defaults are forced, so under default
            // settings a null fiscal produces no key at all.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.fiscal != null) {
                output.encodeNullableSerializableElement(descriptor, 3, FiscalHeartbeatDto.$serializer.INSTANCE, value.fiscal);
            }
            output.endStructure(descriptor);
        }
    }

    /**
     * Bits 1 and 2 are required. If (seen1 & 3) is not 3, for instance seen1 = 5 with pending_ops
     * missing, control goes to T_2.f and the throw, and no field is assigned.
     */
    public HeartbeatRequest(int seen1, String appVersion, int pendingOps, String platform, FiscalHeartbeatDto fiscal) {
        if (3 != (seen1 & 3)) {
            T_2.f(seen1, 3, HeartbeatRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appVersion = appVersion;
        this.pendingOps = pendingOps;
        // Bits 4 and 8 choose between the decoded value and the default: "android" for platform,
        // null for fiscal.
        if ((seen1 & 4) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
        if ((seen1 & 8) == 0) {
            this.fiscal = null;
        } else {
            this.fiscal = fiscal;
        }
    }
}
