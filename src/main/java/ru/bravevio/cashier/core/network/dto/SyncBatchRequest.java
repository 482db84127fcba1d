/*
 * Holds a list of SyncOperation entries and reads and writes them as one object whose only field,
 * "operations", is required. The nested $serializer builds a descriptor with that single element
 * and writes the list through the shared list serializer in serializers. On reading, it loops over
 * element indexes and collects the list plus a bit mask of fields seen, then passes both to the
 * mask-checking constructor. Companion.serializer() returns the same singleton, so the class, its
 * serializer and the list serializer all share static state set up when the class loads.
 */
package ru.bravevio.cashier.core.network.dto;

import e3.T_2;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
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

@Serializable
public final class SyncBatchRequest {
    public static final Companion Companion = new Companion();
    /**
     * The serializer for "operations" is built once from SyncOperation's serializer.
     * childSerializers, serialize and deserialize all reuse it, so every operation in the batch is
     * written and read by the same rules.
     */
    public static final KSerializer[] serializers = {new c_2(SyncOperation.$serializer.INSTANCE, 0)};
    public final List operations;

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name is the full class name and the element count is 1. addElement with
            // false marks "operations" as not optional, which is why the constructor demands bit
            // 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.SyncBatchRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("operations", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers;
            elementSerializers = SyncBatchRequest.serializers;
            // Returns a fresh array on each call, holding the same list serializer in descriptor
            // element order.
            return new KSerializer[]{elementSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncBatchRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final SyncBatchRequest deserialize(Decoder decoder) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            elementSerializers = SyncBatchRequest.serializers;
            // Starts as null and is passed back to decodeSerializableElement as the previous
            // value, so a repeated "operations" key hands the first decoded list to the second
            // decode.
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements. Any index other than 0 is a field
                // this descriptor does not know, and decoding stops with UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    list = (List) structure.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                    // Bit 1 records that "operations" was read. Input without it leaves seen at 0,
                    // and the constructor rejects it.
                    seen |= 1;
                }
            }
            // The structure is closed only after the loop has consumed every element, and before
            // the result object is built.
            structure.endStructure(serialDescriptor);
            return new SyncBatchRequest(seen, list);
        }

        public final void serialize(Encoder encoder, SyncBatchRequest syncBatchRequest) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncBatchRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            elementSerializers = SyncBatchRequest.serializers;
            // The operations list is written unconditionally, even when empty, because the element
            // is required.
            structure.encodeSerializableElement(serialDescriptor, 0, elementSerializers[0], syncBatchRequest.operations);
            structure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public SyncBatchRequest(int seen, List operations) {
        // Example: seen = 1 gives 1 & 1 = 1, so the check passes. seen = 0 gives 0, so T_2.f is
        // called with the mask and the expected bits, and the constructor does not finish.
        if (1 != (seen & 1)) {
            T_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operations = operations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncBatchRequest)) {
            return false;
        }
        SyncBatchRequest syncBatchRequest = (SyncBatchRequest) obj;
        // Equality depends only on the list's own equals, so two batches whose operations are
        // equal element by element are equal.
        if (Intrinsics.areEqual(this.operations, syncBatchRequest.operations)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.operations.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncBatchRequest(operations=" + this.operations + ")";
    }

    /**
     * Direct constructor for building a batch in code. It skips the mask check and stores the
     * given list as is.
     */
    public SyncBatchRequest(ArrayList operations) {
        this.operations = operations;
    }
}
