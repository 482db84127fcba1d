/*
 * Describes the request body for opening a shift: cashier name, opening cash and opening notes,
 * all optional. The nested $serializer writes them under the names cashier_name, opening_cash and
 * opening_notes. deserialize records elements in mask bits 1, 2 and 4, and the mask constructor
 * sets each missing one to null; no element is required, so an empty input gives an object with
 * all three fields null. serialize writes each field only when it is non-null or when the encoder
 * asks for defaults. The two-argument constructor leaves openingNotes null, so notes are left out
 * of requests built through it unless defaults are encoded.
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

import w3.b_2;

@d_2
public final class OpenShiftRequest {
    public final BigDecimal openingCash;
    public final String openingNotes;
    public final String cashierName;
    public static final Companion Companion = new Companion();

    // Bits in mask tell which fields were present in the decoded input.
    public OpenShiftRequest(int mask, String cashierName, String openingNotes, BigDecimal openingCash) {
        // With no required element there is no check before these assignments; a mask of 0 leaves
        // all three fields null whatever values are passed.
        if ((mask & 1) == 0) {
            this.cashierName = null;
        } else {
            this.cashierName = cashierName;
        }
        if ((mask & 2) == 0) {
            this.openingCash = null;
        } else {
            this.openingCash = openingCash;
        }
        if ((mask & 4) == 0) {
            this.openingNotes = null;
        } else {
            this.openingNotes = openingNotes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenShiftRequest) {
            OpenShiftRequest openShiftRequest = (OpenShiftRequest) obj;
            // Compares cashierName, openingCash and openingNotes under l_2.a and returns false at
            // the first mismatch.
            if (!l_2.a(this.cashierName, openShiftRequest.cashierName) || !l_2.a(this.openingCash, openShiftRequest.openingCash) || !l_2.a(this.openingNotes, openShiftRequest.openingNotes)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.cashierName;
        // Each nullable field counts as 0 when null, so a request with every field null hashes to
        // 0, and one with only cashierName hashing to 3 gives 3*31*31 = 2883.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        BigDecimal bigDecimal = this.openingCash;
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str2 = this.openingNotes;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in bit order, not in the mask constructor's parameter order.
        StringBuilder sb = new StringBuilder("OpenShiftRequest(cashierName=");
        sb.append(this.cashierName);
        sb.append(", openingCash=");
        sb.append(this.openingCash);
        sb.append(", openingNotes=");
        sb.append(this.openingNotes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves openingNotes null, so serialize skips opening_notes unless defaults are encoded; a
     * null name or cash is stored as given and skipped the same way.
     */
    public OpenShiftRequest(String cashierName, BigDecimal openingCash) {
        this.cashierName = cashierName;
        this.openingCash = openingCash;
        this.openingNotes = null;
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, shared with every other use in this class.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // All three flags are true, which matches the constructor assigning null for each
            // missing bit and checking none.
            V_2 pluginGeneratedSerialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.OpenShiftRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("cashier_name", true);
            pluginGeneratedSerialDescriptor.l("opening_cash", true);
            pluginGeneratedSerialDescriptor.l("opening_notes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            // Each element is wrapped by v_2.R, matching the decodeNullableSerializableElement
            // calls deserialize makes for indices 0 to 2.
            return new KSerializer[]{v_2.R(stringSerializer), v_2.R(b_2.a), v_2.R(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final OpenShiftRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            String cashierName = null;
            BigDecimal openingCash = null;
            String openingNotes = null;
            int mask = 0;
            // The loop runs until decodeElementIndex returns -1, and elements may arrive in any
            // order.
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                openingNotes = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, g0_2.a, openingNotes);
                                mask |= 4;
                            } else {
                                // An index outside 0 to 2 throws instead of being skipped.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            // An explicit null for opening_cash still sets bit 2 and gives the
                            // same null as an absent element.
                            openingCash = (BigDecimal) composite.decodeNullableSerializableElement(serialDescriptor, 1, b_2.a, openingCash);
                            mask |= 2;
                        }
                    } else {
                        cashierName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, g0_2.a, cashierName);
                        mask |= 1;
                    }
                } else {
                    running = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // Arguments follow the constructor's order, notes before cash, not the element order.
            return new OpenShiftRequest(mask, cashierName, openingNotes, openingCash);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OpenShiftRequest) obj);
        }

        public final void serialize(Encoder encoder, OpenShiftRequest value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null cashierName is left out, and it decodes back to null because bit 1 stays
            // unset.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.cashierName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, g0_2.a, value.cashierName);
            }
            // opening_cash follows the same rule: it is written only when non-null or when
            // defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.openingCash != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, b_2.a, value.openingCash);
            }
            // The notes element is skipped when null, which covers every request built with the
            // two-argument constructor unless defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.openingNotes != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, g0_2.a, value.openingNotes);
            }
            output.endStructure(serialDescriptor);
        }
    }
}
