/*
 * Represents a modifier line with an optional id, a required name and an optional price held as a
 * boxed Double. $serializer writes them as "id", "name" and "price", emitting id and price only
 * when non-null or when defaults are requested. Reading records one bit per field. The mask
 * constructor insists only on the name bit (2) and sets id and price to null when their keys were
 * absent. SyncItem uses this class's serializer for its modifiers list.
 */
package ru.bravevio.cashier.core.network.dto;

import M1.v_2;

import e3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import helpers.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import s2.c_2;

@Serializable
public final class SyncModifierReq {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    /**
     * Boxed, so a missing price is null rather than 0.0.
     */
    public final Double price;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.SyncModifierReq", INSTANCE, 3);
            // Unlike SyncItem, the first element here is optional and the second is required, so
            // the required mask is 2, not 1.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Elements are in the order id, name, price. Only name uses the plain string
            // serializer; the other two go through v_2.R.
            return new KSerializer[]{v_2.R(stringSerializer), stringSerializer, v_2.R(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncModifierReq) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final SyncModifierReq deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String id = null;
            String name = null;
            // The locals start as null and stay null for keys that never arrive. The constructor
            // also sets them to null based on the mask.
            Double price = null;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // No range or sign check is made on the decoded price, and an explicit
                            // null still sets bit 4.
                            price = (Double) structure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, price);
                            seen |= 4;
                        } else {
                            name = structure.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        // id may be null even when the key is present, and bit 1 is set either
                        // way.
                        id = (String) structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            structure.endStructure(serialDescriptor);
            return new SyncModifierReq(seen, id, name, price);
        }

        public final void serialize(Encoder encoder, SyncModifierReq syncModifierReq) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncModifierReq, "value");
            String id = syncModifierReq.id;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // id is written before name to keep descriptor index order. It is skipped when null
            // unless the encoder asks for defaults.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            String name = syncModifierReq.name;
            Double price = syncModifierReq.price;
            // name is required, so it is written without a condition.
            structure.encodeStringElement(serialDescriptor, 1, name);
            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || price != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, price);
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
    public SyncModifierReq(int seen, String id, String name, Double price) {
        // Example: seen = 3 (id and name) gives 3 & 2 = 2, so the check passes. seen = 5 (id and
        // price) gives 0, so the missing name is reported through T_2.f and the object is not
        // built.
        if (2 != (seen & 2)) {
            T_2.f(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.name = name;
        if ((seen & 4) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncModifierReq)) {
            return false;
        }
        SyncModifierReq syncModifierReq = (SyncModifierReq) obj;
        if (!Intrinsics.areEqual(this.id, syncModifierReq.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, syncModifierReq.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, syncModifierReq.price)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null id contributes 0. name is then combined through StringBuilderHelper.combineHash
        // with the multiplier 31. The price hash, or 0 when price is null, is added last with no
        // further multiply.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        int combined = StringBuilderHelper.combineHash(this.name, hashCode, 31);
        Double price = this.price;
        return combined + (price != null ? price.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // startBuilder receives the fixed labels and the two strings. price is appended
        // separately, so a null price prints as "null".
        return StringBuilderHelper.startBuilder("SyncModifierReq(id=", this.id, ", name=", this.name, ", price=").append(this.price).append(")").toString();
    }

    /**
     * The parameter order differs from the field order, with price first. Only name is
     * null-checked.
     */
    public SyncModifierReq(Double price, String id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.price = price;
    }
}
