/*
 * Pairs an optional active-shift flag with an optional ShiftDto and converts the pair through a
 * nested $serializer laid out like ShiftDto's. Both elements are registered as optional, so input
 * with either, both or neither decodes without error, and absent elements become null. The shift
 * element is read and written with ShiftDto's serializer, so any required-field failure inside it
 * comes from ShiftDto's constructor. A two-argument constructor builds instances directly, while
 * decoding goes through the mask constructor.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

import a3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.f;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

@d_2
public final class ShiftEnvelopeDto {

    public static final Companion Companion = new Companion();

    /**
     * Has three states: true, false, or null when has_active_shift is absent or explicitly null.
     */
    public final Boolean hasActiveShift;

    /**
     * Null when the shift element is absent or null; nothing here checks it against
     * hasActiveShift.
     */
    public final ShiftDto shift;

    // Используется сериализатором: биты seen отмечают поля, присутствовавшие во входных данных.
    public ShiftEnvelopeDto(int seen, Boolean hasActiveShift, ShiftDto shift) {
        // Bit 1 is element 0 and bit 2 is element 1. There is no required mask, so seen = 0, which
        // comes from an empty structure, yields both fields null.
        if ((seen & 1) == 0) {
            this.hasActiveShift = null;
        } else {
            this.hasActiveShift = hasActiveShift;
        }
        if ((seen & 2) == 0) {
            this.shift = null;
        } else {
            this.shift = shift;
        }
    }

    /**
     * Stores both values as given, with no presence mask and no check between them.
     */
    public ShiftEnvelopeDto(Boolean hasActiveShift, ShiftDto shift) {
        this.hasActiveShift = hasActiveShift;
        this.shift = shift;
    }

    /**
     * Two envelopes are equal when both the flag and the shift compare equal through l_2.a; two
     * null shifts count as matching.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftEnvelopeDto)) {
            return false;
        }
        ShiftEnvelopeDto shiftEnvelopeDto = (ShiftEnvelopeDto) other;
        return l_2.a(this.hasActiveShift, shiftEnvelopeDto.hasActiveShift) && l_2.a(this.shift, shiftEnvelopeDto.shift);
    }

    /**
     * Computes 31 * flagHash + shiftHash, with 0 for a null part; for example, an envelope with
     * both fields null hashes to 0.
     */
    @Override
    public final int hashCode() {
        Boolean active = this.hasActiveShift;
        int result = (active == null ? 0 : active.hashCode()) * 31;
        ShiftDto shiftDto = this.shift;
        return result + (shiftDto != null ? shiftDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null, e.g. ShiftEnvelopeDto(hasActiveShift=null,
        // shift=null).
        return "ShiftEnvelopeDto(hasActiveShift=" + this.hasActiveShift + ", shift=" + this.shift + ")";
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final ShiftEnvelopeDto.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            ShiftEnvelopeDto.$serializer $serializer = new ShiftEnvelopeDto.$serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Two elements, both added with the optional flag true, so has_active_shift is index 0
            // and shift is index 1.
            V_2 serialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.ShiftEnvelopeDto", $serializer, 2);
            serialDescriptor.l("has_active_shift", true);
            serialDescriptor.l("shift", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the indices: the flag's serializer comes from f.a and the shift's
            // is ShiftDto's, each passed through v_2.R.
            return new KSerializer[]{v_2.R(f.a), v_2.R(ShiftDto.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShiftEnvelopeDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public ShiftEnvelopeDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Boolean hasActiveShift = null;
            boolean reading = true;
            int seen = 0;
            ShiftDto shift = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        hasActiveShift = (Boolean) input.decodeNullableSerializableElement(serialDesc, 0, f.a, hasActiveShift);
                        seen |= 1;
                        break;
                    case 1:
                        shift = (ShiftDto) input.decodeNullableSerializableElement(serialDesc, 1, ShiftDto.$serializer.INSTANCE, shift);
                        seen |= 2;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new ShiftEnvelopeDto(seen, hasActiveShift, shift);
        }

        /**
         * Each element is written only when the encoder asks for defaults or the value is
         * non-null, so an envelope with both fields null becomes an empty structure when defaults
         * are not requested.
         */
        public void serialize(Encoder encoder, ShiftEnvelopeDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.hasActiveShift != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, f.a, value.hasActiveShift);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.shift != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, ShiftDto.$serializer.INSTANCE, value.shift);
            }
            output.endStructure(serialDesc);
        }
    }

    /** The serializer as Kotlin callers name it, ShiftEnvelopeDto.serializer(). */
    public static KSerializer<ShiftEnvelopeDto> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as the static serializer() method.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
