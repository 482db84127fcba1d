/*
 * Holds one cashier shift as exchanged with the network API and converts it to and from
 * kotlinx.serialization structures through the nested $serializer. Decoding reads elements by
 * index into locals, records each element seen as bit 1 << index in a mask, and passes that mask
 * to the mask constructor. That constructor rejects input lacking any required element and fills
 * absent optional ones with null or 0. Encoding always writes the required elements and writes
 * each optional one only when it differs from its default or the encoder asks for defaults. The
 * descriptor's name order fixes the element indices, and the bit masks, the childSerializers array
 * and the switch cases all depend on that order.
 */
package ru.bravevio.cashier.core.network.dto;

import C.e_2;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import e3.D_2;
import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;
import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.h_2;

import app.kassa.coroutines.b0_2;

import s2.c_2;

import serialization.ApiBigDecimalSerializer;
import serialization.ApiInstantSerializer;

@d_2
public final class ShiftDto {

    /**
     * Gives callers that reach the type through ShiftDto.Companion access to the same shared
     * serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required element 0 (bit 1), read and written as a plain string.
     */
    public final String id;

    /**
     * Required int element 1 (bit 2); it has no default, so an absent shift_number fails the
     * constructor's mask check.
     */
    public final int shiftNumber;

    /**
     * Required element 2, kept as the raw string from the input; no set of allowed values is
     * checked here.
     */
    public final String status;

    /**
     * Optional element 3; it is null both when cashier_id is absent and when it is sent as null.
     */
    public final String cashierId;

    public final String cashierName;

    /**
     * Required element 5, converted by ApiInstantSerializer in both directions.
     */
    public final Instant openedAt;

    /**
     * Optional element 6, also converted by ApiInstantSerializer; it is null when closed_at is
     * absent or null.
     */
    public final Instant closedAt;

    /**
     * Required element 7, converted by ApiBigDecimalSerializer.
     */
    public final BigDecimal openingCash;

    public final BigDecimal closingCash;

    public final String openingNotes;

    /**
     * Optional int element 10; it falls back to 0 when absent, so after decoding an absent value
     * cannot be told apart from an explicit 0.
     */
    public final int maxDiscountPercent;

    /**
     * Required element 11, read and written with ShiftTotalsDto's own serializer.
     */
    public final ShiftTotalsDto totals;

