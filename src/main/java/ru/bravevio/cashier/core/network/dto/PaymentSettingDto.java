/*
 * Describes one payment method setting and converts it with kotlinx.serialization. It has an id
 * and a method string that must both be present, an enabled flag that defaults to true, and an
 * optional QR image URL. The nested $serializer reads elements into locals with a seen-bit mask
 * and passes them to the mask constructor. That constructor stops when id or method is missing and
 * fills in defaults for the rest. On writing, defaults are left out: isEnabled is written only
 * when false and qrImageUrl only when non-null, unless the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import A.k0_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import k.r;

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

@Serializable
public final class PaymentSettingDto {
    public static final Companion Companion = new Companion();
    /**
     * True when the input has no is_enabled key; see the mask constructor.
     */
    public final boolean isEnabled;
    public final String id;
    public final String method;
    public final String qrImageUrl;

    // Used by the serializer: each bit of seenMask tells whether the matching field was read.
    public PaymentSettingDto(int seenMask, String id, String method, boolean isEnabled, String qrImageUrl) {
        // 3 covers bit values 1 and 2, which are id and method, and both must have been read.
        // Example: seenMask 5 (id and is_enabled) gives 5 & 3 = 1, so the check fails and
        // construction does not complete.
        if (3 != (seenMask & 3)) {
            T_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.method = method;
        // A missing is_enabled becomes true even though the decode loop's local starts at false.
        // The bit decides which value wins.
        if ((seenMask & 4) == 0) {
            this.isEnabled = true;
        } else {
            this.isEnabled = isEnabled;
        }
        if ((seenMask & 8) == 0) {
            this.qrImageUrl = null;
        } else {
            this.qrImageUrl = qrImageUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentSettingDto)) {
            return false;
        }
        PaymentSettingDto paymentSettingDto = (PaymentSettingDto) other;
        // Compares all four fields, using != for the primitive boolean and areEqual for the
        // strings.
        if (!Intrinsics.areEqual(this.id, paymentSettingDto.id) || !Intrinsics.areEqual(this.method, paymentSettingDto.method) || this.isEnabled != paymentSettingDto.isEnabled || !Intrinsics.areEqual(this.qrImageUrl, paymentSettingDto.qrImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = r.d(this.isEnabled, k0_2.d(this.method, this.id.hashCode() * 31, 31), 31);
        String qrImageUrl = this.qrImageUrl;
        // A null qrImageUrl adds 0, so two settings that differ only by both having a null URL
        // hash alike, matching equals.
        return result + (qrImageUrl == null ? 0 : qrImageUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = k0_2.q("PaymentSettingDto(id=", this.id, ", method=", this.method, ", isEnabled=");
        builder.append(this.isEnabled);
        builder.append(", qrImageUrl=");
        builder.append(this.qrImageUrl);
        builder.append(")");
        return builder.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.PaymentSettingDto", INSTANCE, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("method", false);
            // Both of these wire keys are snake case and optional, unlike the required id and
            // method.
            serialDescriptor.addElement("is_enabled", true);
            serialDescriptor.addElement("qr_image_url", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Must list serializers in element order 0 to 3, and only qrImageUrl is wrapped as
            // nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableString};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PaymentSettingDto) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PaymentSettingDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            boolean isEnabled = false;
            String id = null;
            String method = null;
            String qrImageUrl = null;
            int reading = 1;
            // The nested ifs dispatch on the element index: 0 is id, 1 is method, 2 is is_enabled
            // and 3 is qr_image_url. Any other index except -1 throws UnknownFieldException, and
            // -1 ends the loop.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                qrImageUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, qrImageUrl);
                                seenMask |= 8;
                                continue;
                            }
                            isEnabled = input.decodeBooleanElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        method = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new PaymentSettingDto(seenMask, id, method, isEnabled, qrImageUrl);
        }

        public final void serialize(Encoder encoder, PaymentSettingDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = value.id;
            String qrImageUrl = value.qrImageUrl;
            boolean isEnabled = value.isEnabled;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, value.method);
            // Example: a disabled setting writes is_enabled=false, while an enabled one leaves the
            // key out so a reader falls back to true. Both cases change if the encoder asks for
            // defaults.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !isEnabled) {
                output.encodeBooleanElement(descriptor, 2, isEnabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || qrImageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, qrImageUrl);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton as $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
