/*
 * Holds eight nullable text values and converts them to and from a structured format under
 * snake_case names such as terminal_id and client_request_id. Decoding runs through
 * $serializer.deserialize, which reads elements by index, records each one found in a bit mask and
 * passes the mask and values to the mask-taking constructor. Encoding writes the fields in the
 * same index order and skips null ones unless the output asks for defaults. Each field's index
 * comes from its position in the descriptor, so the descriptor names, childSerializers, the
 * deserialize cases and the serialize blocks must all keep one order.
 */
package ru.bravevio.cashier.core.network.dto;

import text.Strings;

import J2.l_2;

import X3.x_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.V_2;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import format.Builders;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

@d_2
public final class TerminalMetaDto {
    /**
     * Single companion through which callers get the serializer; it hands back the shared
     * $serializer.INSTANCE and never creates a new one.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but their element indexes follow the descriptor order:
     * provider is 0 and clientRequestId is 7. Any of them may be null.
     */
    public final String authCode;
    public final String cardType;
    public final String clientRequestId;
    public final String panMasked;
    public final String provider;
    public final String rrn;
    public final String slip;
    public final String terminalId;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public TerminalMetaDto(int seen, String provider, String terminalId, String rrn, String authCode, String panMasked, String cardType, String slip, String clientRequestId) {
        // Bit 1 stands for element 0 (provider), and each later field doubles the bit, up to 128
        // for element 7 (clientRequestId). A clear bit stores null even if a value was passed.
        // Example: input holding only rrn and slip gives seen = 4 | 64 = 68, so the other six
        // fields end up null.
        if ((seen & 1) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }
        if ((seen & 2) == 0) {
            this.terminalId = null;
        } else {
            this.terminalId = terminalId;
        }
        if ((seen & 4) == 0) {
            this.rrn = null;
        } else {
            this.rrn = rrn;
        }
        if ((seen & 8) == 0) {
            this.authCode = null;
        } else {
            this.authCode = authCode;
        }
        if ((seen & 16) == 0) {
            this.panMasked = null;
        } else {
            this.panMasked = panMasked;
        }
        if ((seen & 32) == 0) {
            this.cardType = null;
        } else {
            this.cardType = cardType;
        }
        if ((seen & 64) == 0) {
            this.slip = null;
        } else {
            this.slip = slip;
        }
        if ((seen & 128) == 0) {
            this.clientRequestId = null;
        } else {
            this.clientRequestId = clientRequestId;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that handles both directions; every call shares the one descriptor built
     * in the static block.
     */
    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Names are registered in index order, from provider at 0 through terminal_id at 1 up
            // to client_request_id at 7. These positions are what decodeElementIndex reports, and
            // the bit masks and switch cases depend on them, so a new field must go in the same
            // slot everywhere.
            V_2 pluginDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.TerminalMetaDto", INSTANCE, 8);
            pluginDescriptor.l("provider", true);
            pluginDescriptor.l("terminal_id", true);
            pluginDescriptor.l("rrn", true);
            pluginDescriptor.l("auth_code", true);
            pluginDescriptor.l("pan_masked", true);
            pluginDescriptor.l("card_type", true);
            pluginDescriptor.l("slip", true);
            pluginDescriptor.l("client_request_id", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element in descriptor index order. All eight are built the same way
            // from g0_2.a, matching the g0_2.a that deserialize and serialize use for every index.
            g0_2 stringSerializer = g0_2.a;
            return new KSerializer[]{x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer)};
        }

        @Override
        public final TerminalMetaDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // seen starts at 0 and each decoded element ORs in its bit, so the mask records which
            // fields the input contained, whether or not the decoded value was null.
            int seen = 0;
            String provider = null;
            String terminalId = null;
            String rrn = null;
            String authCode = null;
            String panMasked = null;
            String cardType = null;
            String slip = null;
            String clientRequestId = null;
            boolean reading = true;
            // decodeElementIndex returns element indexes in whatever order the input presents
            // them, or -1 once the structure is finished. The loop ends only on -1 or by throwing.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. A field that appears
                        // twice is decoded again, and the later result replaces the earlier one.
                        provider = (String) input.decodeNullableSerializableElement(desc, 0, g0_2.a, provider);
                        seen |= 1;
                        break;
                    case 1:
                        terminalId = (String) input.decodeNullableSerializableElement(desc, 1, g0_2.a, terminalId);
                        seen |= 2;
                        break;
                    case 2:
                        rrn = (String) input.decodeNullableSerializableElement(desc, 2, g0_2.a, rrn);
                        seen |= 4;
                        break;
                    case 3:
                        authCode = (String) input.decodeNullableSerializableElement(desc, 3, g0_2.a, authCode);
                        seen |= 8;
                        break;
                    case 4:
                        panMasked = (String) input.decodeNullableSerializableElement(desc, 4, g0_2.a, panMasked);
                        seen |= 16;
                        break;
                    case 5:
                        cardType = (String) input.decodeNullableSerializableElement(desc, 5, g0_2.a, cardType);
                        seen |= 32;
                        break;
                    case 6:
                        slip = (String) input.decodeNullableSerializableElement(desc, 6, g0_2.a, slip);
                        seen |= 64;
                        break;
                    case 7:
                        clientRequestId = (String) input.decodeNullableSerializableElement(desc, 7, g0_2.a, clientRequestId);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0..7 aborts with UnknownFieldException before
                        // endStructure runs, so no object is built.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure on the decoder before the object is built from the
            // collected values and mask.
            input.endStructure(desc);
            return new TerminalMetaDto(seen, provider, terminalId, rrn, authCode, panMasked, cardType, slip, clientRequestId);
        }

