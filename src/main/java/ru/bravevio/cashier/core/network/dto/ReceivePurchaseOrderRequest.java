/*
 * Carries one required string, paymentSource, and converts it through kotlinx.serialization. Code
 * builds instances with the one-argument constructor, while deserialize goes through the mask
 * constructor, which refuses input that lacks the key. Because the field has no default, serialize
 * writes it unconditionally and never calls shouldEncodeElementDefault.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

@d_2
public final class ReceivePurchaseOrderRequest {
    public static final Companion Companion = new Companion();
    public final String paymentSource;

    /**
     * Bit 0 marks that paymentSource was read. If the key is absent, seenMask stays 0, 0 & 1 is 0,
     * and the check fails.
     */
    public ReceivePurchaseOrderRequest(int seenMask, String paymentSource) {
        // paymentSource is required
        if (1 != (seenMask & 1)) {
            T_2.f(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no instance
            // is built without paymentSource.
            throw null;
        }
        this.paymentSource = paymentSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReceivePurchaseOrderRequest)) return false;
        return l_2.a(this.paymentSource, ((ReceivePurchaseOrderRequest) obj).paymentSource);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode with no null test, relying on both constructors to have set
        // paymentSource.
        return this.paymentSource.hashCode();
    }

    @Override
    public final String toString() {
        return "ReceivePurchaseOrderRequest(paymentSource=" + this.paymentSource + ")";
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest", $serializer, 1);
            // The only element is flagged false, unlike the optional keys in the sibling DTOs,
            // which matches the required-bit check in the mask constructor.
            generatedDescriptor.l("paymentSource", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{g0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReceivePurchaseOrderRequest) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final ReceivePurchaseOrderRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String paymentSource = null;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // A result of -1 ends the loop, and any index other than 0 throws
                // UnknownFieldException. A repeated key just overwrites the string.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    paymentSource = composite.decodeStringElement(serialDescriptor, 0);
                    // Plain assignment is enough, since bit 0 is the only bit this class uses.
                    seenMask = 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ReceivePurchaseOrderRequest(seenMask, paymentSource);
        }

        public final void serialize(Encoder encoder, ReceivePurchaseOrderRequest value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The field is written on every call because no default exists for a decoder to fall
            // back on.
            composite.encodeStringElement(serialDescriptor, 0, value.paymentSource);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This constructor is for building a request in code. It skips seenMask entirely and passes
     * paymentSource through l_2.e before storing it, as serialize does with its arguments.
     */
    public ReceivePurchaseOrderRequest(String paymentSource) {
        l_2.e(paymentSource, "paymentSource");
        this.paymentSource = paymentSource;
    }
}
