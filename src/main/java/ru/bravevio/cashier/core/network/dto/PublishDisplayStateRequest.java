/*
 * Carries a source value, a source name and a customer-display state as one request, and has a
 * kotlinx.serialization serializer that maps it to and from the elements "source", "source_name"
 * and "state". When decoding, the serializer reads elements in whatever order the decoder gives
 * them and sets one bit in a mask for each element it sees. It then passes that mask to the mask
 * constructor, which rejects input without "state" and sets any unseen optional field to null.
 * When encoding, the two strings are written only when non-null or when the encoder asks for
 * defaults, while state is always written.
 */
package ru.bravevio.cashier.core.network.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import s2.c_2;

@Serializable
public final class PublishDisplayStateRequest {

    public static final Companion Companion = new Companion();

    public final String source;

    public final String sourceName;

    public final CustomerDisplayStateDto state;

    // The "state" element (bit 4) is required; the others default to null.
    public PublishDisplayStateRequest(int seenMask, String source, String sourceName, CustomerDisplayStateDto state) {
        // For example, input holding only source and source_name gives mask 3, and 3 & 4 is 0, so
        // throwMissingFieldException names the missing element through the descriptor.
        if (4 != (seenMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, $serializer.INSTANCE.getDescriptor());
        }
        // A clear bit yields null even if a non-null argument arrives, so the source argument
        // counts only when its bit is set.
        if ((seenMask & 1) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seenMask & 2) == 0) {
            this.sourceName = null;
        } else {
            this.sourceName = sourceName;
        }
        // Stored without its own null check; once bit 4 is set, deserialize has filled state from
        // decodeSerializableElement.
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishDisplayStateRequest)) {
            return false;
        }
        PublishDisplayStateRequest publishDisplayStateRequest = (PublishDisplayStateRequest) other;
        // The string fields go through areEqual, so two nulls compare equal instead of throwing.
        return Intrinsics.areEqual(this.source, publishDisplayStateRequest.source) && Intrinsics.areEqual(this.sourceName, publishDisplayStateRequest.sourceName) && Intrinsics.areEqual(this.state, publishDisplayStateRequest.state);
    }

    @Override
    public final int hashCode() {
        String source = this.source;
        // The result is (h(source) * 31 + h(sourceName)) * 31 + h(state), with null strings
        // counted as 0; when both strings are null it equals state.hashCode().
        int hash = (source == null ? 0 : source.hashCode()) * 31;
        String sourceName = this.sourceName;
        return this.state.hashCode() + ((hash + (sourceName != null ? sourceName.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PublishDisplayStateRequest(source=");
        builder.append(this.source);
        builder.append(", sourceName=");
        builder.append(this.sourceName);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indexes 0, 1 and 2 used by decode and encode, and so the
            // mask bits 1, 2 and 4. The true flag marks an element optional, and the wire name
            // "source_name" differs from the field name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.PublishDisplayStateRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            pluginGeneratedSerialDescriptor.addElement("source_name", true);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // This array must follow descriptor index order; only the two strings are wrapped as
            // nullable, matching state being required.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), CustomerDisplayStateDto.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PublishDisplayStateRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String source = null;
            CustomerDisplayStateDto state = null;
            int seenMask = 0;
            String sourceName = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop. Any index other than 0, 1 or 2 raises
                // UnknownFieldException. A repeated element overwrites the earlier value, which is
                // passed in as the previous value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    source = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, source);
                    seenMask |= 1;
                } else if (index == 1) {
                    sourceName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceName);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    state = (CustomerDisplayStateDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, CustomerDisplayStateDto.$serializer.INSTANCE, state);
                    seenMask |= 4;
                }
            }
            // The structure is closed before the object is built, and the constructor then reports
            // a missing "state".
            compositeDecoder.endStructure(serialDescriptor);
            return new PublishDisplayStateRequest(seenMask, source, sourceName, state);
        }

        public final void serialize(Encoder encoder, PublishDisplayStateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String sourceName = value.sourceName;
            String source = value.source;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // If source is null and defaults are not encoded, "source" is left out. Decoding then
            // sees no bit 1 and yields null again, so the round trip keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || source != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, source);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || sourceName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceName);
            }
            // Written unconditionally because the descriptor marks "state" as non-optional, and
            // decoding would fail without it.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, CustomerDisplayStateDto.$serializer.INSTANCE, value.state);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PublishDisplayStateRequest) obj);
        }
    }

    public static final class Companion {

        /**
         * Every call returns the same shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * For building a request in code: source is always null here, and no mask check applies, so
     * nothing verifies that state is present.
     */
    public PublishDisplayStateRequest(String sourceName, CustomerDisplayStateDto state) {
        this.source = null;
        this.sourceName = sourceName;
        this.state = state;
    }
}