        public final void serialize(Encoder encoder, TerminalMetaDto terminalMetaDto) {
            l_2.e(encoder, "encoder");
            l_2.e(terminalMetaDto, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only when it is non-null or when shouldEncodeElementDefault
            // returns true. Under the usual setting a null field is left out entirely, and
            // decoding that output leaves the field null again because its bit stays clear.
            if (output.shouldEncodeElementDefault(desc, 0) || terminalMetaDto.provider != null) {
                output.encodeNullableSerializableElement(desc, 0, g0_2.a, terminalMetaDto.provider);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || terminalMetaDto.terminalId != null) {
                output.encodeNullableSerializableElement(desc, 1, g0_2.a, terminalMetaDto.terminalId);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || terminalMetaDto.rrn != null) {
                output.encodeNullableSerializableElement(desc, 2, g0_2.a, terminalMetaDto.rrn);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || terminalMetaDto.authCode != null) {
                output.encodeNullableSerializableElement(desc, 3, g0_2.a, terminalMetaDto.authCode);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || terminalMetaDto.panMasked != null) {
                output.encodeNullableSerializableElement(desc, 4, g0_2.a, terminalMetaDto.panMasked);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || terminalMetaDto.cardType != null) {
                output.encodeNullableSerializableElement(desc, 5, g0_2.a, terminalMetaDto.cardType);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || terminalMetaDto.slip != null) {
                output.encodeNullableSerializableElement(desc, 6, g0_2.a, terminalMetaDto.slip);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || terminalMetaDto.clientRequestId != null) {
                output.encodeNullableSerializableElement(desc, 7, g0_2.a, terminalMetaDto.clientRequestId);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TerminalMetaDto) obj);
        }
    }

    /**
     * Direct constructor that stores each argument as given, nulls included, with no mask
     * involved.
     */
    public TerminalMetaDto(String provider, String terminalId, String rrn, String authCode, String panMasked, String cardType, String slip, String clientRequestId) {
        this.provider = provider;
        this.terminalId = terminalId;
        this.rrn = rrn;
        this.authCode = authCode;
        this.panMasked = panMasked;
        this.cardType = cardType;
        this.slip = slip;
        this.clientRequestId = clientRequestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalMetaDto)) {
            return false;
        }
        TerminalMetaDto terminalMetaDto = (TerminalMetaDto) obj;
        // Fields are compared in element order with l_2.a, and the first mismatch returns false
        // without checking the rest.
        if (!l_2.a(this.provider, terminalMetaDto.provider)) {
            return false;
        }
        if (!l_2.a(this.terminalId, terminalMetaDto.terminalId)) {
            return false;
        }
        if (!l_2.a(this.rrn, terminalMetaDto.rrn)) {
            return false;
        }
        if (!l_2.a(this.authCode, terminalMetaDto.authCode)) {
            return false;
        }
        if (!l_2.a(this.panMasked, terminalMetaDto.panMasked)) {
            return false;
        }
        if (!l_2.a(this.cardType, terminalMetaDto.cardType)) {
            return false;
        }
        if (!l_2.a(this.slip, terminalMetaDto.slip)) {
            return false;
        }
        return l_2.a(this.clientRequestId, terminalMetaDto.clientRequestId);
    }

    @Override
    public final int hashCode() {
        String provider = this.provider;
        int tail = 0;
        // Uses the 31-multiplier scheme: each field's hash, 0 for null, is added and the running
        // sum multiplied by 31 for every field but the last. Example: only provider set with hash
        // h gives h * 31^7, with int overflow wrapping; all fields null gives 0.
        int result = (provider == null ? 0 : provider.hashCode()) * 31;
        String terminalId = this.terminalId;
        result = (result + (terminalId == null ? 0 : terminalId.hashCode())) * 31;
        String rrn = this.rrn;
        result = (result + (rrn == null ? 0 : rrn.hashCode())) * 31;
        String authCode = this.authCode;
        result = (result + (authCode == null ? 0 : authCode.hashCode())) * 31;
        String panMasked = this.panMasked;
        result = (result + (panMasked == null ? 0 : panMasked.hashCode())) * 31;
        String cardType = this.cardType;
        result = (result + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String slip = this.slip;
        result = (result + (slip == null ? 0 : slip.hashCode())) * 31;
        String clientRequestId = this.clientRequestId;
        // clientRequestId is added last without a further multiply, through tail, which stays 0
        // when the field is null.
        if (clientRequestId != null) {
            tail = clientRequestId.hashCode();
        }
        return result + tail;
    }

    @Override
    public final String toString() {
        // The fields are listed as name=value pairs in element order rather than declaration
        // order. slip and clientRequestId go through StringBuilder.append, which prints a null
        // value as null.
        StringBuilder builder = Strings.builderOf("TerminalMetaDto(provider=", this.provider, ", terminalId=", this.terminalId, ", rrn=");
        Builders.appendAll(builder, this.rrn, ", authCode=", this.authCode, ", panMasked=");
        Builders.appendAll(builder, this.panMasked, ", cardType=", this.cardType, ", slip=");
        builder.append(this.slip);
        builder.append(", clientRequestId=");
        builder.append(this.clientRequestId);
        builder.append(")");
        return builder.toString();
    }
}
