/*
 * Carries a single required menu-section name and converts it to and from a kotlinx.serialization
 * format. $serializer.deserialize reads elements into a local variable and a one-bit mask, then
 * passes both to the mask-taking constructor, which refuses to build the object when name was
 * never read. serialize always writes name because it has no default. The plain constructor is for
 * callers that build a request directly, and it rejects a null name.
 */
package ru.bravevio.cashier.core.network.dto;

import annotations.GeneratedDeclaration;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serialization.SerializerSupport;

import strings.StringConcat;

@Serializable
public final class CreateMenuSectionRequest {

    public static final Companion Companion = new Companion();
    /**
     * Non-null for objects built by either constructor, through the null check or the
     * missing-field check.
     */
    public final String name;

    // Bit 0 of seenMask marks the required "name" element as present.
    public CreateMenuSectionRequest(int seenMask, String name) {
        // Example: an empty input gives seenMask 0, and 1 != 0 takes this path. If
        // throwMissingFields returns, throw null still ends construction with a
        // NullPointerException, so name is never assigned from an absent element.
        if (1 != (seenMask & 1)) {
            SerializerSupport.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateMenuSectionRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((CreateMenuSectionRequest) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only name, in step with equals, which compares just that field.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, CreateMenuSectionRequest(name=Drinks).
        return StringConcat.concat("CreateMenuSectionRequest(name=", this.name, ")");
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CreateMenuSectionRequest", INSTANCE, 1);
            // false marks name as required, so there is no default to fall back on.
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public final CreateMenuSectionRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String decodedName = null;
            while (reading) {
                // Index 0 is the only element; -1 ends the loop and any other index is rejected.
                // If name repeats, the later value overwrites the earlier one.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    decodedName = structure.decodeStringElement(serialDescriptor, 0);
                    seenMask = 1;
                }
            }
            structure.endStructure(serialDescriptor);
            return new CreateMenuSectionRequest(seenMask, decodedName);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CreateMenuSectionRequest) obj);
        }

        public final void serialize(Encoder encoder, CreateMenuSectionRequest createMenuSectionRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(createMenuSectionRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Written every time, unlike optional elements, because there is no default value that
            // could be skipped.
            structure.encodeStringElement(serialDescriptor, 0, createMenuSectionRequest.name);
            structure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CreateMenuSectionRequest(String name) {
        // Rejects null up front and names the parameter, giving the same non-null guarantee that
        // the mask-taking constructor gives through its missing-field check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }
}
