/*
 * Holds one purchase order as it travels over the network and converts it to and from
 * kotlinx.serialization's structured form. The nested $serializer reads elements by index into
 * locals, records in an int mask which ones arrived, and passes both to the mask constructor. That
 * constructor fills defaults for absent optional fields and then copies five fields into
 * single-letter aliases. Writing goes the other way: optional elements that still hold their
 * default are skipped unless the encoder asks for defaults. equals, hashCode and toString all
 * cover the seventeen declared properties but not the aliases.
 */
package ru.bravevio.cashier.core.network.dto;

import helpers.StringBuilderHelper;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import M1.CommonUtils;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.J_2;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.time.Instant;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

import serializers.InstantSerializer;

@d_2
public final class PurchaseOrderDto {

    /**
     * Static entry point whose serializer() hands back the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final String id;

    public final String status;
    /**
     * Falls back to 0 when the element is missing from the input. The serializer leaves it out of
     * the output when it is 0.
     */
    public final long totalCost;

    public final String comment;

    /**
     * Falls back to "ON_DELIVERY" when missing. That literal must stay equal to the one serialize
     * compares against, or a default value would be written out again.
     */
    public final String paymentTerms;

    public final Instant dueDate;
    /**
     * Same default rule as totalCost: 0 when missing, and omitted on output when 0.
     */
    public final long paidAmount;

    /**
     * Falls back to "UNPAID" when missing. The literal is repeated in serialize for the
     * omit-on-default check.
     */
    public final String debtStatus;

    public final Instant paidAt;

    public final String contactPhone;

    public final String deliveryAddress;

    public final String supplyId;

    public final Instant createdAt;

    public final Instant confirmedAt;

    public final Instant deliveredAt;

    /**
     * Raw List whose elements are read and written through the serializer held in slot 15 of
     * $childSerializers, built around PurchaseOrderItemDto's serializer.
     */
    public final List items;

    /**
     * Required element with no default. hashCode calls supplier.hashCode() without a null check,
     * so it relies on this being set.
     */
    public final PurchaseOrderSupplierDto supplier;

    /** The fields under the letters the screen holders read them by (status, supplyId, createdAt, items, supplier). */
    public final String b;
    /**
     * Each alias is set at the very end of the constructor from the already-defaulted field. So l
     * is null when supplyId was absent, and p holds the same default value as items. None of them
     * take part in equals, hashCode, toString or serialization.
     */
    public final String l;
    public final Instant m;
    public final List p;
    public final PurchaseOrderSupplierDto q;

