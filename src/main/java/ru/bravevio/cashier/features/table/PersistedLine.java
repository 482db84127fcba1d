/*
 * Holds one receipt line as an immutable value and carries its own kotlinx.serialization
 * serializer. The $serializer singleton writes and reads nine elements in a fixed index order, and
 * the same indices are used by the descriptor, by $childSerializers and by the bit mask built
 * while reading. Reading fills local variables, sets one bit for each element it sees, and passes
 * that mask to the mask-taking constructor. That constructor rejects input that lacks any of the
 * first four elements and fills defaults for the rest. equals, hashCode and toString cover all
 * nine fields.
 */
package ru.bravevio.cashier.features.table;

import h3.T_2;
import h3.c_2;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ru.bravevio.cashier.core.network.dto.ModifierDto;

import serializers.BigDecimalSerializer;

/**
 * Позиция чека.
 *
 * {@code modifiers} хранятся как {@code List<ModifierDto>}.
 */
@Serializable
public final class PersistedLine {
    public static final Companion Companion = new Companion();
    /** Сериализаторы полей; заданы только для списков. */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null,
            new c_2(ModifierDto.$serializer.INSTANCE, 0), new c_2(StringSerializer.INSTANCE, 0)};

    public final String dishId;
    public final String name;
    public final BigDecimal price;
    public final int quantity;
    public final String comment;
    public final String section;
    public final String sectionName;
    public final List<ModifierDto> modifiers;
    public final List<String> serverItemIds;

    /**
     * dishId, name, price and both lists must be non-null, while comment, section and sectionName
     * may be null. An empty list given here is left out when the line is written.
     */
    public PersistedLine(String dishId, String name, BigDecimal price, int quantity, String comment, String section, String sectionName, List<ModifierDto> modifiers, List<String> serverItemIds) {
        super();
        Intrinsics.checkNotNullParameter(dishId, "dishId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        Intrinsics.checkNotNullParameter(serverItemIds, "serverItemIds");
        this.dishId = dishId;this.name = name;this.price = price;this.quantity = quantity;this.comment = comment;this.section = section;this.sectionName = sectionName;this.modifiers = modifiers;this.serverItemIds = serverItemIds;
    }

    /**
     * Single shared serializer. The static block builds the descriptor once, getDescriptor returns
     * it, and both directions address elements by that descriptor's indices.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the interface method; a value that is not a PersistedLine fails
            // the cast with ClassCastException.
            serialize(encoder, (PersistedLine) obj);
        }

        /**
         * Elements 0 to 3 are always written. Each later element is written only when the format
         * asks for defaults or its value differs from what reading fills in for an absent element:
         * null for 4 to 6, an empty list for 7 and 8.
         */
        public final void serialize(Encoder encoder, PersistedLine value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final var descriptor = getDescriptor();
            final var output = encoder.beginStructure(descriptor);
            final var serializers = PersistedLine.$childSerializers;
            output.encodeStringElement(descriptor, 0, value.dishId);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, value.price);
            output.encodeIntElement(descriptor, 3, value.quantity);
            final var stringSerializer = StringSerializer.INSTANCE;
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.comment != null) {
                output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.comment);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.section != null) {
                output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.section);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.sectionName != null) {
                output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.sectionName);
            }

            // The test uses List equality, so any empty list, not only EmptyList.INSTANCE, counts
            // as the default and is skipped; reading it back then yields EmptyList.INSTANCE.
            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.modifiers, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 7, serializers[7], value.modifiers);
            }

            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.serverItemIds, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, serializers[8], value.serverItemIds);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PersistedLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final var descriptor = getDescriptor();
            final var input = decoder.beginStructure(descriptor);
            final var serializers = PersistedLine.$childSerializers;
            String dishId = null;
            String name = null;
            BigDecimal price = null;
            String comment = null;
            // The 0 is only a placeholder, because the constructor refuses input where the
            // quantity bit (8) is unset.
            int quantity = 0;
            String section = null;
            String sectionName = null;
            List modifiers = null;
            List serverItemIds = null;
            int seen = 0;
            boolean shouldContinue = true;
            while (shouldContinue) {
                final var index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1 -> shouldContinue = false;
                    case 0 -> {
                        dishId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                    case 1 -> {
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                    case 2 -> {
                        price = (BigDecimal) input.decodeSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, price);
                        seen |= 4;
                    }
                    case 3 -> {
                        quantity = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                    }
                    case 4 -> {
                        // An explicit null still sets bit 16, so the constructor keeps that null
                        // rather than treating the element as absent.
                        comment = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, comment);
                        seen |= 16;
                    }
                    case 5 -> {
                        section = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, section);
                        seen |= 32;
                    }
                    case 6 -> {
                        sectionName = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, sectionName);
                        seen |= 64;}
                    case 7 -> {
                        modifiers = (List) input.decodeSerializableElement(descriptor, 7, serializers[7], modifiers);
                        seen |= 128;
                    }
                    case 8 -> {
                        serverItemIds = (List) input.decodeSerializableElement(descriptor, 8, serializers[8], serverItemIds);
                        seen |= 256;
                    }
                    default -> throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The argument order differs from the primary constructor: seen and quantity come
            // first, and price comes after sectionName.
            return new PersistedLine(seen, quantity, dishId, name, comment, section, sectionName, price, modifiers, serverItemIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // The nine elements are registered under the full class name. The boolean marks
            // elements 4 to 8 as optional, so only dishId, name, price and quantity are required,
            // which matches mask 15 in the reading constructor.
            final var generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.table.PersistedLine", serializer, 9);
            generatedDescriptor.addElement("dishId", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("quantity", false);
            generatedDescriptor.addElement("comment", true);
            generatedDescriptor.addElement("section", true);
            generatedDescriptor.addElement("sectionName", true);
            generatedDescriptor.addElement("modifiers", true);
            generatedDescriptor.addElement("serverItemIds", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. The three string elements that
            // may be null are wrapped as nullable.
            final var serializers = PersistedLine.$childSerializers;
            final var commentSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            final var sectionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            final var sectionNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            final var modifiersSerializer = serializers[7];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, IntSerializer.INSTANCE, commentSerializer, sectionSerializer, sectionNameSerializer, modifiersSerializer, serializers[8]};
        }
    }

    public static final class Companion {

        /**
         * Returns the one $serializer instance created in its static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Конструктор для десериализации: {@code seen} — маска прочитанных полей. */
    public PersistedLine(int seen, int quantity, String dishId, String name, String comment,
                         String section, String sectionName, BigDecimal price, List modifiers,
                         List serverItemIds) {
        // 15 is the sum of the bits for elements 0 to 3. If any of them is missing, the call below
        // is made and construction never completes, since the following throw null ends it with
        // NullPointerException if that call returns.
        if (15 != (seen & 15)) {
            T_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Unlike the primary constructor, this path runs no null checks on the values it stores.
        this.dishId = dishId;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        // An absent optional element gets its default: null for comment, section and sectionName,
        // and EmptyList.INSTANCE for both lists. A present element keeps its decoded value.
        if ((seen & 16) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((seen & 32) == 0) {
            this.section = null;
        } else {
            this.section = section;
        }
        if ((seen & 64) == 0) {
            this.sectionName = null;
        } else {
            this.sectionName = sectionName;
        }
        if ((seen & 128) == 0) {
            this.modifiers = EmptyList.INSTANCE;
        } else {
            this.modifiers = modifiers;
        }
        if ((seen & 256) == 0) {
            this.serverItemIds = EmptyList.INSTANCE;
        } else {
            this.serverItemIds = serverItemIds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersistedLine)) {
            return false;
        } else {
            final var line = (PersistedLine) other;
            if (!Intrinsics.areEqual(this.dishId, line.dishId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, line.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, line.price)) {
                return false;
            } else if (this.quantity != line.quantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, line.comment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.section, line.section)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionName, line.sectionName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modifiers, line.modifiers)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.serverItemIds, line.serverItemIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the nine field hashes with factor 31 in declaration order and uses 0 for a null
        // comment, section or sectionName, so lines that are equal hash alike.
        return (((((((this.dishId.hashCode() * 31 + this.name.hashCode()) * 31 + this.price.hashCode()) * 31 + Integer.hashCode(this.quantity)) * 31 + (this.comment == null ? 0 : this.comment.hashCode())) * 31 + (this.section == null ? 0 : this.section.hashCode())) * 31 + (this.sectionName == null ? 0 : this.sectionName.hashCode())) * 31 + this.modifiers.hashCode()) * 31 + this.serverItemIds.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedLine(dishId=" + this.dishId + ", name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ", comment=" + this.comment + ", section=" + this.section + ", sectionName=" + this.sectionName + ", modifiers=" + this.modifiers + ", serverItemIds=" + this.serverItemIds + ")";
    }
}
