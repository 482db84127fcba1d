/*
 * Maps a display source between its serialized form and a Java object: a required source string
 * plus an optional name, a stage and an optional update time. The $serializer decodes elements in
 * any order and records each in a bit of a presence mask. The mask-taking constructor then demands
 * the source bit and fills absent fields with defaults: null for source_name and updated_at, and
 * "idle" for stage. Encoding writes source always and omits each other field while it still holds
 * its default, so a decode of that output restores the same defaults.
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
public final class DisplaySourceDto {

    public static final Companion Companion = new Companion();

    public final String source;

    public final String sourceName;

    public final String stage;

    public final String updatedAt;

    /** The source under the name the screens read it by. */
    public final String getId() {
        return source;
    }

    // seen — битовая маска полей, прочитанных при десериализации
    public DisplaySourceDto(int seen, String source, String sourceName, String stage, String updatedAt) {
        // Only bit 1, source, is required. For example, input holding just source gives seen = 1,
        // sourceName and updatedAt null, and stage "idle".
        if (1 != (seen & 1)) {
            // Without source, the mask, the required mask 1 and the descriptor go to T_2.f, and
            // the constructor then throws instead of returning.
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
            // An absent stage becomes "idle", not null, which is also the value serialize treats
            // as the default to skip.
            this.stage = "idle";
        } else {
            this.stage = stage;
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
        if (!(other instanceof DisplaySourceDto)) {
            return false;
        }
        DisplaySourceDto dto = (DisplaySourceDto) other;
        if (!l_2.a(source, dto.source)) {
            return false;
        }
        if (!l_2.a(sourceName, dto.sourceName)) {
            return false;
        }
        if (!l_2.a(stage, dto.stage)) {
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
        // Combines fields in declaration order with factor 31; null sourceName and updatedAt count
        // as 0.
        int withStage = p_2.f(stage, withName, 31);
        String updatedAt = this.updatedAt;
        return withStage + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return p_2.t("DisplaySourceDto(source=", source, ", sourceName=", sourceName, ", stage=").append(stage)
                .append(", updatedAt=").append(updatedAt).append(")").toString();
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final DisplaySourceDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            $stable = 8;
            DisplaySourceDto.$serializer localSerial = new DisplaySourceDto.$serializer();
            INSTANCE = localSerial;
            // Four elements; their order below fixes indices 0 to 3 used by deserialize and
            // serialize.
            V_2 pluginDesc = new V_2("ru.bravevio.cashier.core.network.dto.DisplaySourceDto", localSerial, 4);
            pluginDesc.l("source", false);
            // Wire names use snake_case; only source is flagged false, matching the single
            // required bit in the constructor.
            pluginDesc.l("source_name", true);
            pluginDesc.l("stage", true);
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
            // Stage uses the plain string serializer because it is decoded as a non-nullable
            // string, while source_name and updated_at are wrapped through v_2.L to match their
            // nullable decoding.
            return new KSerializer[]{stringSerializer, v_2.L(stringSerializer), stringSerializer, v_2.L(stringSerializer)};
        }

        @Override
        public final DisplaySourceDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = DisplaySourceDto.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String source = null;
            String sourceName = null;
            String stage = null;
            String updatedAt = null;
            // Loops until decodeElementIndex returns -1; each recognised index sets its own
            // presence bit.
            int reading = 1;

            while(reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    source = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previously read value is passed as the old value, so a repeated element
                    // overwrites it.
                    sourceName = (String)input.decodeNullableSerializableElement(descriptor, 1, g0_2.a, sourceName);
                    seen |= 2;
                    break;
                case 2:
                    // A stage element must be a string, so it can be omitted but cannot be null.
                    stage = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    updatedAt = (String)input.decodeNullableSerializableElement(descriptor, 3, g0_2.a, updatedAt);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new DisplaySourceDto(seen, source, sourceName, stage, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (DisplaySourceDto)value);
        }

        public final void serialize(Encoder encoder, DisplaySourceDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor = DisplaySourceDto.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String source = value.source;
            String updatedAt = value.updatedAt;
            String stage = value.stage;
            String sourceName = value.sourceName;

            output.encodeStringElement(descriptor, 0, source);
            if (output.shouldEncodeElementDefault(descriptor, 1) || sourceName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, g0_2.a, sourceName);
            }

            // Stage is written when it differs from "idle", as judged by l_2.a, or when the
            // encoder asks for defaults. A stage of "idle" is dropped and comes back as "idle"
            // from the constructor default.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !l_2.a(stage, "idle")) {
                output.encodeStringElement(descriptor, 2, stage);
            }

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
            // Returns the shared $serializer singleton.
            return DisplaySourceDto.$serializer.INSTANCE;
        }
    }
}
