/*
 * Holds the parameters of one fiscal payment and converts them to and from a kotlinx.serialization
 * structure: a required method, a whole-number discountPercent and the optional strings cash,
 * card, transfer, qrcode and received. When decoding, the nested $serializer records in a bit mask
 * which of the seven elements appeared. It passes that mask to the eight-argument constructor,
 * which requires method and fills in 0 or null for any other absent element. When encoding, it
 * always writes method and leaves out each other field that still holds its default, unless the
 * format asks for defaults. Companion.serializer() returns the single serializer instance.
 */
package ru.bravevio.cashier.features.payment;

import A.k0_2;

import kotlin.jvm.internal.Intrinsics;

import X3.x_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import h3.T_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import k.r;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.g_2;

import v2.c_2;

/**
 * A value type with field-by-field equality. The amounts are carried as strings, so no numeric
 * parsing or rounding happens here.
 */
@Serializable
public final class FiscalPayParams {
    public static final Companion Companion = new Companion();
    public final String method;
    /**
     * 0 serves both as the value used when the element is absent on read and as the value the
     * encoder omits.
     */
    public final int discountPercent;
    /**
     * cash through received may be null. null is both their decoded default and the value the
     * encoder leaves out.
     */
    public final String cash;
    public final String card;
    public final String transfer;
    public final String qrcode;
    public final String received;

    /**
     * Direct constructor. It does no checks and stores every argument as given, including a null
     * method, which the decoding constructor would not accept.
     */
    public FiscalPayParams(int discountPercent, String method, String cash, String card, String transfer, String qrcode, String received) {
        this.method = method;
        this.discountPercent = discountPercent;
        this.cash = cash;
        this.card = card;
        this.transfer = transfer;
        this.qrcode = qrcode;
        this.received = received;
    }

    /**
     * Compares all seven fields in declaration order. Strings are compared with
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiscalPayParams)) {
            return false;
        }
        FiscalPayParams t = (FiscalPayParams) obj;
        if (!Intrinsics.areEqual(this.method, t.method)) {
            return false;
        }
        if (this.discountPercent != t.discountPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cash, t.cash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.card, t.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transfer, t.transfer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrcode, t.qrcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.received, t.received)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. A null
        // string adds 0, so objects that are equal under equals get equal hashes.
        int hashCode = this.method.hashCode() * 31;
        int result = g_2.a(this.discountPercent, hashCode, 31);
        String str = this.cash;
        int hashCode2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.card;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transfer;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.qrcode;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.received;
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        // Produces FiscalPayParams(method=..., discountPercent=..., cash=..., ...) with the fields
        // in declaration order.
        StringBuilder sb = new StringBuilder("FiscalPayParams(method=");
        sb.append(this.method);
        sb.append(", discountPercent=");
        sb.append(this.discountPercent);
        sb.append(", cash=");
        r.p(sb, this.cash, ", card=", this.card, ", transfer=");
        r.p(sb, this.transfer, ", qrcode=", this.qrcode, ", received=");
        return k0_2.o(sb, this.received, ")");
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Seven elements, whose order gives both the decoding index 0 to 6 and the mask bits
            // 1, 2, 4 and so on up to 64. Only method is added with isOptional false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.payment.FiscalPayParams", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("method", false);
            pluginGeneratedSerialDescriptor.addElement("discountPercent", true);
            pluginGeneratedSerialDescriptor.addElement("cash", true);
            pluginGeneratedSerialDescriptor.addElement("card", true);
            pluginGeneratedSerialDescriptor.addElement("transfer", true);
            pluginGeneratedSerialDescriptor.addElement("qrcode", true);
            pluginGeneratedSerialDescriptor.addElement("received", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor. String is used for method and Int for
            // discountPercent, followed by one entry for each of the five optional strings, built
            // with x_2.r.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer), x_2.r(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. It casts and forwards to the typed
            // serialize below.
            serialize(encoder, (FiscalPayParams) value);
        }

        @Override
        public final FiscalPayParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            String method = null;
            String cash = null;
            String card = null;
            String transfer = null;
            String qrcode = null;
            String received = null;
            // These are placeholders only. The constructor chooses the defaults from the mask, not
            // from these values.
            int discountPercent = 0;
            int i = 0;
            boolean zDecodeSequentially = true;
            while (zDecodeSequentially) {
                // The format may deliver elements in any order, and -1 ends the structure. Each
                // case ORs in its bit. For example, input containing only method and card ends
                // with i = 1 | 8 = 9.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        zDecodeSequentially = false;
                        break;
                    case 0:
                        method = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        discountPercent = compositeDecoderBeginStructure.decodeIntElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The previously decoded value is passed as the old value, which matters
                        // only if the element appears twice.
                        cash = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cash);
                        i |= 4;
                        break;
                    case 3:
                        card = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, card);
                        i |= 8;
                        break;
                    case 4:
                        transfer = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, transfer);
                        i |= 16;
                        break;
                    case 5:
                        qrcode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, qrcode);
                        i |= 32;
                        break;
                    case 6:
                        received = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, received);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 fails decoding instead of being skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // The structure is closed before the object is built, so a decoding failure never
            // produces a partly filled instance.
            compositeDecoderBeginStructure.endStructure(descriptor);
            // With i = 9 from the example above, discountPercent becomes 0 and cash, transfer,
            // qrcode and received become null, while method and card keep their decoded values.
            return new FiscalPayParams(i, method, discountPercent, cash, card, transfer, qrcode, received);
        }

        public final void serialize(Encoder encoder, FiscalPayParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            String method = value.method;
            // method is always written, matching its required status on read.
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 0, method);
            // Each optional field is written if the encoder asks for defaults or if the value
            // differs from its default. By default, then, a 0 discount or a null string is left
            // out, and on reading it comes back as the same value.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1) || value.discountPercent != 0) {
                compositeEncoderBeginStructure.encodeIntElement(descriptor, 1, value.discountPercent);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 2) || value.cash != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.cash);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 3) || value.card != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.card);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 4) || value.transfer != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.transfer);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 5) || value.qrcode != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.qrcode);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 6) || value.received != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.received);
            }
            // The structure is closed after the last optional field, whether or not any optional
            // fields were written.
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than creating a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor. seen1 holds one bit per element, from 1 for method up to 64 for
     * received.
     */
    public FiscalPayParams(int seen1, String method, int discountPercent, String cash, String card, String transfer, String qrcode, String received) {
        // If bit 1 is missing, construction does not complete. T_2.f is called, and if it returns,
        // the throw null that follows raises a NullPointerException.
        if ((seen1 & 1) == 0) {
            T_2.f(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.method = method;
        // Absent elements get exactly the defaults that the encoder skips: 0 for discountPercent
        // and null for each string.
        if ((seen1 & 2) == 0) {
            this.discountPercent = 0;
        } else {
            this.discountPercent = discountPercent;
        }
        if ((seen1 & 4) == 0) {
            this.cash = null;
        } else {
            this.cash = cash;
        }
        if ((seen1 & 8) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
        if ((seen1 & 16) == 0) {
            this.transfer = null;
        } else {
            this.transfer = transfer;
        }
        if ((seen1 & 32) == 0) {
            this.qrcode = null;
        } else {
            this.qrcode = qrcode;
        }
        if ((seen1 & 64) == 0) {
            this.received = null;
        } else {
            this.received = received;
        }
    }
}