    /**
     * One slot per descriptor element, 17 in all, indexed as in the descriptor. Only slot 15
     * (items) is filled. Both deserialize and serialize read slot 15 from here, so the element
     * serializer for items is defined in this one place.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new c_2(PurchaseOrderItemDto.$serializer.INSTANCE, 0), null};

    // Bit n of mask is set when property n was present in the input; 69635 covers the required ones.
    public PurchaseOrderDto(int mask, String id, String status, long totalCost, String comment, String paymentTerms, Instant dueDate, long paidAmount, String debtStatus, Instant paidAt, String contactPhone, String deliveryAddress, String supplyId, Instant createdAt, Instant confirmedAt, Instant deliveredAt, List items, PurchaseOrderSupplierDto supplier) {
        // Worked example: an input holding only id, status, createdAt and supplier gives mask
        // 1|2|4096|65536 = 69635, which passes. If status is missing, mask is 69633, and 69633 &
        // 69635 = 69633 ≠ 69635, so construction never gets past this branch.
        if (69635 != (mask & 69635)) {
            T_2.f(mask, 69635, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id and status need no per-field check, because the test above already required their
        // bits.
        this.id = id;
        this.status = status;
        // Each optional field tests its own bit (bit n = 1 << n, in descriptor order). A clear bit
        // means the element was absent, and the declared default is used instead of the zero or
        // null the decoder passed in.
        if ((mask & 4) == 0) {
            this.totalCost = 0;
        } else {
            this.totalCost = totalCost;
        }
        if ((mask & 8) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((mask & 16) == 0) {
            this.paymentTerms = "ON_DELIVERY";
        } else {
            this.paymentTerms = paymentTerms;
        }
        if ((mask & 32) == 0) {
            this.dueDate = null;
        } else {
            this.dueDate = dueDate;
        }
        if ((mask & 64) == 0) {
            this.paidAmount = 0;
        } else {
            this.paidAmount = paidAmount;
        }
        if ((mask & 128) == 0) {
            this.debtStatus = "UNPAID";
        } else {
            this.debtStatus = debtStatus;
        }
        if ((mask & 256) == 0) {
            this.paidAt = null;
        } else {
            this.paidAt = paidAt;
        }
        if ((mask & 512) == 0) {
            this.contactPhone = null;
        } else {
            this.contactPhone = contactPhone;
        }
        if ((mask & 1024) == 0) {
            this.deliveryAddress = null;
        } else {
            this.deliveryAddress = deliveryAddress;
        }
        if ((mask & 2048) == 0) {
            this.supplyId = null;
        } else {
            this.supplyId = supplyId;
        }
        // createdAt is bit 4096, part of the required set, so it is copied unconditionally like id
        // and status.
        this.createdAt = createdAt;
        if ((mask & 8192) == 0) {
            this.confirmedAt = null;
        } else {
            this.confirmedAt = confirmedAt;
        }
        if ((mask & 16384) == 0) {
            this.deliveredAt = null;
        } else {
            this.deliveredAt = deliveredAt;
        }
        // An absent items element gets v_2.d. That is the same value serialize compares items to,
        // so an untouched default is omitted again on output.
        if ((mask & 32768) == 0) {
            this.items = v_2.d;
        } else {
            this.items = items;
        }
        this.supplier = supplier;
        // Aliases are assigned last so they see the defaults applied above, not the raw
        // constructor arguments.
        this.b = this.status;
        this.l = this.supplyId;
        this.m = this.createdAt;
        this.p = this.items;
        this.q = this.supplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOrderDto)) {
            return false;
        }
        PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) obj;
        if (!l_2.a(this.id, purchaseOrderDto.id)) {
            return false;
        }
        if (!l_2.a(this.status, purchaseOrderDto.status)) {
            return false;
        }
        if (this.totalCost != purchaseOrderDto.totalCost) {
            return false;
        }
        if (!l_2.a(this.comment, purchaseOrderDto.comment)) {
            return false;
        }
        if (!l_2.a(this.paymentTerms, purchaseOrderDto.paymentTerms)) {
            return false;
        }
        if (!l_2.a(this.dueDate, purchaseOrderDto.dueDate)) {
            return false;
        }
        if (this.paidAmount != purchaseOrderDto.paidAmount) {
            return false;
        }
        if (!l_2.a(this.debtStatus, purchaseOrderDto.debtStatus)) {
            return false;
        }
        if (!l_2.a(this.paidAt, purchaseOrderDto.paidAt)) {
            return false;
        }
        if (!l_2.a(this.contactPhone, purchaseOrderDto.contactPhone)) {
            return false;
        }
        if (!l_2.a(this.deliveryAddress, purchaseOrderDto.deliveryAddress)) {
            return false;
        }
        if (!l_2.a(this.supplyId, purchaseOrderDto.supplyId)) {
            return false;
        }
        if (!l_2.a(this.createdAt, purchaseOrderDto.createdAt)) {
            return false;
        }
        if (!l_2.a(this.confirmedAt, purchaseOrderDto.confirmedAt)) {
            return false;
        }
        if (!l_2.a(this.deliveredAt, purchaseOrderDto.deliveredAt)) {
            return false;
        }
        if (!l_2.a(this.items, purchaseOrderDto.items)) {
            return false;
        }
        if (!l_2.a(this.supplier, purchaseOrderDto.supplier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the usual running style: take the hash so far, add the next field's
        // hash (0 for a null field), multiply by 31, in the same field order equals uses. id is
        // first and is not null-checked because it is a required element.
        int afterTotalCost = StringBuilderHelper.addLongHash(StringBuilderHelper.addStringHash(this.status, this.id.hashCode() * 31, 31), 31, this.totalCost);
        String comment = this.comment;
        int afterPaidAmount = StringBuilderHelper.addLongHash((StringBuilderHelper.addStringHash(this.paymentTerms, (afterTotalCost + (comment == null ? 0 : comment.hashCode())) * 31, 31) + (this.dueDate == null ? 0 : this.dueDate.hashCode())) * 31, 31, this.paidAmount);
        int afterDebtStatus = StringBuilderHelper.addStringHash(this.debtStatus, afterPaidAmount, 31);
        Instant paidAt = this.paidAt;
        int afterPaidAt = (afterDebtStatus + (paidAt == null ? 0 : paidAt.hashCode())) * 31;
        String contactPhone = this.contactPhone;
        int afterContactPhone = (afterPaidAt + (contactPhone == null ? 0 : contactPhone.hashCode())) * 31;
        String deliveryAddress = this.deliveryAddress;
        int afterDeliveryAddress = (afterContactPhone + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 31;
        String supplyId = this.supplyId;
        // supplyId may be null and gets the 0 fallback. createdAt is required and is hashed
        // directly.
        int afterCreatedAt = (this.createdAt.hashCode() + ((afterDeliveryAddress + (supplyId == null ? 0 : supplyId.hashCode())) * 31)) * 31;
        Instant confirmedAt = this.confirmedAt;
        int afterConfirmedAt = (afterCreatedAt + (confirmedAt == null ? 0 : confirmedAt.hashCode())) * 31;
        Instant deliveredAt = this.deliveredAt;
        // deliveredAt is folded in with a null fallback, then items via the helper, and supplier's
        // hash is added last without a null check.
        return this.supplier.hashCode() + StringBuilderHelper.addHash((afterConfirmedAt + (deliveredAt != null ? deliveredAt.hashCode() : 0)) * 31, 31, this.items);
    }

    @Override
    public final String toString() {
        // Produces "PurchaseOrderDto(id=…, status=…, …, supplier=…)" with every property in
        // declaration order. A null field passed to StringBuilder.append prints as "null".
        StringBuilder builder = StringBuilderHelper.newBuilder("PurchaseOrderDto(id=", this.id, ", status=", this.status, ", totalCost=");
        builder.append(this.totalCost);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", paymentTerms=");
        builder.append(this.paymentTerms);
        builder.append(", dueDate=");
        builder.append(this.dueDate);
        builder.append(", paidAmount=");
        builder.append(this.paidAmount);
        builder.append(", debtStatus=");
        builder.append(this.debtStatus);
        builder.append(", paidAt=");
        builder.append(this.paidAt);
        builder.append(", contactPhone=");
        StringBuilderHelper.appendAll(builder, this.contactPhone, ", deliveryAddress=", this.deliveryAddress, ", supplyId=");
        builder.append(this.supplyId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", confirmedAt=");
        builder.append(this.confirmedAt);
        builder.append(", deliveredAt=");
        builder.append(this.deliveredAt);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", supplier=");
        builder.append(this.supplier);
        builder.append(")");
        return builder.toString();
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The 17 passed here is the element count, and it must match the number of names added
            // below and the size of $childSerializers.
            V_2 serialDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PurchaseOrderDto", $serializer, 17);
            // The order of these names fixes the element indices that deserialize switches on and
            // serialize writes. The false flag goes to exactly id, status, createdAt and supplier,
            // the elements whose bits make up 69635.
            serialDescriptor.l("id", false);
            serialDescriptor.l("status", false);
            serialDescriptor.l("totalCost", true);
            serialDescriptor.l("comment", true);
            serialDescriptor.l("paymentTerms", true);
            serialDescriptor.l("dueDate", true);
            serialDescriptor.l("paidAmount", true);
            serialDescriptor.l("debtStatus", true);
            serialDescriptor.l("paidAt", true);
            serialDescriptor.l("contactPhone", true);
            serialDescriptor.l("deliveryAddress", true);
            serialDescriptor.l("supplyId", true);
            serialDescriptor.l("createdAt", false);
            serialDescriptor.l("confirmedAt", true);
            serialDescriptor.l("deliveredAt", true);
            serialDescriptor.l("items", true);
            serialDescriptor.l("supplier", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = PurchaseOrderDto.$childSerializers;
            g0_2 stringSerializer = g0_2.a;
            KSerializer nullableComment = CommonUtils.nullable(stringSerializer);
            KSerializer nullableDueDate = CommonUtils.nullable(InstantSerializer.INSTANCE);
            return new KSerializer[]{stringSerializer, stringSerializer, J_2.a, nullableComment, stringSerializer, nullableDueDate, J_2.a, stringSerializer, CommonUtils.nullable(InstantSerializer.INSTANCE), CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer), InstantSerializer.INSTANCE, CommonUtils.nullable(InstantSerializer.INSTANCE), CommonUtils.nullable(InstantSerializer.INSTANCE), $childSerializers[15], PurchaseOrderSupplierDto.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PurchaseOrderDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PurchaseOrderDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = INSTANCE.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] $childSerializers = PurchaseOrderDto.$childSerializers;
            String id = null;
            String status = null;
            long totalCost = 0;
            String comment = null;
            String paymentTerms = null;
            Instant dueDate = null;
            long paidAmount = 0;
            String debtStatus = null;
            Instant paidAt = null;
            String contactPhone = null;
            String deliveryAddress = null;
            String supplyId = null;
            Instant createdAt = null;
            Instant confirmedAt = null;
            Instant deliveredAt = null;
            List items = null;
            PurchaseOrderSupplierDto supplier = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Elements can arrive in any order. -1 ends the loop, and each index from 0 to 16
                // sets the matching bit. If a key repeats, the later value overwrites the earlier
                // one and the bit is simply set again.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        status = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        totalCost = composite.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value for the nullable
                        // decode, so repeated elements see what was read before.
                        comment = (String) composite.decodeNullableSerializableElement(desc, 3, g0_2.a, comment);
                        mask |= 8;
                        break;
                    case 4:
                        paymentTerms = composite.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        dueDate = (Instant) composite.decodeNullableSerializableElement(desc, 5, InstantSerializer.INSTANCE, dueDate);
                        mask |= 32;
                        break;
                    case 6:
                        paidAmount = composite.decodeLongElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        debtStatus = composite.decodeStringElement(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        paidAt = (Instant) composite.decodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, paidAt);
                        mask |= 256;
                        break;
                    case 9:
                        contactPhone = (String) composite.decodeNullableSerializableElement(desc, 9, g0_2.a, contactPhone);
                        mask |= 512;
                        break;
                    case 10:
                        deliveryAddress = (String) composite.decodeNullableSerializableElement(desc, 10, g0_2.a, deliveryAddress);
                        mask |= 1024;
                        break;
                    case 11:
                        supplyId = (String) composite.decodeNullableSerializableElement(desc, 11, g0_2.a, supplyId);
                        mask |= 2048;
                        break;
                    case 12:
                        // createdAt uses the non-nullable decode, matching the plain
                        // InstantSerializer in childSerializers.
                        createdAt = (Instant) composite.decodeSerializableElement(desc, 12, InstantSerializer.INSTANCE, createdAt);
                        mask |= 4096;
                        break;
                    case 13:
                        confirmedAt = (Instant) composite.decodeNullableSerializableElement(desc, 13, InstantSerializer.INSTANCE, confirmedAt);
                        mask |= 8192;
                        break;
                    case 14:
                        deliveredAt = (Instant) composite.decodeNullableSerializableElement(desc, 14, InstantSerializer.INSTANCE, deliveredAt);
                        mask |= 16384;
                        break;
                    case 15:
                        items = (List) composite.decodeSerializableElement(desc, 15, $childSerializers[15], items);
                        mask |= 32768;
                        break;
                    case 16:
                        supplier = (PurchaseOrderSupplierDto) composite.decodeSerializableElement(desc, 16, PurchaseOrderSupplierDto.$serializer.INSTANCE, supplier);
                        mask |= 65536;
                        break;
                    default:
                        // Any index outside 0 to 16 aborts decoding with UnknownFieldException
                        // instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs its required-field check, so a
            // missing field is reported only after all input has been consumed.
            composite.endStructure(desc);
            return new PurchaseOrderDto(mask, id, status, totalCost, comment, paymentTerms, dueDate, paidAmount, debtStatus, paidAt, contactPhone, deliveryAddress, supplyId, createdAt, confirmedAt, deliveredAt, items, supplier);
        }

        /**
         * Writes id, status, createdAt and supplier unconditionally. Every other element is
         * written only when the encoder wants defaults or the value differs from the default the
         * constructor would fill in, so decoding the output gives back an equal object.
         */
        public final void serialize(Encoder encoder, PurchaseOrderDto purchaseOrderDto) {
            l_2.e(encoder, "encoder");
            l_2.e(purchaseOrderDto, "value");
            // These three are read into locals once and reused in both the condition and the write
            // below.
            List items = purchaseOrderDto.items;
            Instant deliveredAt = purchaseOrderDto.deliveredAt;
            Instant confirmedAt = purchaseOrderDto.confirmedAt;
            SerialDescriptor desc = INSTANCE.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            KSerializer[] $childSerializers = PurchaseOrderDto.$childSerializers;
            composite.encodeStringElement(desc, 0, purchaseOrderDto.id);
            composite.encodeStringElement(desc, 1, purchaseOrderDto.status);
            // Example: with totalCost 0 and defaults not requested, element 2 is left out. Reading
            // it back clears bit 4, and the constructor sets 0 again.
            if (composite.shouldEncodeElementDefault(desc, 2) || purchaseOrderDto.totalCost != 0) {
                composite.encodeLongElement(desc, 2, purchaseOrderDto.totalCost);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || purchaseOrderDto.comment != null) {
                composite.encodeNullableSerializableElement(desc, 3, g0_2.a, purchaseOrderDto.comment);
            }
            // Compares against the same literal the constructor uses as the default, so
            // "ON_DELIVERY" is omitted and any other terms are written.
            if (composite.shouldEncodeElementDefault(desc, 4) || !l_2.a(purchaseOrderDto.paymentTerms, "ON_DELIVERY")) {
                composite.encodeStringElement(desc, 4, purchaseOrderDto.paymentTerms);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || purchaseOrderDto.dueDate != null) {
                composite.encodeNullableSerializableElement(desc, 5, InstantSerializer.INSTANCE, purchaseOrderDto.dueDate);
            }
            if (composite.shouldEncodeElementDefault(desc, 6) || purchaseOrderDto.paidAmount != 0) {
                composite.encodeLongElement(desc, 6, purchaseOrderDto.paidAmount);
            }
            // Same rule for debtStatus with "UNPAID". A changed default literal must be updated
            // here and in the constructor together.
            if (composite.shouldEncodeElementDefault(desc, 7) || !l_2.a(purchaseOrderDto.debtStatus, "UNPAID")) {
                composite.encodeStringElement(desc, 7, purchaseOrderDto.debtStatus);
            }
            if (composite.shouldEncodeElementDefault(desc, 8) || purchaseOrderDto.paidAt != null) {
                composite.encodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, purchaseOrderDto.paidAt);
            }
            if (composite.shouldEncodeElementDefault(desc, 9) || purchaseOrderDto.contactPhone != null) {
                composite.encodeNullableSerializableElement(desc, 9, g0_2.a, purchaseOrderDto.contactPhone);
            }
            if (composite.shouldEncodeElementDefault(desc, 10) || purchaseOrderDto.deliveryAddress != null) {
                composite.encodeNullableSerializableElement(desc, 10, g0_2.a, purchaseOrderDto.deliveryAddress);
            }
            if (composite.shouldEncodeElementDefault(desc, 11) || purchaseOrderDto.supplyId != null) {
                composite.encodeNullableSerializableElement(desc, 11, g0_2.a, purchaseOrderDto.supplyId);
            }
            composite.encodeSerializableElement(desc, 12, InstantSerializer.INSTANCE, purchaseOrderDto.createdAt);
            if (composite.shouldEncodeElementDefault(desc, 13) || confirmedAt != null) {
                composite.encodeNullableSerializableElement(desc, 13, InstantSerializer.INSTANCE, confirmedAt);
            }
            if (composite.shouldEncodeElementDefault(desc, 14) || deliveredAt != null) {
                composite.encodeNullableSerializableElement(desc, 14, InstantSerializer.INSTANCE, deliveredAt);
            }
            // Compares items to v_2.d, the value the constructor gives when items is absent.
            if (composite.shouldEncodeElementDefault(desc, 15) || !l_2.a(items, v_2.d)) {
                composite.encodeSerializableElement(desc, 15, $childSerializers[15], items);
            }
            // supplier is required, so it is written without any default check, after all optional
            // elements, to keep descriptor order.
            composite.encodeSerializableElement(desc, 16, PurchaseOrderSupplierDto.$serializer.INSTANCE, purchaseOrderDto.supplier);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer, the same object the static INSTANCE field holds.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
