/*
 * Wraps a list of DisplaySourceDto entries under a single optional results element and maps it to
 * and from its serialized form. The $serializer decodes the one element with the list serializer
 * kept in the static serializers array, and it sets the presence mask to 1 when results appears.
 * The mask-taking constructor substitutes t_2.d when results was absent. Encoding writes results
 * unless l_2.a finds it matching t_2.d and the encoder does not ask for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.t_2;

/**
 * Обёртка list-ответа.
 */
@d_2
public final class DisplaySourcesResponse {

    public static final Companion Companion = new Companion();
    /**
     * Filled by the static block at the end of the class, after Companion, and read by index 0 in
     * childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers;

    public final List results;

    // seen — битовая маска полей, прочитанных при десериализации
    public DisplaySourcesResponse(int seen, List results) {
        // No field is required here, so there is no failure path. A missing results element leaves
        // bit 1 clear, and the field takes t_2.d instead of the null passed in.
        if ((seen & 1) == 0) {
            this.results = t_2.d;
        } else {
            this.results = results;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplaySourcesResponse)) {
            return false;
        }
        DisplaySourcesResponse response = (DisplaySourcesResponse) other;
        if (!l_2.a(results, response.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences results directly, with no null branch unlike the other display DTOs.
        return results.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplaySourcesResponse(results=" + results + ")";
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final DisplaySourcesResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            $stable = 8;
            DisplaySourcesResponse.$serializer localSerial = new DisplaySourcesResponse.$serializer();
            INSTANCE = localSerial;
            // A single element, so results has index 0.
            V_2 pluginDesc = new V_2("ru.bravevio.cashier.core.network.dto.DisplaySourcesResponse", localSerial, 1);
            // Flagged true, consistent with the constructor accepting input that lacks results.
            pluginDesc.l("results", true);
            descriptor = pluginDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The one element uses the list serializer built from DisplaySourceDto's $serializer
            // in the static block.
            return new KSerializer[]{DisplaySourcesResponse.serializers[0]};
        }

        @Override
        public final DisplaySourcesResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = DisplaySourcesResponse.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = DisplaySourcesResponse.serializers;
            List results = null;
            // Loops until decodeElementIndex returns -1.
            int reading = 1;
            int seen = 0;

            while(reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Non-nullable decoding: an explicit null for results is not accepted here,
                    // unlike the nullable fields in the other DTOs. A repeated results element
                    // replaces the earlier list, because the previous value is passed back.
                    results = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], results);
                    // Plain assignment rather than OR is enough because only one bit exists.
                    seen = 1;
                    break;
                default:
                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new DisplaySourcesResponse(seen, results);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (DisplaySourcesResponse)value);
        }

        public final void serialize(Encoder encoder, DisplaySourcesResponse value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            List results = value.results;
            SerialDescriptor descriptor = DisplaySourcesResponse.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = DisplaySourcesResponse.serializers;
            // Results is omitted when l_2.a matches it with t_2.d and defaults are not requested.
            // Decoding then takes the bit-clear path and restores t_2.d.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !l_2.a(results, t_2.d)) {
                output.encodeSerializableElement(descriptor, 0, serializers[0], results);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return DisplaySourcesResponse.$serializer.INSTANCE;
        }
    }

    static {
        // Builds the list serializer from DisplaySourceDto's $serializer singleton, so that class
        // initialises when this array is first set up.
        serializers = new KSerializer[]{
            new c_2(DisplaySourceDto.$serializer.INSTANCE, 0),
        };
    }
}
