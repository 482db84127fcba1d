/*
 * Carries six values (status, reason, rc, acceptedBy, paidAt, reused) and converts them to and
 * from a kotlinx.serialization format through the nested $serializer. Decoding walks the input's
 * elements by index and records the ones it meets in a bit mask. It hands that mask to the
 * seen-aware constructor, which fills in defaults for the rest: an empty status, null for the four
 * optional strings and false for reused. Encoding mirrors this by writing an element only when the
 * format asks for defaults or the value differs from the default. The Companion hands out the
 * single shared serializer instance.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import X3.x_2;

import d3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.V_2;
import h3.f;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

/**
 * Equality, hashing and toString all cover the same six fields. So an input that omits an element
 * and one that spells out its default value decode to equal objects.
 */
@d_2
public final class FiscalTaskOriginDto {

    public static final Companion Companion = new Companion();

    public final String status;
    public final String reason;
    public final String rc;
    public final String acceptedBy;
    public final String paidAt;
    public final boolean reused;

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public FiscalTaskOriginDto(int seen, String status, String reason, String rc, String acceptedBy, String paidAt, boolean reused) {
        // Example: an input holding only elements 0 and 5 gives seen = 1 | 32 = 33. Status and
        // reused keep their decoded values, while reason, rc, acceptedBy and paidAt become null.
        if ((seen & 1) == 0) {
            // An absent status becomes the empty string, not null, and serialize treats that same
            // empty string as the value it may leave out.
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 4) == 0) {
            this.rc = null;
        } else {
            this.rc = rc;
        }
        if ((seen & 8) == 0) {
            this.acceptedBy = null;
        } else {
            this.acceptedBy = acceptedBy;
        }
        if ((seen & 16) == 0) {
            this.paidAt = null;
        } else {
            this.paidAt = paidAt;
        }
        if ((seen & 32) == 0) {
            // An absent reused reads as false, which is also the value serialize skips when
            // defaults are not requested.
            this.reused = false;
        } else {
            this.reused = reused;
        }
    }

    /**
     * Compares the fields in declaration order and returns at the first mismatch; reused is
     * compared last as a primitive.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FiscalTaskOriginDto)) {
            return false;
        } else {
            FiscalTaskOriginDto that = (FiscalTaskOriginDto) other;
            if (!l_2.a(this.status, that.status)) {
                return false;
            } else if (!l_2.a(this.reason, that.reason)) {
                return false;
            } else if (!l_2.a(this.rc, that.rc)) {
                return false;
            } else if (!l_2.a(this.acceptedBy, that.acceptedBy)) {
                return false;
            } else if (!l_2.a(this.paidAt, that.paidAt)) {
                return false;
            } else {
                return this.reused == that.reused;
            }
        }
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, counting a null string
     * as 0. Example: status "", the four strings null and reused false give 0 at every step, then
     * 0 + Boolean.hashCode(false) = 1237.
     */
    @Override
    public final int hashCode() {
        int result = this.status.hashCode() * 31;
        String text = this.reason;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.rc;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.acceptedBy;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.paidAt;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        return result + Boolean.hashCode(this.reused);
    }

    @Override
    public final String toString() {
        return "FiscalTaskOriginDto(status=" + this.status + ", reason=" + this.reason + ", rc=" + this.rc + ", acceptedBy=" + this.acceptedBy + ", paidAt=" + this.paidAt + ", reused=" + this.reused + ")";
    }

    /**
     * Stateless serializer shared through INSTANCE. In both directions, element indices 0 to 5
     * follow the field order status, reason, rc, acceptedBy, paidAt, reused.
     */
    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            // Entries are in element order 0 to 5: index 0 uses g0_2.a as is, indices 1 to 4 pass
            // it through x_2.r, and index 5 is for the boolean reused.
            KSerializer[] serializers = new KSerializer[]{stringSerializer, x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), f.a};
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalTaskOriginDto) value);
        }

        /**
         * Opens a structure, writes the elements in index order, then closes it. Because a skipped
         * element always holds the constructor's default, decoding the output rebuilds an equal
         * object whether or not defaults were written.
         */
        public final void serialize(Encoder encoder, FiscalTaskOriginDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            String status = value.status;
            String reason = value.reason;
            String rc = value.rc;
            String acceptedBy = value.acceptedBy;
            String paidAt = value.paidAt;
            boolean reused = value.reused;
            SerialDescriptor seriDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(seriDesc);
            // Example: with defaults not requested, status "" is left out and status "X" is
            // written. Decoding the first form yields "" again.
            if (output.shouldEncodeElementDefault(seriDesc, 0)) {
                output.encodeStringElement(seriDesc, 0, status);
            } else if (!l_2.a(status, "")) {
                output.encodeStringElement(seriDesc, 0, status);
            }

            // A null reason is left out unless defaults are requested, in which case the null
            // itself is written; the same applies to indices 2 to 4.
            if (output.shouldEncodeElementDefault(seriDesc, 1)) {
                output.encodeNullableSerializableElement(seriDesc, 1, g0_2.a, reason);
            } else if (reason != null) {
                output.encodeNullableSerializableElement(seriDesc, 1, g0_2.a, reason);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 2)) {
                output.encodeNullableSerializableElement(seriDesc, 2, g0_2.a, rc);
            } else if (rc != null) {
                output.encodeNullableSerializableElement(seriDesc, 2, g0_2.a, rc);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 3)) {
                output.encodeNullableSerializableElement(seriDesc, 3, g0_2.a, acceptedBy);
            } else if (acceptedBy != null) {
                output.encodeNullableSerializableElement(seriDesc, 3, g0_2.a, acceptedBy);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 4)) {
                output.encodeNullableSerializableElement(seriDesc, 4, g0_2.a, paidAt);
            } else if (paidAt != null) {
                output.encodeNullableSerializableElement(seriDesc, 4, g0_2.a, paidAt);
            }

            // When defaults are not requested, reused is written only when true, because false is
            // what an absent element decodes to.
            if (output.shouldEncodeElementDefault(seriDesc, 5)) {
                output.encodeBooleanElement(seriDesc, 5, reused);
            } else if (reused) {
                output.encodeBooleanElement(seriDesc, 5, reused);
            }

            // Closes the structure opened by beginStructure; every element write has to happen
            // before this call.
            output.endStructure(seriDesc);
        }

        @Override
        public final FiscalTaskOriginDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor seriDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(seriDesc);
            // seen starts at 0, so every element the loop never meets falls back to its
            // constructor default.
            int seen = 0;
            boolean passedData = true;
            boolean reused = false;
            // These locals are placeholders; the constructor reads one only when its bit in seen
            // is set.
            String status = null;
            String reason = null;
            String rc = null;
            String acceptedBy = null;
            String paidAt = null;

            while (passedData) {
                int index = input.decodeElementIndex(seriDesc);
                // -1 means the structure has no more elements. Any index outside 0 to 5 aborts the
                // decode with UnknownFieldException.
                switch (index) {
                    case -1:
                        passedData = false;
                        break;
                    case 0:
                        status = input.decodeStringElement(seriDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local is passed in as the previous value, and the returned
                        // value replaces it, so a repeated element keeps the later read.
                        reason = (String) input.decodeNullableSerializableElement(seriDesc, 1, g0_2.a, reason);
                        seen |= 2;
                        break;
                    case 2:
                        rc = (String) input.decodeNullableSerializableElement(seriDesc, 2, g0_2.a, rc);
                        seen |= 4;
                        break;
                    case 3:
                        acceptedBy = (String) input.decodeNullableSerializableElement(seriDesc, 3, g0_2.a, acceptedBy);
                        seen |= 8;
                        break;
                    case 4:
                        paidAt = (String) input.decodeNullableSerializableElement(seriDesc, 4, g0_2.a, paidAt);
                        seen |= 16;
                        break;
                    case 5:
                        reused = input.decodeBooleanElement(seriDesc, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }

            // Closes the structure opened above before the result is constructed.
            input.endStructure(seriDesc);
            FiscalTaskOriginDto result = new FiscalTaskOriginDto(seen, status, reason, rc, acceptedBy, paidAt, reused);
            return result;
        }

        static {
            // Builds the descriptor once in the static initialiser. The six name strings are added
            // in the same order as indices 0 to 5, so adding or moving a field means changing both
            // together.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.FiscalTaskOriginDto", instance, 6);
            builder.l("status", true);
            builder.l("reason", true);
            builder.l("rc", true);
            // accepted_by and paid_at are literal strings separate from the Java field names, so
            // renaming acceptedBy or paidAt does not change them.
            builder.l("accepted_by", true);
            builder.l("paid_at", true);
            builder.l("reused", true);
            descriptor = builder;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than a new serializer on each call.
         */
        public final KSerializer serializer() {
            return FiscalTaskOriginDto.$serializer.INSTANCE;
        }
    }
}
