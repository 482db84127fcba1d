/*
 * Represents an order line with a required dish id and quantity, plus an optional comment and an
 * optional list of SyncModifierReq. Its $serializer maps the fields to the wire names "dish_id",
 * "quantity", "comment" and "modifiers". It writes the two optional fields only when they are
 * non-null or the encoder asks for defaults. Reading walks the element indexes, records one bit
 * per field in seen and passes everything to the mask constructor. That constructor requires bits
 * 1 and 2 and sets any optional field whose bit is clear to null.
 */
package ru.bravevio.cashier.core.network.dto;

import M1.v_2;

import e3.T_2;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import hashing.MenuIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SyncItem {
    public static final Companion Companion = new Companion();
    /**
     * Only index 3, the modifiers list, needs a prebuilt serializer. The nulls keep the array
     * positions aligned with descriptor indexes, so elementSerializers[3] lines up with
     * "modifiers".
     */
    public static final KSerializer[] serializers = {null, null, null, new c_2(SyncModifierReq.$serializer.INSTANCE, 0)};
    public final String comment;
    public final String dishId;
    public final List modifiers;
    public final int quantity;

    @s2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.SyncItem", INSTANCE, 4);
            // true marks an element optional. Only "comment" and "modifiers" are optional, which
            // matches the constructor's required mask of 3 (dish_id is bit 1, quantity is bit 2).
            pluginGeneratedSerialDescriptor.addElement("dish_id", false);
            pluginGeneratedSerialDescriptor.addElement("quantity", false);
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("modifiers", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers;
            elementSerializers = SyncItem.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match descriptor indexes 0 to 3. The comment and modifiers
            // serializers are passed through v_2.R, unlike the two required ones.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, v_2.R(stringSerializer), v_2.R(elementSerializers[3])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final SyncItem deserialize(Decoder decoder) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            elementSerializers = SyncItem.serializers;
            String dishId = null;
            boolean reading = true;
            // quantity starts at 0, but it is kept only if bit 2 gets set. Otherwise the
            // constructor rejects the record, so 0 never silently stands in for a missing
            // quantity.
            int quantity = 0;
            int seen = 0;
            String comment = null;
            List list = null;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                // The nested checks dispatch on element index in whatever order the input
                // supplies. -1 ends the loop, and any index past 3 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Bit 8 is set even when the decoded list is null. An explicit
                                // null and an absent key therefore both end up as a null field.
                                list = (List) structure.decodeNullableSerializableElement(serialDescriptor, 3, elementSerializers[3], list);
                                seen |= 8;
                            } else {
                                comment = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, comment);
                                seen |= 4;
                            }
                        } else {
                            // Any int is accepted here. No range check is made, so zero or
                            // negative quantities pass through unchanged.
                            quantity = structure.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        dishId = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            structure.endStructure(serialDescriptor);
            return new SyncItem(seen, quantity, dishId, comment, list);
        }

        public final void serialize(Encoder encoder, SyncItem syncItem) {
            KSerializer[] elementSerializers;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncItem, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            elementSerializers = SyncItem.serializers;
            String dishId = syncItem.dishId;
            List modifiers = syncItem.modifiers;
            String comment = syncItem.comment;
            // Dish id and quantity are always written, since both are required.
            structure.encodeStringElement(serialDescriptor, 0, dishId);
            structure.encodeIntElement(serialDescriptor, 1, syncItem.quantity);
            // The comment is skipped when it is null, unless the encoder asks for default values.
            // A null comment is therefore left out rather than written as an explicit null.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || comment != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, comment);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || modifiers != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 3, elementSerializers[3], modifiers);
            }
            structure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public SyncItem(int seen, int quantity, String dishId, String comment, List modifiers) {
        // Example: seen = 7 gives 7 & 3 = 3, so the check passes. seen = 5 (dish_id and comment
        // only) gives 1, so the missing quantity is reported through T_2.f and the constructor
        // does not finish.
        if (3 != (seen & 3)) {
            T_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dishId = dishId;
        this.quantity = quantity;
        // A clear bit means the key never appeared, so the field falls back to null whatever the
        // local variable held.
        if ((seen & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((seen & 8) == 0) {
            this.modifiers = null;
        } else {
            this.modifiers = modifiers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncItem)) {
            return false;
        }
        SyncItem syncItem = (SyncItem) obj;
        if (!Intrinsics.areEqual(this.dishId, syncItem.dishId)) {
            return false;
        }
        if (this.quantity != syncItem.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, syncItem.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiers, syncItem.modifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from dishId with no null guard. It relies on dishId being set, as both
        // constructors do.
        int hashCode = this.dishId.hashCode() * 31;
        // quantity is folded in by passing it, the running value and the multiplier 31 to
        // MenuIds.combineHash. The comment and modifiers terms follow, each counting as 0 when
        // null. Example: with both null, the result is combined * 31 + 0.
        int combined = MenuIds.combineHash(this.quantity, hashCode, 31);
        String comment = this.comment;
        int withComment = (combined + (comment == null ? 0 : comment.hashCode())) * 31;
        List modifiers = this.modifiers;
        return withComment + (modifiers != null ? modifiers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SyncItem(dishId=" + this.dishId + ", quantity=" + this.quantity + ", comment=" + this.comment + ", modifiers=" + this.modifiers + ")";
    }

    /**
     * Direct constructor in which only dishId is null-checked. comment and modifiers may be null,
     * and the serializer then omits them.
     */
    public SyncItem(String dishId, int quantity, String comment, ArrayList modifiers) {
        Intrinsics.checkNotNullParameter(dishId, "dishId");
        this.dishId = dishId;
        this.quantity = quantity;
        this.comment = comment;
        this.modifiers = modifiers;
    }
}
