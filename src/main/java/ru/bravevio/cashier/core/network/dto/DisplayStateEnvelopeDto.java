/*
 * Maps the current display state of one source between its serialized form and a Java object: a
 * required source string, an optional source name, a nested CustomerDisplayStateDto and an
 * optional update time. The $serializer decodes elements in any order and sets one presence-mask
 * bit per element. The mask-taking constructor requires the source bit and supplies defaults for
 * the rest: null for both strings and a freshly built CustomerDisplayStateDto for state.
 * Serialization mirrors this. It writes source always and skips each optional element while it
 * holds its default, unless the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import C.p_2;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

@d_2
public final class DisplayStateEnvelopeDto {

    public static final DisplayStateEnvelopeDto.Companion Companion = new DisplayStateEnvelopeDto.Companion();

    public final String source;

    public final String sourceName;

    public final CustomerDisplayStateDto state;

    public final String updatedAt;

    // seen — битовая маска полей, прочитанных при десериализации
    public DisplayStateEnvelopeDto(int seen, String source, String sourceName, CustomerDisplayStateDto state, String updatedAt) {
        // Only bit 1, source, is required. For example, input with source and state gives seen =
        // 1|4 = 5, which passes, and leaves sourceName and updatedAt null.
        if (1 != (seen & 1)) {
            // When source is missing, the mask, the required mask 1 and the descriptor go to
            // T_2.f, and the constructor then throws, so nothing is returned.
            T_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        if ((seen & 2) == 0) {
            this.sourceName = null;
        } else {
            this.sourceName = sourceName;
        }
        if ((seen & 4) == 0) {
            // An absent state gets a new CustomerDisplayStateDto built with its no-argument
            // constructor, so state is never null after this constructor.
            this.state = new CustomerDisplayStateDto();
        } else {
            this.state = state;
        }
        if ((seen & 8) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayStateEnvelopeDto)) {
            return false;
        }
        DisplayStateEnvelopeDto dto = (DisplayStateEnvelopeDto) other;
        if (!l_2.a(source, dto.source)) {
            return false;
        }
        if (!l_2.a(sourceName, dto.sourceName)) {
            return false;
        }
        if (!l_2.a(state, dto.state)) {
            return false;
        }
        if (!l_2.a(updatedAt, dto.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode() * 31;
        String sourceName = this.sourceName;
        int withName = (result + (sourceName == null ? 0 : sourceName.hashCode())) * 31;
        // State is hashed without a null branch, relying on the constructor always filling it; the
        // nullable strings count as 0 when null.
        int withState = (state.hashCode() + withName) * 31;
        String updatedAt = this.updatedAt;
        return withState + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return p_2.t("DisplayStateEnvelopeDto(source=", source, ", sourceName=", sourceName, ", state=").append(state)
                .append(", updatedAt=").append(updatedAt).append(")").toString();
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final DisplayStateEnvelopeDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            $stable = 8;
            DisplayStateEnvelopeDto.$serializer localSerial = new DisplayStateEnvelopeDto.$serializer();
            INSTANCE = localSerial;
            // Four elements whose call order below fixes indices 0 to 3 for the decode switch and
            // the encode calls.
            V_2 pluginDesc = new V_2("ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto", localSerial, 4);
            pluginDesc.l("source", false);
            pluginDesc.l("source_name", true);
            // State is flagged true like the other optional elements; only source is flagged
            // false, matching the required bit.
            pluginDesc.l("state", true);
            pluginDesc.l("updated_at", true);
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
            g0_2 stringSerializer = g0_2.a;
            // Index 2 uses CustomerDisplayStateDto's own serializer without v_2.L wrapping,
            // because state is decoded as non-nullable.
            return new KSerializer[]{stringSerializer, v_2.L(stringSerializer), CustomerDisplayStateDto.$serializer.INSTANCE, v_2.L(stringSerializer)};
        }

        @Override
        public final DisplayStateEnvelopeDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = DisplayStateEnvelopeDto.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String source = null;
            String sourceName = null;
            CustomerDisplayStateDto state = null;
            String updatedAt = null;
            boolean reading = true;

            // Reads until decodeElementIndex returns -1.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    source = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    sourceName = (String)input.decodeNullableSerializableElement(descriptor, 1, g0_2.a, sourceName);
                    seen |= 2;
                    break;
                case 2:
                    // The nested state is decoded through CustomerDisplayStateDto's $serializer.
                    // It is non-nullable, and a repeated element passes the earlier value back as
                    // the old value.
                    state = (CustomerDisplayStateDto)input.decodeSerializableElement(descriptor, 2, CustomerDisplayStateDto.$serializer.INSTANCE, state);
                    seen |= 4;
                    break;
                case 3:
                    updatedAt = (String)input.decodeNullableSerializableElement(descriptor, 3, g0_2.a, updatedAt);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new DisplayStateEnvelopeDto(seen, source, sourceName, state, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (DisplayStateEnvelopeDto)value);
        }

        public final void serialize(Encoder encoder, DisplayStateEnvelopeDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor = DisplayStateEnvelopeDto.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String source = value.source;
            String updatedAt = value.updatedAt;
            CustomerDisplayStateDto state = value.state;
            String sourceName = value.sourceName;

            output.encodeStringElement(descriptor, 0, source);
            if (output.shouldEncodeElementDefault(descriptor, 1) || sourceName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, g0_2.a, sourceName);
            }

            // The current state is compared through l_2.a with a newly built default
            // CustomerDisplayStateDto. Whether an untouched state is omitted therefore depends on
            // how CustomerDisplayStateDto compares instances. When it is omitted, decoding
            // rebuilds the same default.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !l_2.a(state, new CustomerDisplayStateDto())) {
                output.encodeSerializableElement(descriptor, 2, CustomerDisplayStateDto.$serializer.INSTANCE, state);
            }

            // A null update time is omitted unless defaults are requested, and it decodes back to
            // null.
            if (output.shouldEncodeElementDefault(descriptor, 3) || updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 3, g0_2.a, updatedAt);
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
            return DisplayStateEnvelopeDto.$serializer.INSTANCE;
        }
    }
}
