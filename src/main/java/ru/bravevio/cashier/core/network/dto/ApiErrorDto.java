/*
 * Holds an error reply as a required error string plus an optional code and an optional JSON
 * details tree, and converts it to and from its serialized form through the nested $serializer.
 * Decoding walks the element indices the format reports and records in a bit mask which of the
 * three keys were seen. It then hands the values and the mask to the mask-taking constructor,
 * which fills unseen optional fields with null. Encoding always writes error, and writes code or
 * details only when they are non-null or when the format asks for defaults. Companion.serializer()
 * exposes the single serializer instance.
 */
package ru.bravevio.cashier.core.network.dto;

import A.k0_2;

import J2.l_2;

import X3.x_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.V_2;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.json.JsonElement;
import i3.o_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

@d_2
public final class ApiErrorDto {
    public static final Companion Companion = new Companion();
    /**
     * Null when the code key was absent or explicitly null; equals, hashCode and the encoder all
     * treat null as the default.
     */
    public final String code;
    /**
     * Kept as a JsonElement so any JSON shape under details is accepted without a fixed schema.
     */
    public final JsonElement details;
    public final String error;

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of these calls fixes the indices 0, 1 and 2 that deserialize, serialize
            // and childSerializers all rely on; reordering them would shift every index.
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.ApiErrorDto", $serializer, 3);
            builder.l("error", false);
            builder.l("code", true);
            builder.l("details", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            // One entry per element in descriptor order: index 0 is used directly, while indices 1
            // and 2 pass through x_2.r, matching the nullable decode and encode calls used for
            // those elements.
            return new KSerializer[]{stringSerializer, x_2.r(stringSerializer), x_2.r(o_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; the cast throws ClassCastException if it is
            // handed anything other than an ApiErrorDto.
            serialize(encoder, (ApiErrorDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final ApiErrorDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals start null and the mask starts at 0, so a field the input omits stays unset;
            // the mask, not the value, tells the constructor which fields arrived.
            JsonElement details = null;
            String code = null;
            String error = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 means no more elements; any index outside 0..2 is rejected with
                // UnknownFieldException.
                int l = input.decodeElementIndex(desc);
                if (l == -1) {
                    reading = false;
                } else if (l == 0) {
                    error = input.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (l == 1) {
                    // The previous value is passed back in, so a repeated key is decoded with the
                    // earlier value available; the bit is set even when the decoded value is null.
                    code = (String) input.decodeNullableSerializableElement(desc, 1, g0_2.a, code);
                    mask |= 2;
                } else if (l == 2) {
                    details = (JsonElement) input.decodeNullableSerializableElement(desc, 2, o_2.a, details);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(l);
                }
            }
            // endStructure must follow the loop so the format can finish the enclosing object
            // before the result is built.
            input.endStructure(desc);
            // Example: input with error and details only gives mask 1|4 = 5, so the constructor
            // sets code to null and keeps details.
            return new ApiErrorDto(mask, error, code, details);
        }

        public final void serialize(Encoder encoder, ApiErrorDto apiErrorDto) {
            l_2.e(encoder, "encoder");
            l_2.e(apiErrorDto, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String error = apiErrorDto.error;
            JsonElement details = apiErrorDto.details;
            String code = apiErrorDto.code;
            // error has no default, so it is written unconditionally as element 0.
            output.encodeStringElement(desc, 0, error);
            // A null code is skipped to keep the output compact; if the format encodes defaults,
            // shouldEncodeElementDefault returns true and the null is written explicitly.
            if (output.shouldEncodeElementDefault(desc, 1) || code != null) {
                output.encodeNullableSerializableElement(desc, 1, g0_2.a, code);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || details != null) {
                output.encodeNullableSerializableElement(desc, 2, o_2.a, details);
            }
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ApiErrorDto(int mask, String error, String code, JsonElement details) {
        // Bit 1 marks that error was read. Without it the object is never built: the T_2.f call
        // comes first, and the throw ends the constructor either way.
        if (1 != (mask & 1)) {
            T_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
        // Unseen optional fields take null, the same value the encoder treats as default, so a
        // decode-then-encode round trip omits them again.
        if ((mask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 4) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorDto)) {
            return false;
        }
        ApiErrorDto apiErrorDto = (ApiErrorDto) obj;
        if (!l_2.a(this.error, apiErrorDto.error)) {
            return false;
        }
        if (!l_2.a(this.code, apiErrorDto.code)) {
            return false;
        }
        return l_2.a(this.details, apiErrorDto.details);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with 31 as multiplier in the order error, code, details, with a null
        // counting as 0; error is used without a null check.
        int result = this.error.hashCode() * 31;
        String code = this.code;
        int combined = (result + (code == null ? 0 : code.hashCode())) * 31;
        JsonElement details = this.details;
        return combined + (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String error = this.error;
        String code = this.code;
        JsonElement details = this.details;
        // The text labels the code field errorCode rather than code.
        StringBuilder sb = k0_2.q("ApiErrorDto(error=", error, ", errorCode=", code, ", details=");
        sb.append(details);
        sb.append(")");
        return sb.toString();
    }
}
