/*
 * Wraps the list of payment settings carried under the key results and converts it with
 * kotlinx.serialization. The index-0 serializer comes from the shared resultSerializers array. Its
 * single entry is constructed from PaymentSettingDto's serializer, and its decoded value is used
 * as the List field. A missing results key decodes to EmptyList. An empty list is left out again
 * on encoding unless the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PaymentSettingsResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * Shared by childSerializers, deserialize and serialize, so all three use the same serializer
     * object for element 0.
     */
    public static final KSerializer[] resultSerializers = {new c_2(PaymentSettingDto.$serializer.INSTANCE, 0)};
    public final List results;

    // Used by the serializer: a missing "results" field becomes an empty list.
    public PaymentSettingsResponseDto(int seenMask, List results) {
        if ((seenMask & 1) == 0) {
            this.results = EmptyList.INSTANCE;
        } else {
            this.results = results;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentSettingsResponseDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, ((PaymentSettingsResponseDto) other).results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null check is needed on a decoded instance. An absent key gives EmptyList, and a
        // present key is read with the non-nullable decodeSerializableElement.
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentSettingsResponseDto(results=" + this.results + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.PaymentSettingsResponseDto", INSTANCE, 1);
            // Optional, so input without results is accepted and the field falls back to an empty
            // list.
            serialDescriptor.addElement("results", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{PaymentSettingsResponseDto.resultSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PaymentSettingsResponseDto) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PaymentSettingsResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = PaymentSettingsResponseDto.resultSerializers;
            List results = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous list is passed as the old value if the key repeats. seenMask is
                    // simply set to 1 because there is only one element.
                    results = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], results);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new PaymentSettingsResponseDto(seenMask, results);
        }

        public final void serialize(Encoder encoder, PaymentSettingsResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            List results = value.results;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = PaymentSettingsResponseDto.resultSerializers;
            // Example: with an empty results list, areEqual with EmptyList is true because list
            // equality compares elements, so nothing is written unless defaults are requested. A
            // list holding two settings is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(results, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, serializers[0], results);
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