    // Используется сериализатором: биты seen отмечают поля, присутствовавшие во входных данных.
    public ShiftDto(int seen, String id, int shiftNumber, String status, String cashierId, String cashierName, Instant openedAt, Instant closedAt, BigDecimal openingCash, BigDecimal closingCash, String openingNotes, int maxDiscountPercent, ShiftTotalsDto totals) {
        // 0x8a7 is 2215, with bits 0, 1, 2, 5, 7 and 11 set, which are id, shift_number, status,
        // opened_at, opening_cash and totals, the elements registered as not optional; if status
        // is missing, for example, seen is 0x8a3 and the comparison fails.
        if (2215 != (seen & 0x8a7)) {
            // The actual mask, the required mask and the descriptor go to T_2.f; the throw null
            // after it runs only if that call returns, so the object is never built without a
            // required element.
            T_2.f(seen, 2215, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are assigned without their own bit test because the mask check above has
        // already confirmed that each of them was read.
        this.id = id;
        this.shiftNumber = shiftNumber;
        this.status = status;
        // Each optional field tests its own bit, 1 << element index (8 for element 3 here), and
        // when the bit is clear it stores null and ignores the argument passed in.
        if ((seen & 8) == 0) {
            this.cashierId = null;
        } else {
            this.cashierId = cashierId;
        }
        if ((seen & 0x10) == 0) {
            this.cashierName = null;
        } else {
            this.cashierName = cashierName;
        }
        this.openedAt = openedAt;
        if ((seen & 0x40) == 0) {
            this.closedAt = null;
        } else {
            this.closedAt = closedAt;
        }
        this.openingCash = openingCash;
        if ((seen & 0x100) == 0) {
            this.closingCash = null;
        } else {
            this.closingCash = closingCash;
        }
        if ((seen & 0x200) == 0) {
            this.openingNotes = null;
        } else {
            this.openingNotes = openingNotes;
        }
        // Unlike the other optional fields this one falls back to 0, the same value serialize
        // treats as the default and omits.
        if ((seen & 0x400) == 0) {
            this.maxDiscountPercent = 0;
        } else {
            this.maxDiscountPercent = maxDiscountPercent;
        }
        this.totals = totals;
    }

    /**
     * Compares all twelve fields in declaration order and returns false at the first difference;
     * the two int fields use !=, and the others go through l_2.a.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftDto)) {
            return false;
        }
        ShiftDto shiftDto = (ShiftDto) other;
        if (!l_2.a(this.id, shiftDto.id)) {
            return false;
        }
        if (this.shiftNumber != shiftDto.shiftNumber) {
            return false;
        }
        if (!l_2.a(this.status, shiftDto.status)) {
            return false;
        }
        if (!l_2.a(this.cashierId, shiftDto.cashierId)) {
            return false;
        }
        if (!l_2.a(this.cashierName, shiftDto.cashierName)) {
            return false;
        }
        if (!l_2.a(this.openedAt, shiftDto.openedAt)) {
            return false;
        }
        if (!l_2.a(this.closedAt, shiftDto.closedAt)) {
            return false;
        }
        if (!l_2.a(this.openingCash, shiftDto.openingCash)) {
            return false;
        }
        if (!l_2.a(this.closingCash, shiftDto.closingCash)) {
            return false;
        }
        if (!l_2.a(this.openingNotes, shiftDto.openingNotes)) {
            return false;
        }
        if (this.maxDiscountPercent != shiftDto.maxDiscountPercent) {
            return false;
        }
        return l_2.a(this.totals, shiftDto.totals);
    }

    /**
     * Folds the same twelve fields that equals compares, in the same order, and multiplies by 31
     * between steps. Each of cashierId, cashierName, closedAt, closingCash and openingNotes
     * contributes 0 when null, so instances that equals treats as the same also share a hash.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        int statusHash = e_2.g(this.status, h_2.a(this.shiftNumber, result * 31, 31), 31);
        String cashierId = this.cashierId;
        int cashierIdHash = (statusHash + (cashierId == null ? 0 : cashierId.hashCode())) * 31;
        String cashierName = this.cashierName;
        int openedAtHash = (this.openedAt.hashCode() + ((cashierIdHash + (cashierName == null ? 0 : cashierName.hashCode())) * 31)) * 31;
        Instant closedAt = this.closedAt;
        int openingCashHash = b0_2.a(this.openingCash, (openedAtHash + (closedAt == null ? 0 : closedAt.hashCode())) * 31, 31);
        BigDecimal closingCash = this.closingCash;
        int closingCashHash = (openingCashHash + (closingCash == null ? 0 : closingCash.hashCode())) * 31;
        String openingNotes = this.openingNotes;
        return this.totals.hashCode() + h_2.a(this.maxDiscountPercent, (closingCashHash + (openingNotes != null ? openingNotes.hashCode() : 0)) * 31, 31);
    }

    /**
     * Writes the fields in declaration order in the form ShiftDto(id=..., ...); null fields appear
     * as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShiftDto(id=");
        sb.append(this.id);
        sb.append(", shiftNumber=");
        sb.append(this.shiftNumber);
        sb.append(", status=");
        e_2.y(sb, this.status, ", cashierId=", this.cashierId, ", cashierName=");
        sb.append(this.cashierName);
        sb.append(", openedAt=");
        sb.append(this.openedAt);
        sb.append(", closedAt=");
        sb.append(this.closedAt);
        sb.append(", openingCash=");
        sb.append(this.openingCash);
        sb.append(", closingCash=");
        sb.append(this.closingCash);
        sb.append(", openingNotes=");
        sb.append(this.openingNotes);
        sb.append(", maxDiscountPercent=");
        sb.append(this.maxDiscountPercent);
        sb.append(", totals=");
        sb.append(this.totals);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A single INSTANCE holds the descriptor built once in the static block, and every serialize
     * and deserialize call reuses it.
     */
    @c_2
    public static final class $serializer implements y_2 {
        public static final ShiftDto.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            ShiftDto.$serializer $serializer = new ShiftDto.$serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // The 12 passed here must match the number of l calls. Each call adds the next index,
            // so id is 0 and totals is 11. Its boolean marks the element optional, and that set of
            // flags is what the 0x8a7 mask in the constructor mirrors.
            V_2 serialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.ShiftDto", $serializer, 12);
            serialDescriptor.l("id", false);
            serialDescriptor.l("shift_number", false);
            serialDescriptor.l("status", false);
            serialDescriptor.l("cashier_id", true);
            serialDescriptor.l("cashier_name", true);
            serialDescriptor.l("opened_at", false);
            serialDescriptor.l("closed_at", true);
            serialDescriptor.l("opening_cash", false);
            serialDescriptor.l("closing_cash", true);
            serialDescriptor.l("opening_notes", true);
            serialDescriptor.l("max_discount_percent", true);
            serialDescriptor.l("totals", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The returned array is in element index order. The optional elements use serializers
            // passed through v_2.R, and D_2.a fills the slots for the two int elements, 1 and 10.
            g0_2 stringSerializer = g0_2.a;
            KSerializer nullableCashierId = v_2.R(stringSerializer);
            KSerializer nullableCashierName = v_2.R(stringSerializer);
            ApiInstantSerializer apiInstantSerializer = ApiInstantSerializer.INSTANCE;
            KSerializer nullableClosedAt = v_2.R(apiInstantSerializer);
            ApiBigDecimalSerializer apiBigDecimalSerializer = ApiBigDecimalSerializer.INSTANCE;
            KSerializer nullableClosingCash = v_2.R(apiBigDecimalSerializer);
            KSerializer nullableOpeningNotes = v_2.R(stringSerializer);
            return new KSerializer[]{stringSerializer, D_2.a, stringSerializer, nullableCashierId, nullableCashierName, apiInstantSerializer, nullableClosedAt, apiBigDecimalSerializer, nullableClosingCash, nullableOpeningNotes, D_2.a, ShiftTotalsDto.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShiftDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns T_2.b; ShiftDto declares no type parameters.
            return T_2.b;
        }

        @Override
        public ShiftDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            ShiftTotalsDto totals = null;
            String id = null;
            String status = null;
            String cashierId = null;
            String cashierName = null;
            Instant openedAt = null;
            Instant closedAt = null;
            BigDecimal openingCash = null;
            BigDecimal closingCash = null;
            String openingNotes = null;
            int maxDiscountPercent = 0;
            boolean reading = true;
            int seen = 0;
            int shiftNumber = 0;
            while (reading) {
                // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any index
                // outside 0 to 11 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        // Every case stores its value and sets bit 1 << index; for example, case 9
                        // sets 512 and case 11 sets 2048.
                        seen |= 1;
                        break;
                    case 1:
                        shiftNumber = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        status = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // For nullable and structured elements the current local is passed as the
                        // previous value argument of the decode call.
                        cashierId = (String) input.decodeNullableSerializableElement(serialDesc, 3, g0_2.a, cashierId);
                        seen |= 8;
                        break;
                    case 4:
                        cashierName = (String) input.decodeNullableSerializableElement(serialDesc, 4, g0_2.a, cashierName);
                        seen |= 16;
                        break;
                    case 5:
                        openedAt = (Instant) input.decodeSerializableElement(serialDesc, 5, ApiInstantSerializer.INSTANCE, openedAt);
                        seen |= 32;
                        break;
                    case 6:
                        closedAt = (Instant) input.decodeNullableSerializableElement(serialDesc, 6, ApiInstantSerializer.INSTANCE, closedAt);
                        seen |= 64;
                        break;
                    case 7:
                        openingCash = (BigDecimal) input.decodeSerializableElement(serialDesc, 7, ApiBigDecimalSerializer.INSTANCE, openingCash);
                        seen |= 128;
                        break;
                    case 8:
                        closingCash = (BigDecimal) input.decodeNullableSerializableElement(serialDesc, 8, ApiBigDecimalSerializer.INSTANCE, closingCash);
                        seen |= 256;
                        break;
                    case 9:
                        openingNotes = (String) input.decodeNullableSerializableElement(serialDesc, 9, g0_2.a, openingNotes);
                        seen |= 512;
                        break;
                    case 10:
                        maxDiscountPercent = input.decodeIntElement(serialDesc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        totals = (ShiftTotalsDto) input.decodeSerializableElement(serialDesc, 11, ShiftTotalsDto.$serializer.INSTANCE, totals);
                        seen |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, and the required-element check
            // happens only inside the constructor call that follows.
            input.endStructure(serialDesc);
            return new ShiftDto(seen, id, shiftNumber, status, cashierId, cashierName, openedAt, closedAt, openingCash, closingCash, openingNotes, maxDiscountPercent, totals);
        }

        /**
         * Writes elements in index order. The six required ones are written unconditionally, and
         * their values are not checked for null here.
         */
        public void serialize(Encoder encoder, ShiftDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeIntElement(serialDesc, 1, value.shiftNumber);
            output.encodeStringElement(serialDesc, 2, value.status);
            // An optional element is written when the encoder asks for defaults or the value
            // differs from its default. With cashierId null and defaults not requested, cashier_id
            // is omitted, and decoding that output gives null again.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.cashierId != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, g0_2.a, value.cashierId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.cashierName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, g0_2.a, value.cashierName);
            }
            ApiInstantSerializer apiInstantSerializer = ApiInstantSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 5, apiInstantSerializer, value.openedAt);
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.closedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, apiInstantSerializer, value.closedAt);
            }
            ApiBigDecimalSerializer apiBigDecimalSerializer = ApiBigDecimalSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 7, apiBigDecimalSerializer, value.openingCash);
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.closingCash != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, apiBigDecimalSerializer, value.closingCash);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.openingNotes != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, g0_2.a, value.openingNotes);
            }
            // The default for maxDiscountPercent is 0, so a 0 is omitted under the same condition
            // and comes back as 0 through the constructor's fallback.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.maxDiscountPercent != 0) {
                output.encodeIntElement(serialDesc, 10, value.maxDiscountPercent);
            }
            // totals is written last, as index 11, and endStructure then closes the structure
            // opened above.
            output.encodeSerializableElement(serialDesc, 11, ShiftTotalsDto.$serializer.INSTANCE, value.totals);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared INSTANCE that the nested serializer holds.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
