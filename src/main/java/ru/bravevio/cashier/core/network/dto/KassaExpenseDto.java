/*
 * Represents an expense record: an id, an optional comment, an amount held as a long, an optional
 * category and a creation time as an Instant. Values are built through the mask constructor, which
 * the nested $serializer calls after reading elements in any order. createdAt goes through
 * InstantSerializer, and category goes through ExpenseCategoryDto's companion serializer wrapped
 * nullable. The required keys are id, amount and createdAt, matching the mask 21 the constructor
 * checks. serialize leaves out comment and category while they are null unless the encoder asks
 * for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import serializers.InstantSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

/**
 * Расход кассы. [comment] и [category] необязательны; [createdAt] сериализуется через [InstantSerializer].
 */
@Serializable
public final class KassaExpenseDto {
    public final String id;
    public final String comment;
    public final long amount;
    public final ExpenseCategoryDto category;
    public final Instant createdAt;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KassaExpenseDto)) {
            return false;
        }
        KassaExpenseDto kassaExpenseDto = (KassaExpenseDto) other;
        if (!Intrinsics.areEqual(id, kassaExpenseDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, kassaExpenseDto.comment)) {
            return false;
        }
        // amount is compared as a primitive long and the other fields with areEqual, so two nulls
        // in comment or category count as equal.
        if (amount != kassaExpenseDto.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(category, kassaExpenseDto.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, kassaExpenseDto.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id and createdAt are dereferenced directly, so both must be non-null. comment and
        // category add 0 when null, and amount goes through Long.hashCode, which folds its high
        // and low 32 bits together.
        int result = id.hashCode();
        result = result * 31 + (comment == null ? 0 : comment.hashCode());
        result = result * 31 + Long.hashCode(amount);
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + createdAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("KassaExpenseDto(id=").append(id).append(", comment=").append(comment).append(", amount=").append(amount).append(", category=").append(category).append(", createdAt=").append(createdAt).append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {

        public final KSerializer<ru.bravevio.cashier.core.network.dto.KassaExpenseDto> serializer() {
            // Returns the shared serializer for use with a format.
            return KassaExpenseDto.$serializer.INSTANCE;
        }
    }

    public static final KassaExpenseDto.Companion Companion = new KassaExpenseDto.Companion();

    @c_2
    public static final class $serializer implements GeneratedSerializer<KassaExpenseDto> {

        public static final KassaExpenseDto.$serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            KassaExpenseDto.$serializer instance = new KassaExpenseDto.$serializer();
            INSTANCE = instance;
            // Five elements in index order. id, amount and createdAt are required; comment and
            // category are optional. The key createdAt is camelCase, unlike the snake_case keys of
            // ItemChangeReq and HeartbeatRequest.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.KassaExpenseDto", instance, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("createdAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indices 1 and 3 are wrapped nullable. Index 4 uses InstantSerializer without a
            // nullable wrapper, and index 2 reads the amount as a long.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExpenseCategoryDto.Companion.serializer()), InstantSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public KassaExpenseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            String comment = null;
            ExpenseCategoryDto category = null;
            Instant createdAt = null;
            // seen bits: id 1, comment 2, amount 4, category 8, createdAt 16. The required ones
            // sum to 1 + 4 + 16 = 21.
            int seen = 0;
            long amount = 0;
            int reading = 1;
            // The loop ends when decodeElementIndex returns -1 and throws UnknownFieldException
            // for any index above 4.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        comment = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
                        seen |= 2;
                        break;
                    case 2:
                        amount = composite.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The category read so far is passed as the previous value, with the
                        // serializer fetched from ExpenseCategoryDto's companion on each call.
                        category = (ExpenseCategoryDto) composite.decodeNullableSerializableElement(descriptor, 3, ExpenseCategoryDto.Companion.serializer(), category);
                        seen |= 8;
                        break;
                    case 4:
                        // createdAt uses decodeSerializableElement rather than the nullable
                        // variant, matching its non-nullable slot in childSerializers.
                        createdAt = (Instant) composite.decodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, createdAt);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new KassaExpenseDto(seen, id, comment, amount, category, createdAt);
        }

        @Override
        public void serialize(Encoder encoder, KassaExpenseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            // comment and category are written when non-null or when the encoder forces defaults.
            // id, amount and createdAt are written unconditionally.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.comment != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.comment);
            }
            output.encodeLongElement(descriptor, 2, value.amount);
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.category != null) {
                output.encodeNullableSerializableElement(descriptor, 3, ExpenseCategoryDto.Companion.serializer(), value.category);
            }
            output.encodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, value.createdAt);
            output.endStructure(descriptor);
        }
    }

    public KassaExpenseDto(int seen1, String id, String comment, long amount, ExpenseCategoryDto category, Instant createdAt) {
        // Example: input with id, amount, category and createdAt gives seen = 1 + 4 + 8 + 16 = 29,
        // and 29 & 21 = 21 passes. Without createdAt, seen = 13 and 13 & 21 = 5, so control goes
        // to T_2.f and the throw before any field is set.
        if (21 != (seen1 & 21)) {
            T_2.f(seen1, 21, KassaExpenseDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Optional bits 2 and 8 decide between the decoded value and null. id, amount and
        // createdAt are copied as read.
        if ((seen1 & 2) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        this.amount = amount;
        if ((seen1 & 8) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        this.createdAt = createdAt;
    }
}
