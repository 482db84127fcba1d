/*
 * Carries a payment method string and a long amount and converts them to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding records which of the two
 * elements appeared in a bit mask. The seen-aware constructor then fills in "" for a missing
 * method and 0 for a missing amount. Encoding leaves out either value when it equals that default,
 * unless the format asks for defaults, so the round trip gives an equal object.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.J_2;
import h3.T_2;
import h3.V_2;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

/**
 * Equality and hashing cover both fields, so an omitted method and an explicit empty one give
 * equal objects.
 */
@d_2
public final class FiscalTaskPaymentDto {

    public static final Companion Companion = new Companion();

    public final String method;
    public final long amount;

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public FiscalTaskPaymentDto(int seen, String method, long amount) {
        // Example: an input holding only the amount element gives seen = 2, so method becomes ""
        // and amount keeps its decoded value.
        if ((seen & 1) == 0) {
            this.method = "";
        } else {
            this.method = method;
        }
        if ((seen & 2) == 0) {
            // A missing amount reads as 0L, the same value serialize may skip.
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FiscalTaskPaymentDto)) {
            return false;
        } else {
            FiscalTaskPaymentDto that = (FiscalTaskPaymentDto) other;
            if (!l_2.a(this.method, that.method)) {
                return false;
            } else {
                return this.amount == that.amount;
            }
        }
    }

    /**
     * Example: method "" and amount 5 give 0 * 31 + Long.hashCode(5) = 5, since Long.hashCode
     * folds the high and low 32 bits of the amount together.
     */
    @Override
    public final int hashCode() {
        int result = this.method.hashCode() * 31;
        return result + Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "FiscalTaskPaymentDto(method=" + this.method + ", amount=" + this.amount + ")";
    }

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
            // Index 0 uses g0_2.a and index 1 uses J_2.a. This order must match the descriptor
            // names and the indices used in serialize and deserialize.
            return new KSerializer[]{g0_2.a, J_2.a};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalTaskPaymentDto) value);
        }

        /**
         * Writes method, then amount. Each is skipped when it equals its constructor default and
         * shouldEncodeElementDefault returns false. So an empty method and a zero amount drop out
         * of the output and come back as the same defaults on decode.
         */
        public final void serialize(Encoder encoder, FiscalTaskPaymentDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            long amount = value.amount;
            String method = value.method;
            SerialDescriptor seriDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(seriDesc);
            if (output.shouldEncodeElementDefault(seriDesc, 0)) {
                output.encodeStringElement(seriDesc, 0, method);
            } else if (!l_2.a(method, "")) {
                output.encodeStringElement(seriDesc, 0, method);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 1)) {
                output.encodeLongElement(seriDesc, 1, amount);
            } else if (amount != 0L) {
                output.encodeLongElement(seriDesc, 1, amount);
            }

            output.endStructure(seriDesc);
        }

        @Override
        public final FiscalTaskPaymentDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor seriDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(seriDesc);
            // These locals are placeholders; the constructor reads one only when its bit in seen
            // is set.
            String method = null;
            int seen = 0;
            boolean passedData = true;
            long amount = 0L;

            while (passedData) {
                int index = input.decodeElementIndex(seriDesc);
                switch (index) {
                    case -1:
                        passedData = false;
                        break;
                    case 0:
                        method = input.decodeStringElement(seriDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        amount = input.decodeLongElement(seriDesc, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened above before the result is constructed.
            input.endStructure(seriDesc);
            FiscalTaskPaymentDto result = new FiscalTaskPaymentDto(seen, method, amount);
            return result;
        }

        static {
            // Builds the descriptor once in the static initialiser, adding the two names in index
            // order 0 and 1.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.FiscalTaskPaymentDto", instance, 2);
            builder.l("method", true);
            builder.l("amount", true);
            descriptor = builder;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than a new serializer on each call.
         */
        public final KSerializer serializer() {
            return FiscalTaskPaymentDto.$serializer.INSTANCE;
        }
    }
}
