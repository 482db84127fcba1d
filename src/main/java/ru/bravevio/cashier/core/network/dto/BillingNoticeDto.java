/*
 * Carries a billing status notice: a status string defaulting to ACTIVE, a day count defaulting to
 * 0, and an optional end time and WhatsApp phone, serialized through the nested $serializer. All
 * four elements are optional on input. The decoder collects a bit mask of which keys appeared, and
 * the mask-taking constructor fills the rest with defaults and then copies whatsappPhone into
 * contactPhone. The encoder writes each element only when it differs from that default or when the
 * format asks for defaults. contactPhone and getPhone expose the same phone value under other
 * names and are not serialized.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import X3.x_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.D_2;
import h3.T_2;
import h3.V_2;
import h3.g0_2;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.g_2;

import v2.c_2;

@d_2
public final class BillingNoticeDto {
    public static final Companion Companion = new Companion();
    /**
     * Zero both when the key is missing and when the input says 0; the two cases can't be told
     * apart afterwards.
     */
    public final int daysLeft;
    /**
     * Kept as the raw string from the input; no date parsing happens here.
     */
    public final String endsAt;
    public final String status;
    public final String whatsappPhone;
    /** The name the billing banner (app.cashier.CashierScreenLambda) reads: whatsappPhone. */
    public final String contactPhone;

    /** The name the billing contact (app.print.MultiCaseConsumer kind 12) reads: whatsappPhone. */
    public final String getPhone() {
        // Returns whatsappPhone directly, so the result is null when the key was absent.
        return whatsappPhone;
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indices 0 to 3 follow this declaration order and must match the cases in
            // deserialize and serialize.
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.BillingNoticeDto", $serializer, 4);
            builder.l("status", true);
            builder.l("daysLeft", true);
            builder.l("endsAt", true);
            builder.l("whatsappPhone", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            KSerializer endsAtSerializer = x_2.r(stringSerializer);
            KSerializer phoneSerializer = x_2.r(stringSerializer);
            // Order matches the descriptor: status and daysLeft use their serializers directly,
            // while endsAt and the phone are wrapped by x_2.r, matching their nullable decode and
            // encode calls.
            return new KSerializer[]{stringSerializer, D_2.a, endsAtSerializer, phoneSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BillingNoticeDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final BillingNoticeDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String status = null;
            String endsAt = null;
            String whatsappPhone = null;
            int mask = 0;
            // daysLeft starts at 0 because it is a primitive; the mask bit, not this value,
            // decides whether the constructor uses it.
            int daysLeft = 0;
            while (reading) {
                // -1 ends the loop; indices above 3 throw UnknownFieldException.
                int l = input.decodeElementIndex(desc);
                if (l == -1) {
                    reading = false;
                } else if (l == 0) {
                    status = input.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (l == 1) {
                    daysLeft = input.decodeIntElement(desc, 1);
                    mask |= 2;
                } else if (l == 2) {
                    endsAt = (String) input.decodeNullableSerializableElement(desc, 2, g0_2.a, endsAt);
                    mask |= 4;
                } else if (l == 3) {
                    whatsappPhone = (String) input.decodeNullableSerializableElement(desc, 3, g0_2.a, whatsappPhone);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(l);
                }
            }
            input.endStructure(desc);
            // Example: input with only daysLeft 5 gives mask 2, so status becomes ACTIVE, daysLeft
            // 5, and endsAt and the phone null.
            return new BillingNoticeDto(mask, status, daysLeft, endsAt, whatsappPhone);
        }

        public final void serialize(Encoder encoder, BillingNoticeDto billingNoticeDto) {
            l_2.e(encoder, "encoder");
            l_2.e(billingNoticeDto, "value");
            String whatsappPhone = billingNoticeDto.whatsappPhone;
            String endsAt = billingNoticeDto.endsAt;
            int daysLeft = billingNoticeDto.daysLeft;
            String status = billingNoticeDto.status;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // status is compared with ACTIVE, the constructor default, so an ACTIVE notice omits
            // the key unless the format encodes defaults; decoding the omitted key yields ACTIVE
            // again.
            if (output.shouldEncodeElementDefault(desc, 0) || !l_2.a(status, "ACTIVE")) {
                output.encodeStringElement(desc, 0, status);
            }
            // daysLeft follows the same rule against 0: a notice with 0 days left writes nothing
            // for that key.
            if (output.shouldEncodeElementDefault(desc, 1) || daysLeft != 0) {
                output.encodeIntElement(desc, 1, daysLeft);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || endsAt != null) {
                output.encodeNullableSerializableElement(desc, 2, g0_2.a, endsAt);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || whatsappPhone != null) {
                output.encodeNullableSerializableElement(desc, 3, g0_2.a, whatsappPhone);
            }
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public BillingNoticeDto(int mask, String status, int daysLeft, String endsAt, String whatsappPhone) {
        // Bits 1, 2, 4 and 8 each mark one element as seen; a clear bit selects the default that
        // the encoder compares against.
        if ((mask & 1) == 0) {
            this.status = "ACTIVE";
        } else {
            this.status = status;
        }
        if ((mask & 2) == 0) {
            this.daysLeft = 0;
        } else {
            this.daysLeft = daysLeft;
        }
        if ((mask & 4) == 0) {
            this.endsAt = null;
        } else {
            this.endsAt = endsAt;
        }
        if ((mask & 8) == 0) {
            this.whatsappPhone = null;
        } else {
            this.whatsappPhone = whatsappPhone;
        }
        // Assigned after whatsappPhone is settled, so contactPhone matches it, including null;
        // both fields are final, so they can't diverge later.
        this.contactPhone = this.whatsappPhone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingNoticeDto)) {
            return false;
        }
        BillingNoticeDto billingNoticeDto = (BillingNoticeDto) obj;
        // contactPhone is left out of equality because the only constructor sets it from
        // whatsappPhone.
        if (!l_2.a(this.status, billingNoticeDto.status) || this.daysLeft != billingNoticeDto.daysLeft || !l_2.a(this.endsAt, billingNoticeDto.endsAt) || !l_2.a(this.whatsappPhone, billingNoticeDto.whatsappPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status is used without a null check, and each nullable string adds 0 when null before
        // the next multiply by 31.
        int b = g_2.a(this.daysLeft, this.status.hashCode() * 31, 31);
        String endsAt = this.endsAt;
        int result = (b + (endsAt == null ? 0 : endsAt.hashCode())) * 31;
        String whatsappPhone = this.whatsappPhone;
        return result + (whatsappPhone != null ? whatsappPhone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the four serialized fields; contactPhone is not shown.
        return "BillingNoticeDto(status=" + this.status + ", daysLeft=" + this.daysLeft + ", endsAt=" + this.endsAt + ", whatsappPhone=" + this.whatsappPhone + ")";
    }
}
