/*
 * Holds the list of store suppliers from a response and converts it to and from a serial format
 * with kotlinx.serialization. The nested $serializer describes a single optional element
 * "results", whose items use StoreSupplierDto.$serializer. deserialize reads element indexes until
 * the decoder reports the end, records in a presence bit whether "results" arrived, and passes
 * that bit to the two-argument constructor. When the bit is clear, the constructor falls back to
 * v_2.d. serialize skips the element when it equals v_2.d unless the format asks for defaults, and
 * equality, hashing and text form depend only on results.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import e3.T_2;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

/**
 * Ответ со списком поставщиков склада в поле {@code results}.
 */
@Serializable
public final class StoreSuppliersResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is the serializer for the results list; childSerializers, deserialize and serialize
     * all read this shared array instead of building their own.
     */
    public static final KSerializer[] $childSerializers = {new c_2(StoreSupplierDto.$serializer.INSTANCE, 0)};
    public final List results;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreSuppliersResponse)) {
            return false;
        }
        StoreSuppliersResponse storeSuppliersResponse = (StoreSuppliersResponse) other;
        // Only results takes part in equality, and hashCode uses the same field, so equal
        // responses hash alike.
        return Intrinsics.areEqual(this.results, storeSuppliersResponse.results);
    }

    public int hashCode() {
        return this.results.hashCode();
    }

    public String toString() {
        return "StoreSuppliersResponse(results=" + this.results + ')';
    }

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.StoreSuppliersResponse", INSTANCE, 1);
            // true marks results as optional, so input without it decodes without error and the
            // constructor supplies v_2.d instead.
            generated.addElement("results", true);
            descriptor = generated;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StoreSuppliersResponse.$childSerializers[0]};
        }

        @Override
        public final StoreSuppliersResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = StoreSuppliersResponse.$childSerializers;
            List list = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // -1 is the decoder's end-of-structure signal; with a one-element descriptor, any
                // index other than 0 is rejected below.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed as the previous value, and i becomes 1 so
                    // the constructor keeps this list rather than the default.
                    list = (List) composite.decodeSerializableElement(desc, 0, serializers[0], list);
                    i = 1;
                }
            }
            // endStructure closes the structure opened by beginStructure and must come after the
            // loop has consumed every element.
            composite.endStructure(desc);
            return new StoreSuppliersResponse(i, list);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoreSuppliersResponse) value);
        }

        public final void serialize(Encoder encoder, StoreSuppliersResponse storeSuppliersResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storeSuppliersResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            KSerializer[] serializers = StoreSuppliersResponse.$childSerializers;
            // Пустой список по умолчанию пишется, только если формат требует значения по умолчанию
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(storeSuppliersResponse.results, v_2.d)) {
                composite.encodeSerializableElement(desc, 0, serializers[0], storeSuppliersResponse.results);
            }
            composite.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<StoreSuppliersResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Конструктор десериализации: бит 0 в i означает, что поле results пришло во входных данных.
    public StoreSuppliersResponse(int i, List list) {
        // Example: input without a results key leaves i = 0, so results becomes v_2.d; input with
        // it gives i = 1 and the decoded list is kept.
        if ((i & 1) == 0) {
            this.results = v_2.d;
        } else {
            this.results = list;
        }
    }
}
