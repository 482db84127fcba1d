/*
 * Request body for cancelling an order, holding an optional list of item changes and an optional
 * onlyUnpaid flag; both are nullable and both are left out of the output when null. The nested
 * $serializer decodes into a bit mask, passes it to the mask-taking constructor, and encodes each
 * element only when it is non-null or the format asks for defaults. The list's serializer sits in
 * the static itemChangesSerializers array, which childSerializers, deserialize and serialize all
 * share. The one-argument constructor is the direct way to build a request and sets onlyUnpaid to
 * TRUE.
 */
package ru.bravevio.cashier.core.network.dto;

import J2.l_2;

import X3.x_2;

import d3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;
import h3.V_2;
import h3.c_2;
import h3.f;
import h3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@d_2
public final class CancelOrderRequest {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slot 0 wraps ItemChangeReq's serializer for the itemChanges
     * list, and slot 1 is null because onlyUnpaid's serializer is referenced directly.
     */
    public static final KSerializer[] itemChangesSerializers = {new c_2(ItemChangeReq.$serializer.INSTANCE, 0), null};
    /**
     * A raw List; its element type is fixed only by the serializer in slot 0 of
     * itemChangesSerializers.
     */
    public final List itemChanges;
    /**
     * A Boolean object, so null can mean the key was absent, and the encoder then omits it.
     */
    public final Boolean onlyUnpaid;

    @v2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Indices 0 and 1 follow this order; the keys are snake_case on the wire while the
            // fields are camelCase.
            V_2 builder = new V_2("ru.bravevio.cashier.core.network.dto.CancelOrderRequest", $serializer, 2);
            builder.l("item_changes", true);
            builder.l("only_unpaid", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 is read from the shared array so the list serializer matches the one
            // deserialize and serialize use; both entries pass through x_2.r, matching the
            // nullable element calls.
            return new KSerializer[]{x_2.r(CancelOrderRequest.itemChangesSerializers[0]), x_2.r(f.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CancelOrderRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final CancelOrderRequest deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = CancelOrderRequest.itemChangesSerializers;
            List list = null;
            boolean reading = true;
            int mask = 0;
            Boolean onlyUnpaid = null;
            while (reading) {
                // -1 ends decoding; indices other than 0 and 1 throw UnknownFieldException.
                int l = input.decodeElementIndex(desc);
                if (l == -1) {
                    reading = false;
                } else if (l == 0) {
                    // An explicit null for item_changes still sets bit 1, but the field ends up
                    // null either way, the same as with an absent key.
                    list = (List) input.decodeNullableSerializableElement(desc, 0, serializers[0], list);
                    mask |= 1;
                } else if (l == 1) {
                    onlyUnpaid = (Boolean) input.decodeNullableSerializableElement(desc, 1, f.a, onlyUnpaid);
                    mask |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(l);
                }
            }
            input.endStructure(desc);
            // No bit is required, so an empty object decodes to a request with both fields null.
            return new CancelOrderRequest(mask, list, onlyUnpaid);
        }

        public final void serialize(Encoder encoder, CancelOrderRequest cancelOrderRequest) {
            l_2.e(encoder, "encoder");
            l_2.e(cancelOrderRequest, "value");
            Boolean onlyUnpaid = cancelOrderRequest.onlyUnpaid;
            List list = cancelOrderRequest.itemChanges;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = CancelOrderRequest.itemChangesSerializers;
            // A null list is dropped unless the format encodes defaults; an empty list is non-null
            // and is written.
            if (output.shouldEncodeElementDefault(desc, 0) || list != null) {
                output.encodeNullableSerializableElement(desc, 0, serializers[0], list);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || onlyUnpaid != null) {
                output.encodeNullableSerializableElement(desc, 1, f.a, onlyUnpaid);
            }
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used on the decode path; each clear bit gives null.
     */
    public CancelOrderRequest(int mask, List list, Boolean onlyUnpaid) {
        if ((mask & 1) == 0) {
            this.itemChanges = null;
        } else {
            this.itemChanges = list;
        }
        if ((mask & 2) == 0) {
            this.onlyUnpaid = null;
        } else {
            this.onlyUnpaid = onlyUnpaid;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelOrderRequest)) {
            return false;
        }
        CancelOrderRequest cancelOrderRequest = (CancelOrderRequest) obj;
        if (!l_2.a(this.itemChanges, cancelOrderRequest.itemChanges)) {
            return false;
        }
        return l_2.a(this.onlyUnpaid, cancelOrderRequest.onlyUnpaid);
    }

    @Override
    public final int hashCode() {
        List list = this.itemChanges;
        int result = (list == null ? 0 : list.hashCode()) * 31;
        Boolean onlyUnpaid = this.onlyUnpaid;
        return result + (onlyUnpaid != null ? onlyUnpaid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CancelOrderRequest(itemChanges=" + this.itemChanges + ", onlyUnpaid=" + this.onlyUnpaid + ")";
    }

    /**
     * Example: new CancelOrderRequest(changes) encodes item_changes plus only_unpaid true, since
     * TRUE is non-null; a null list is stored as given and left out of the output.
     */
    public CancelOrderRequest(List list) {
        Boolean onlyUnpaid = Boolean.TRUE;
        this.itemChanges = list;
        this.onlyUnpaid = onlyUnpaid;
    }
}
