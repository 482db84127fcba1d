/*
 * Describes one purchase-order line and converts it to and from a structured format through
 * kotlinx.serialization. Decoding goes through $serializer.deserialize, which sets bit i of
 * seenMask for each element index i it reads and passes the raw values to the mask constructor.
 * That constructor rejects input missing either required key and fills defaults for the optional
 * ones. Encoding runs the other way and leaves out optional keys whose value matches those
 * defaults, so decoding the output puts the same values back. The descriptor, childSerializers and
 * both element loops must all use the same index order, 0 to 7.
 */
package ru.bravevio.cashier.core.network.dto;

import helpers.StringBuilderHelper;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.J_2;
import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.q_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import common.MenuIds;

import s2.c_2;

@d_2
public final class PurchaseOrderItemDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String productId;
    public final String name;
    public final String unit;
    public final long price;
    public final int vatRate;
    public final double quantity;
    public final long lineTotal;

    /** The fields under the letters the screen holders read them by (name, unit, price, quantity, lineTotal). */
    public final String c;
    public final String d;
    public final long e;
    public final double g;
    public final long h;

    /**
     * Bit i of seenMask marks element i as read: id 1, productId 2, name 4, unit 8, price 16,
     * vatRate 32, quantity 64, lineTotal 128. When a bit is clear, the matching argument is
     * ignored and a default is used, so the placeholders that deserialize starts its locals with
     * never reach the object.
     */
    public PurchaseOrderItemDto(int seenMask, String id, String productId, String name, String unit, long price, int vatRate, double quantity, long lineTotal) {
        // id and name are required
        if (5 != (seenMask & 5)) {
            T_2.f(seenMask, 5, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so this
            // constructor can never finish with a required key missing.
            throw null;
        }
        this.id = id;
        // Each optional field tests its own bit, not its value. An explicit null productId on the
        // wire and an absent key therefore both end up null, and the object cannot tell them apart
        // afterwards.
        if ((seenMask & 2) == 0) {
            this.productId = null;
        } else {
            this.productId = productId;
        }
        this.name = name;
        if ((seenMask & 8) == 0) {
            // These defaults must stay in step with the comparisons in serialize, which omit a
            // field that equals its default. If one side changes without the other, an omitted
            // field decodes to a different value than was encoded.
            this.unit = "шт";
        } else {
            this.unit = unit;
        }
        if ((seenMask & 16) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seenMask & 32) == 0) {
            this.vatRate = 0;
        } else {
            this.vatRate = vatRate;
        }
        if ((seenMask & 64) == 0) {
            this.quantity = 0.0d;
        } else {
            this.quantity = quantity;
        }
        if ((seenMask & 128) == 0) {
            this.lineTotal = 0L;
        } else {
            this.lineTotal = lineTotal;
        }
        // The letter fields are copied only after the defaults are applied, so they mirror the
        // final values. For example, a missing unit leaves both unit and d holding "шт".
        this.c = this.name;
        this.d = this.unit;
        this.e = this.price;
        this.g = this.quantity;
        this.h = this.lineTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the eight wire fields are compared. The letter copies are left out because the
        // constructor sets each one from its source field and both are final.
        if (this == obj) return true;
        if (!(obj instanceof PurchaseOrderItemDto)) return false;
        PurchaseOrderItemDto purchaseOrderItemDto = (PurchaseOrderItemDto) obj;
        if (!l_2.a(this.id, purchaseOrderItemDto.id)) return false;
        if (!l_2.a(this.productId, purchaseOrderItemDto.productId)) return false;
        if (!l_2.a(this.name, purchaseOrderItemDto.name)) return false;
        if (!l_2.a(this.unit, purchaseOrderItemDto.unit)) return false;
        if (this.price != purchaseOrderItemDto.price) return false;
        if (this.vatRate != purchaseOrderItemDto.vatRate) return false;
        // Double.compare is used instead of != so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.quantity, purchaseOrderItemDto.quantity) != 0) return false;
        return this.lineTotal == purchaseOrderItemDto.lineTotal;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the 31 multiplier in the same order equals compares them. A null
        // productId adds 0, and the letter copies are left out, as in equals.
        int hashCode = this.id.hashCode() * 31;
        String productId = this.productId;
        return Long.hashCode(this.lineTotal) + ((Double.hashCode(this.quantity) + MenuIds.combineInt(this.vatRate, StringBuilderHelper.combineLong(StringBuilderHelper.combineString(this.unit, StringBuilderHelper.combineString(this.name, (hashCode + (productId == null ? 0 : productId.hashCode())) * 31, 31), 31), 31, this.price), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PurchaseOrderItemDto(id=");
        sb.append(this.id);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", name=");
        StringBuilderHelper.appendParts(sb, this.name, ", unit=", this.unit, ", price=");
        sb.append(this.price);
        sb.append(", vatRate=");
        sb.append(this.vatRate);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", lineTotal=");
        sb.append(this.lineTotal);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Names are registered in index order, with 8 as the element count, and only id and
            // name are flagged false, the same two the mask constructor requires. If this order is
            // changed without changing childSerializers, deserialize and serialize to match, keys
            // get paired with the wrong values.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto", $serializer, 8);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("productId", true);
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("unit", true);
            generatedDescriptor.l("price", true);
            generatedDescriptor.l("vatRate", true);
            generatedDescriptor.l("quantity", true);
            generatedDescriptor.l("lineTotal", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g0_2 stringSerializer = g0_2.a;
            KSerializer nullable = v_2.R(stringSerializer);
            // Slot i serves element i. Slots 4 and 7 (price and lineTotal) share one entry, as
            // both are longs, and slot 1 wraps the string entry to match the nullable read of
            // productId.
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = stringSerializer;
            serializers[1] = nullable;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = J_2.a;
            serializers[5] = D_2.a;
            serializers[6] = q_2.a;
            serializers[7] = J_2.a;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This untyped overload only casts and delegates, so a value of another type fails
            // with ClassCastException.
            serialize(encoder, (PurchaseOrderItemDto) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PurchaseOrderItemDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Every local starts as a placeholder. The bits set in seenMask alone decide which of
            // them the constructor keeps.
            int seenMask = 0;
            String id = null;
            String productId = null;
            String name = null;
            String unit = null;
            long price = 0;
            int vatRate = 0;
            double quantity = 0.0d;
            long lineTotal = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 once the input has no more keys. Keys may arrive
                // in any order, and a key that appears twice overwrites its earlier value while
                // its bit stays set.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current productId is passed as the previous value, so a repeated key
                        // hands the earlier result back to the decoder.
                        productId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, g0_2.a, productId);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        unit = composite.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        price = composite.decodeLongElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        vatRate = composite.decodeIntElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        quantity = composite.decodeDoubleElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        lineTotal = composite.decodeLongElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 stops decoding here, before the constructor
                        // runs.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required keys are only detected inside this constructor, after endStructure
            // has already run.
            return new PurchaseOrderItemDto(seenMask, id, productId, name, unit, price, vatRate, quantity, lineTotal);
        }

        /**
         * id and name are written unconditionally. Each optional element is written only if
         * shouldEncodeElementDefault asks for it or its value differs from the constructor
         * default.
         */
        public final void serialize(Encoder encoder, PurchaseOrderItemDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            // optional fields are written only when forced or different from their defaults
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.productId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, g0_2.a, value.productId);
            }
            composite.encodeStringElement(serialDescriptor, 2, value.name);
            // The test is against the same literal the constructor fills in when the key is
            // absent. A unit of "kg" is written, while "шт" is dropped and restored on decode.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !l_2.a(value.unit, "шт")) {
                composite.encodeStringElement(serialDescriptor, 3, value.unit);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.price != 0L) {
                composite.encodeLongElement(serialDescriptor, 4, value.price);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value.vatRate != 0) {
                composite.encodeIntElement(serialDescriptor, 5, value.vatRate);
            }
            // Double.compare treats -0.0 as different from 0.0, so a quantity of -0.0 is written
            // while 0.0 is omitted.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || Double.compare(value.quantity, 0.0) != 0) {
                composite.encodeDoubleElement(serialDescriptor, 6, value.quantity);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.lineTotal != 0L) {
                composite.encodeLongElement(serialDescriptor, 7, value.lineTotal);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
