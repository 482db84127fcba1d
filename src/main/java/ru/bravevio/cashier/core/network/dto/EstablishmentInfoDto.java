/*
 * Carries an establishment's id, name, logo address and currency from network answers and maps
 * them to and from kotlinx.serialization formats through the nested $serializer singleton that
 * Companion.serializer() returns. Decoding records each element it sees as bit 1<<index in a mask.
 * The mask-taking constructor then requires id and name and turns an absent logoUrl or currency
 * into null. Encoding writes id and name unconditionally and writes the two optional strings only
 * when they are non-null or when the format encodes defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import checks.Checks;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import generated.GeneratedDescriptor;
import generated.GeneratedTypeSerializer;
import generated.SerializationUtils;
import generated.StringValueSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import markers.SerializerMarker;

import serialcore.SerializableClass;
import kotlinx.serialization.UnknownFieldException;

import serialhelpers.NullableSerializers;

import textutil.StringBuilderHelper;

@SerializableClass
public final class EstablishmentInfoDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String logoUrl;
    /** The currency sign the establishment prices in; null when the answer has none. */
    public final String currency;

    @SerializerMarker
    public static final class $serializer implements GeneratedTypeSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Four elements: id and name are required, logoUrl and currency are optional. Indices
            // 0 to 3 must match the mask bits and the childSerializers order.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.bravevio.cashier.core.network.dto.EstablishmentInfoDto", INSTANCE, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("logoUrl", true);
            generatedDescriptor.addElement("currency", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override // GeneratedTypeSerializer
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Only the optional indices 2 and 3 get nullable wrappers.
            return new KSerializer[]{stringSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EstablishmentInfoDto) value);
        }

        @Override // GeneratedTypeSerializer
        public KSerializer[] typeParametersSerializers() {
            return SerializationUtils.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final EstablishmentInfoDto deserialize(Decoder decoder) {
            Checks.requireParam(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String id = null;
            String name = null;
            String logoUrl = null;
            String currency = null;
            boolean running = true;
            // For example, input with id, name and currency gives 1|2|8 = 11. Since 11 & 3 = 3,
            // the constructor check passes, and logoUrl, with bit 4 clear, becomes null.
            int mask = 0;
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 3) {
                    // The local is passed as the previous value, so if the currency key repeats,
                    // the serializer is handed the earlier result.
                    currency = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, currency);
                    mask |= 8;
                } else {
                    // This if chain does the work of a switch. Index 2 is handled in the final
                    // branch, after any index other than -1, 0, 1, 2 or 3 has been rejected with
                    // UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    logoUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, logoUrl);
                    mask |= 4;
                }
            }
            composite.endStructure(serialDescriptor);
            return new EstablishmentInfoDto(mask, id, name, logoUrl, currency);
        }

        public final void serialize(Encoder encoder, EstablishmentInfoDto value) {
            Checks.requireParam(encoder, "encoder");
            Checks.requireParam(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            // Each optional string is skipped when null unless shouldEncodeElementDefault asks for
            // defaults, in which case an explicit null is written. Either way, decoding gives
            // null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.logoUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, value.logoUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.currency != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, value.currency);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen must contain bits 1 and 2 (id and name). For example, seen 1 gives 1 & 3 = 1, which is
     * not 3, so throwMissingFields is called.
     */
    public EstablishmentInfoDto(int seen, String id, String name, String logoUrl, String currency) {
        if (3 != (seen & 3)) {
            SerializationUtils.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if reached, so the constructor does not complete without
            // its required fields.
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        // currency follows the same presence rule as logoUrl: with bit 8 clear it becomes null
        // whatever argument was passed.
        this.currency = (seen & 8) == 0 ? null : currency;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstablishmentInfoDto)) {
            return false;
        }
        EstablishmentInfoDto establishmentInfoDto = (EstablishmentInfoDto) obj;
        return Checks.areEqual(this.id, establishmentInfoDto.id) && Checks.areEqual(this.name, establishmentInfoDto.name) && Checks.areEqual(this.logoUrl, establishmentInfoDto.logoUrl) && Checks.areEqual(this.currency, establishmentInfoDto.currency);
    }

    /**
     * Folds id and name with multiplier 31 through the helper. logoUrl then adds 0 when null
     * before another multiply by 31, and currency is added last under the same null rule. id is
     * hashed without a null check.
     */
    public final int hashCode() {
        int result = StringBuilderHelper.hashAdd(this.name, this.id.hashCode() * 31, 31);
        String logoUrl = this.logoUrl;
        return (result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31 + (this.currency == null ? 0 : this.currency.hashCode());
    }

    /**
     * Yields EstablishmentInfoDto(id=…, name=…, logoUrl=…, currency=…). A null currency prints as
     * the text null through string concatenation.
     */
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.start("EstablishmentInfoDto(id=", this.id, ", name=", this.name, ", logoUrl=");
        return StringBuilderHelper.finish(builder, this.logoUrl, ", currency=" + this.currency + ")");
    }
}
