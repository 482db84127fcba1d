/*
 * A request that carries a closing cash amount and optional notes, with a kotlinx.serialization
 * serializer that maps them to the keys "closing_cash" and "closing_notes". To decode, the
 * serializer reads elements in a loop and records which keys appeared in a bit mask. The mask
 * constructor then sets each missing field to null. To encode, a field is written only when it is
 * non-null or when the output format asks for default values. The Companion gives callers the
 * single shared serializer instance.
 */
package ru.bravevio.cashier.core.network.dto;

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

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

import serializers.BigDecimalSerializer;

@d_2
public final class CloseShiftRequest {
    public static final Companion Companion = new Companion();
    /**
     * Nullable. It is written and read through BigDecimalSerializer at element index 0.
     */
    public final BigDecimal closingCash;
    public final String closingNotes;

    // seenFields — битовая маска полей, прочитанных при десериализации.
    public CloseShiftRequest(int seenFields, BigDecimal closingCash, String closingNotes) {
        // Bit 1 stands for index 0 ("closing_cash"). For example, with seenFields = 2, closingCash
        // becomes null even if an argument was passed, and closingNotes keeps its argument.
        if ((seenFields & 1) == 0) {
            this.closingCash = null;
        } else {
            this.closingCash = closingCash;
        }
        // Bit 2 stands for index 1 ("closing_notes"). The early return skips the assignment below,
        // which would otherwise overwrite the null.
        if ((seenFields & 2) == 0) {
            this.closingNotes = null;
            return;
        }
        this.closingNotes = closingNotes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloseShiftRequest)) {
            return false;
        }
        CloseShiftRequest request = (CloseShiftRequest) o;
        if (!l_2.a(closingCash, request.closingCash)) {
            return false;
        }
        if (!l_2.a(closingNotes, request.closingNotes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BigDecimal closingCash = this.closingCash;
        // Both nulls hash as 0, matching equals. For example, closingCash null and notes "x" give
        // 0 * 31 + 120 = 120.
        int result = (closingCash == null ? 0 : closingCash.hashCode()) * 31;
        String closingNotes = this.closingNotes;
        return result + (closingNotes != null ? closingNotes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CloseShiftRequest(closingCash=" + closingCash + ", closingNotes=" + closingNotes + ")";
    }

    /**
     * This constructor always leaves the notes null. Unless the format forces defaults, serialize
     * then leaves "closing_notes" out of the output.
     */
    public CloseShiftRequest(BigDecimal closingCash) {
        this.closingCash = closingCash;
        closingNotes = null;
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The two names are registered in order, so "closing_cash" is index 0 and
            // "closing_notes" is index 1. Both deserialize and serialize depend on these indices.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.CloseShiftRequest", INSTANCE, 2);
            generatedDescriptor.l("closing_cash", true);
            generatedDescriptor.l("closing_notes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // This array must list serializers in the same order as the element indices 0 and 1.
            return new KSerializer[]{v_2.R(BigDecimalSerializer.INSTANCE), v_2.R(g0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CloseShiftRequest) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final CloseShiftRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            BigDecimal closingCash = null;
            int reading = 1;
            int seenFields = 0;
            String closingNotes = null;
            while (reading != 0) {
                // In kotlinx.serialization, -1 is DECODE_DONE and ends the loop. Any index other
                // than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed as the old value. If the key repeats in
                        // the input, the last occurrence wins and the bit stays set.
                        closingNotes = (String) input.decodeNullableSerializableElement(descriptor, 1, g0_2.a, closingNotes);
                        seenFields |= 2;
                        continue;
                    }
                    closingCash = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE, closingCash);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask tells the constructor which keys were present. A key that was absent yields
            // null rather than a stale local value.
            return new CloseShiftRequest(seenFields, closingCash, closingNotes);
        }

        public final void serialize(Encoder encoder, CloseShiftRequest value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            String closingNotes = value.closingNotes;
            BigDecimal closingCash = value.closingCash;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null closingCash is left out of the output entirely instead of being written as an
            // explicit null, unless the encoder asks for default elements.
            if (output.shouldEncodeElementDefault(descriptor, 0) || closingCash != null) {
                output.encodeNullableSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE, closingCash);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || closingNotes != null) {
                output.encodeNullableSerializableElement(descriptor, 1, g0_2.a, closingNotes);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same stateless serializer object, so callers can cache or share
         * it.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
