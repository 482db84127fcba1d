/*
 * Carries a receipt's identifiers and metadata as seven nullable fields and converts them to and
 * from a kotlinx.serialization format through the nested $serializer. It also holds number, a copy
 * of receiptNumber that is neither encoded nor compared. Decoding collects elements by index and
 * marks each one it meets in a bit mask; the seen-aware constructor leaves every unmet field null.
 * Encoding writes a field only when it is non-null or the format asks for defaults, so null and
 * absent mean the same thing in both directions. The no-argument constructor gives the all-null
 * instance that an empty input also decodes to.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import X3.x_2;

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
 * Equality, hashing and toString cover only the seven serialized fields. number is left out
 * because both constructors keep it equal to receiptNumber.
 */
@d_2
public final class FiscalTaskReceiptDto {

    public static final Companion Companion = new Companion();

    public final String externalId;
    /**
     * Boxed Long so that a missing value is null rather than 0; receiptNumber and shiftNumber
     * follow the same rule.
     */
    public final Long fdNumber;
    public final Long receiptNumber;
    public final Long shiftNumber;
    public final String printedAt;
    public final String serialNumber;
    public final String deviceName;
    /** receiptNumber under the name the receipt tasks' labels read (app.fiscal.receipt.FiscalTaskFormat). */
    public final Long number;

