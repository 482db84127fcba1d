/*
 * Wraps the list of purchase orders in a response and converts it through kotlinx.serialization.
 * Its single element, results, uses the list serializer held in the static serializers array,
 * which childSerializers, deserialize and serialize all read at index 0. When results is absent,
 * the mask constructor substitutes v_2.d, and serialize omits a list equal to that same value. The
 * two sides must therefore keep using one default.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

@d_2
public final class PurchaseOrdersResponse {
    public static final Companion Companion;
    /**
     * Created once at class load, so element 0 always uses this same list serializer built over
     * the PurchaseOrderDto serializer.
     */
    public static final KSerializer[] serializers = {new c_2(PurchaseOrderDto.$serializer.INSTANCE, 0)};
    public final List results;

    static {
        Companion companion = new Companion();
        Companion = companion;
    }

    /**
     * Only bit 0 matters. When the results key is absent, the field becomes v_2.d rather than
     * null, so hashCode and toString can use it directly.
     */
    public PurchaseOrdersResponse(int seenMask, List results) {
        // results defaults to an empty list when absent
        if ((seenMask & 1) == 0) {
            this.results = v_2.d;
        } else {
            this.results = results;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseOrdersResponse)) return false;
        return l_2.a(this.results, ((PurchaseOrdersResponse) obj).results);
    }

    @Override
    public final int hashCode() {
        // The hash is delegated entirely to the list, so equal lists give equal responses and
        // equal hashes.
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseOrdersResponse(results=" + this.results + ")";
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PurchaseOrdersResponse", $serializer, 1);
            generatedDescriptor.l("results", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The single slot reuses the shared static entry, keeping it identical to the one used
            // for reading and writing.
            return new KSerializer[]{PurchaseOrdersResponse.serializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PurchaseOrdersResponse) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PurchaseOrdersResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = PurchaseOrdersResponse.serializers;
            List list = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // A result of -1 ends the loop, and any index other than 0 throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // If results appears twice, the earlier list is passed in as the previous
                    // value. Setting seenMask to 1, rather than OR-ing it, is enough with one
                    // element.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seenMask = 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // If the key never appeared, seenMask stays 0 and list stays null, and the constructor
            // swaps in the default.
            return new PurchaseOrdersResponse(seenMask, list);
        }

        public final void serialize(Encoder encoder, PurchaseOrdersResponse value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            List results = value.results;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = PurchaseOrdersResponse.serializers;
            // the list is written only when forced or not the empty default
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !l_2.a(results, v_2.d)) {
                composite.encodeSerializableElement(serialDescriptor, 0, serializers[0], results);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