    // Each bit of seen marks a field present in the input; absent fields stay null.
    public FiscalTaskReceiptDto(int seen, String externalId, Long fdNumber, Long receiptNumber, Long shiftNumber, String printedAt, String serialNumber, String deviceName) {
        // Example: an input holding only elements 1 and 2 gives seen = 2 | 4 = 6. fdNumber and
        // receiptNumber keep their decoded values and the other five fields are null.
        if ((seen & 1) == 0) {
            this.externalId = null;
        } else {
            this.externalId = externalId;
        }

        if ((seen & 2) == 0) {
            this.fdNumber = null;
        } else {
            this.fdNumber = fdNumber;
        }

        if ((seen & 4) == 0) {
            this.receiptNumber = null;
        } else {
            this.receiptNumber = receiptNumber;
        }

        if ((seen & 8) == 0) {
            this.shiftNumber = null;
        } else {
            this.shiftNumber = shiftNumber;
        }

        if ((seen & 16) == 0) {
            this.printedAt = null;
        } else {
            this.printedAt = printedAt;
        }

        if ((seen & 32) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }

        if ((seen & 64) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        // Must follow the receiptNumber assignment so that it copies the settled value. number is
        // therefore null whenever receiptNumber is absent.
        this.number = this.receiptNumber;

    }

    /**
     * Compares the seven serialized fields in order and ignores number, which cannot differ once
     * receiptNumber matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FiscalTaskReceiptDto)) {
            return false;
        } else {
            FiscalTaskReceiptDto that = (FiscalTaskReceiptDto) other;
            if (!l_2.a(this.externalId, that.externalId)) {
                return false;
            } else if (!l_2.a(this.fdNumber, that.fdNumber)) {
                return false;
            } else if (!l_2.a(this.receiptNumber, that.receiptNumber)) {
                return false;
            } else if (!l_2.a(this.shiftNumber, that.shiftNumber)) {
                return false;
            } else if (!l_2.a(this.printedAt, that.printedAt)) {
                return false;
            } else if (!l_2.a(this.serialNumber, that.serialNumber)) {
                return false;
            } else {
                return l_2.a(this.deviceName, that.deviceName);
            }
        }
    }

    /**
     * Folds the seven fields with multiply-by-31, counting null as 0, switching between partial
     * and result along the way. Example: only receiptNumber = 7 gives 0, 0, (0+7)*31 = 217, then
     * 6727, 208537 and 6464647 as the remaining fields add 0.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        String text = this.externalId;
        int partial = (text == null ? 0 : text.hashCode()) * 31;
        Long number = this.fdNumber;
        partial = (partial + (number == null ? 0 : number.hashCode())) * 31;
        number = this.receiptNumber;
        partial = (partial + (number == null ? 0 : number.hashCode())) * 31;
        number = this.shiftNumber;
        result = (partial + (number == null ? 0 : number.hashCode())) * 31;
        text = this.printedAt;
        partial = text == null ? 0 : text.hashCode();
        result = (result + partial) * 31;
        text = this.serialNumber;
        partial = text == null ? 0 : text.hashCode();
        result = (result + partial) * 31;
        text = this.deviceName;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        return "FiscalTaskReceiptDto(externalId=" + this.externalId + ", fdNumber=" + this.fdNumber + ", receiptNumber=" + this.receiptNumber + ", shiftNumber=" + this.shiftNumber + ", printedAt=" + this.printedAt + ", serialNumber=" + this.serialNumber + ", deviceName=" + this.deviceName + ")";
    }

    /**
     * The all-null instance, equal to what deserialize returns for an input with no elements (seen
     * = 0); its hashCode is 0.
     */
    public FiscalTaskReceiptDto() {
        this.externalId = null;
        this.fdNumber = null;
        this.receiptNumber = null;
        this.shiftNumber = null;
        this.printedAt = null;
        this.serialNumber = null;
        this.deviceName = null;
        this.number = null;
    }

    /**
     * Stateless serializer shared through INSTANCE. Element indices 0 to 6 follow externalId,
     * fdNumber, receiptNumber, shiftNumber, printedAt, serialNumber, deviceName in both
     * directions, and number has no index.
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
            // All seven entries pass through x_2.r. Indices 1 to 3 start from J_2.a and the rest
            // from g0_2.a, the same serializers that serialize and deserialize use at those
            // indices.
            g0_2 stringSerializer = g0_2.a;
            KSerializer nullableString = x_2.r(stringSerializer);
            J_2 longSerializer = J_2.a;
            return new KSerializer[]{nullableString, x_2.r(longSerializer), x_2.r(longSerializer), x_2.r(longSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalTaskReceiptDto) value);
        }

        /**
         * Writes elements 0 to 6 in order. A null field is skipped unless
         * shouldEncodeElementDefault asks for defaults, in which case the null is written. number
         * is never written, because decoding rebuilds it from receiptNumber.
         */
        public final void serialize(Encoder encoder, FiscalTaskReceiptDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            String deviceName = value.deviceName;
            String serialNumber = value.serialNumber;
            String printedAt = value.printedAt;
            Long shiftNumber = value.shiftNumber;
            Long receiptNumber = value.receiptNumber;
            Long fdNumber = value.fdNumber;
            String externalId = value.externalId;
            SerialDescriptor seriDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(seriDesc);
            if (output.shouldEncodeElementDefault(seriDesc, 0)) {
                output.encodeNullableSerializableElement(seriDesc, 0, g0_2.a, externalId);
            } else if (externalId != null) {
                output.encodeNullableSerializableElement(seriDesc, 0, g0_2.a, externalId);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 1)) {
                output.encodeNullableSerializableElement(seriDesc, 1, J_2.a, fdNumber);
            } else if (fdNumber != null) {
                output.encodeNullableSerializableElement(seriDesc, 1, J_2.a, fdNumber);
            }

            // receiptNumber at index 2 is the only source of number once the output is decoded
            // again.
            if (output.shouldEncodeElementDefault(seriDesc, 2)) {
                output.encodeNullableSerializableElement(seriDesc, 2, J_2.a, receiptNumber);
            } else if (receiptNumber != null) {
                output.encodeNullableSerializableElement(seriDesc, 2, J_2.a, receiptNumber);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 3)) {
                output.encodeNullableSerializableElement(seriDesc, 3, J_2.a, shiftNumber);
            } else if (shiftNumber != null) {
                output.encodeNullableSerializableElement(seriDesc, 3, J_2.a, shiftNumber);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 4)) {
                output.encodeNullableSerializableElement(seriDesc, 4, g0_2.a, printedAt);
            } else if (printedAt != null) {
                output.encodeNullableSerializableElement(seriDesc, 4, g0_2.a, printedAt);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 5)) {
                output.encodeNullableSerializableElement(seriDesc, 5, g0_2.a, serialNumber);
            } else if (serialNumber != null) {
                output.encodeNullableSerializableElement(seriDesc, 5, g0_2.a, serialNumber);
            }

            if (output.shouldEncodeElementDefault(seriDesc, 6)) {
                output.encodeNullableSerializableElement(seriDesc, 6, g0_2.a, deviceName);
            } else if (deviceName != null) {
                output.encodeNullableSerializableElement(seriDesc, 6, g0_2.a, deviceName);
            }

            // Closes the structure opened by beginStructure after all seven element writes.
            output.endStructure(seriDesc);
        }

        @Override
        public final FiscalTaskReceiptDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor seriDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(seriDesc);
            int seen = 0;
            boolean passedData = true;
            String externalId = null;
            Long fdNumber = null;
            Long receiptNumber = null;
            Long shiftNumber = null;
            String printedAt = null;
            String serialNumber = null;
            String deviceName = null;

            while (passedData) {
                int index = input.decodeElementIndex(seriDesc);
                switch (index) {
                    case -1:
                        passedData = false;
                        break;
                    case 0:
                        // The current local is passed in as the previous value, and the returned
                        // value replaces it, so a repeated element keeps the later read.
                        externalId = (String) input.decodeNullableSerializableElement(seriDesc, 0, g0_2.a, externalId);
                        seen |= 1;
                        break;
                    case 1:
                        fdNumber = (Long) input.decodeNullableSerializableElement(seriDesc, 1, J_2.a, fdNumber);
                        seen |= 2;
                        break;
                    case 2:
                        // This value becomes both receiptNumber and number in the constructed
                        // object.
                        receiptNumber = (Long) input.decodeNullableSerializableElement(seriDesc, 2, J_2.a, receiptNumber);
                        seen |= 4;
                        break;
                    case 3:
                        shiftNumber = (Long) input.decodeNullableSerializableElement(seriDesc, 3, J_2.a, shiftNumber);
                        seen |= 8;
                        break;
                    case 4:
                        printedAt = (String) input.decodeNullableSerializableElement(seriDesc, 4, g0_2.a, printedAt);
                        seen |= 16;
                        break;
                    case 5:
                        serialNumber = (String) input.decodeNullableSerializableElement(seriDesc, 5, g0_2.a, serialNumber);
                        seen |= 32;
                        break;
                    case 6:
                        deviceName = (String) input.decodeNullableSerializableElement(seriDesc, 6, g0_2.a, deviceName);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened above before the result is constructed.
            input.endStructure(seriDesc);
            FiscalTaskReceiptDto result = new FiscalTaskReceiptDto(seen, externalId, fdNumber, receiptNumber, shiftNumber, printedAt, serialNumber, deviceName);
            return result;
        }

        static {
            // Builds the descriptor once in the static initialiser. The seven names are added in
            // index order 0 to 6, and none is added for number.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.FiscalTaskReceiptDto", instance, 7);
            builder.l("external_id", true);
            builder.l("fd_number", true);
            builder.l("receipt_number", true);
            builder.l("shift_number", true);
            builder.l("printed_at", true);
            builder.l("serial_number", true);
            builder.l("device_name", true);
            descriptor = builder;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than a new serializer on each call.
         */
        public final KSerializer serializer() {
            return FiscalTaskReceiptDto.$serializer.INSTANCE;
        }
    }

    /** The receipt's number on the registrar (receiptNumber), as the task labels name it. */
    public final Long getNumber() {
        // Reads receiptNumber directly, which returns the same value as the number field because
        // the constructors keep the two equal.
        return receiptNumber;
    }
}
