/*
 * Carries the fiscal part of a heartbeat as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested serializer works over a 17-element descriptor whose
 * addElement order fixes each element's index. deserialize gathers the values along with a bit
 * mask of which elements arrived, then passes both to the mask-taking constructor. That
 * constructor rejects input that lacks either of the first two elements and sets every unseen
 * optional field to null. serialize always writes the two booleans and writes the fifteen nullable
 * fields only when they are non-null, unless the encoder asks for defaults. equals, hashCode and
 * toString all cover the seventeen fields in the same order.
 */
package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

import format.MessageFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

/**
 * Фискальный блок heartbeat.
 */
@Serializable
public final class FiscalHeartbeatDto {

    /**
     * Exposes serializer(), which hands callers the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required on the wire as element 0 (mask bit 1); decoding fails if the input omits it.
     */
    public final boolean configured;
    /**
     * Required element 1 (mask bit 2); like configured, it has no null state and is always
     * written.
     */
    public final boolean enabled;

    /** Серийный номер ККТ */
    public final String serialNumber;

    /** Модель ККТ */
    public final String model;

    /** Зарегистрирована ли касса */
    public final Boolean registered;

    /** Касса заблокирована */
    public final Boolean blocked;

    /**
     * Optional element 6, serialized under the name block_reason; null when absent from the input.
     */
    public final String blockReason;

    /** Смена открыта */
    public final Boolean shiftOpen;

    /** Номер смены */
    public final Long shiftNumber;

    /** Срок окончания смены */
    public final String shiftExpiresAt;

    /** Срок действия ФН */
    public final String fnExpiresAt;

    /** Документов в очереди ОФД */
    public final Long ofdQueue;

    /** ККТ на связи с ОФД */
    public final Boolean ofdOnline;

    /** Крышка открыта */
    public final Boolean coverOpen;

    /** Состояние бумаги */
    public final String paper;

    /** Время последнего чтения статуса ККТ */
    public final String statusAt;

    /** Последняя проблема опроса ККТ */
    public final String problem;

    /**
     * Stores all seventeen values as given, with no checks; every reference field may be null, and
     * only the two primitive booleans always hold a value.
     */
    public FiscalHeartbeatDto(
            boolean configured,
            boolean enabled,
            String serialNumber,
            String model,
            Boolean registered,
            Boolean blocked,
            String blockReason,
            Boolean shiftOpen,
            Long shiftNumber,
            String shiftExpiresAt,
            String fnExpiresAt,
            Long ofdQueue,
            Boolean ofdOnline,
            Boolean coverOpen,
            String paper,
            String statusAt,
            String problem
    ) {
        this.configured = configured;
        this.enabled = enabled;
        this.serialNumber = serialNumber;
        this.model = model;
        this.registered = registered;
        this.blocked = blocked;
        this.blockReason = blockReason;
        this.shiftOpen = shiftOpen;
        this.shiftNumber = shiftNumber;
        this.shiftExpiresAt = shiftExpiresAt;
        this.fnExpiresAt = fnExpiresAt;
        this.ofdQueue = ofdQueue;
        this.ofdOnline = ofdOnline;
        this.coverOpen = coverOpen;
        this.paper = paper;
        this.statusAt = statusAt;
        this.problem = problem;
    }

    /**
     * Compares all seventeen fields in declaration order and returns false at the first
     * difference; boxed fields go through Intrinsics.areEqual, which treats two nulls as equal, so
     * a null registered is not equal to Boolean.FALSE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this accepts only FiscalHeartbeatDto itself; null or any other
        // type yields false.
        if (!(other instanceof FiscalHeartbeatDto)) return false;
        FiscalHeartbeatDto that = (FiscalHeartbeatDto) other;
        if (this.configured != that.configured) return false;
        if (this.enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(this.serialNumber, that.serialNumber)) return false;
        if (!Intrinsics.areEqual(this.model, that.model)) return false;
        if (!Intrinsics.areEqual(this.registered, that.registered)) return false;
        if (!Intrinsics.areEqual(this.blocked, that.blocked)) return false;
        if (!Intrinsics.areEqual(this.blockReason, that.blockReason)) return false;
        if (!Intrinsics.areEqual(this.shiftOpen, that.shiftOpen)) return false;
        if (!Intrinsics.areEqual(this.shiftNumber, that.shiftNumber)) return false;
        if (!Intrinsics.areEqual(this.shiftExpiresAt, that.shiftExpiresAt)) return false;
        if (!Intrinsics.areEqual(this.fnExpiresAt, that.fnExpiresAt)) return false;
        if (!Intrinsics.areEqual(this.ofdQueue, that.ofdQueue)) return false;
        if (!Intrinsics.areEqual(this.ofdOnline, that.ofdOnline)) return false;
        if (!Intrinsics.areEqual(this.coverOpen, that.coverOpen)) return false;
        if (!Intrinsics.areEqual(this.paper, that.paper)) return false;
        if (!Intrinsics.areEqual(this.statusAt, that.statusAt)) return false;
        if (!Intrinsics.areEqual(this.problem, that.problem)) return false;
        return true;
    }

    /**
     * Uses a multiply-by-31 chain over the same seventeen fields that equals compares, so equal
     * objects give equal hashes; each null contributes 0, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Seeds the chain from configured and multiplies by 31 before the next field is folded in;
        // for example, configured true gives Boolean.hashCode 1231, so h starts at 1231 * 31 =
        // 38161.
        int h = Boolean.hashCode(this.configured) * 31;
        // Folds enabled into the running hash through a helper that takes the value, the current
        // hash and the multiplier 31.
        h = MessageFormatter.hashWithBoolean(this.enabled, h, 31);
        // Each following line adds one field's hash (0 for null) to h and then multiplies by 31.
        h = (h + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31;
        h = (h + (this.model == null ? 0 : this.model.hashCode())) * 31;
        h = (h + (this.registered == null ? 0 : this.registered.hashCode())) * 31;
        h = (h + (this.blocked == null ? 0 : this.blocked.hashCode())) * 31;
        h = (h + (this.blockReason == null ? 0 : this.blockReason.hashCode())) * 31;
        h = (h + (this.shiftOpen == null ? 0 : this.shiftOpen.hashCode())) * 31;
        h = (h + (this.shiftNumber == null ? 0 : this.shiftNumber.hashCode())) * 31;
        h = (h + (this.shiftExpiresAt == null ? 0 : this.shiftExpiresAt.hashCode())) * 31;
        h = (h + (this.fnExpiresAt == null ? 0 : this.fnExpiresAt.hashCode())) * 31;
        h = (h + (this.ofdQueue == null ? 0 : this.ofdQueue.hashCode())) * 31;
        h = (h + (this.ofdOnline == null ? 0 : this.ofdOnline.hashCode())) * 31;
        h = (h + (this.coverOpen == null ? 0 : this.coverOpen.hashCode())) * 31;
        h = (h + (this.paper == null ? 0 : this.paper.hashCode())) * 31;
        h = (h + (this.statusAt == null ? 0 : this.statusAt.hashCode())) * 31;
        // The last field is added without a trailing multiplication, which closes the chain.
        return h + (this.problem == null ? 0 : this.problem.hashCode());
    }

    /**
     * Produces text such as FiscalHeartbeatDto(configured=true, enabled=false, serialNumber=null,
     * ...) with the Java field names rather than the serialized snake_case names; null fields
     * print as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FiscalHeartbeatDto(configured=");
        sb.append(this.configured);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", registered=");
        sb.append(this.registered);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", blockReason=");
        sb.append(this.blockReason);
        sb.append(", shiftOpen=");
        sb.append(this.shiftOpen);
        sb.append(", shiftNumber=");
        sb.append(this.shiftNumber);
        sb.append(", shiftExpiresAt=");
        sb.append(this.shiftExpiresAt);
        sb.append(", fnExpiresAt=");
        sb.append(this.fnExpiresAt);
        sb.append(", ofdQueue=");
        sb.append(this.ofdQueue);
        sb.append(", ofdOnline=");
        sb.append(this.ofdOnline);
        sb.append(", coverOpen=");
        sb.append(this.coverOpen);
        sb.append(", paper=");
        sb.append(this.paper);
        sb.append(", statusAt=");
        sb.append(this.statusAt);
        sb.append(", problem=");
        // Hands the builder, the final field and the closing parenthesis to a helper whose result
        // is returned.
        return LogFormatter.appendAndBuild(sb, this.problem, ")");
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call, so the descriptor and child serializers are
         * shared by all uses.
         */
        public KSerializer<FiscalHeartbeatDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Конструктор десериализации: биты seen отмечают прочитанные поля, первые два обязательны. */
    public FiscalHeartbeatDto(int seen, boolean configured, boolean enabled, String serialNumber, String model, Boolean registered, Boolean blocked, String blockReason, Boolean shiftOpen, Long shiftNumber, String shiftExpiresAt, String fnExpiresAt, Long ofdQueue, Boolean ofdOnline, Boolean coverOpen, String paper, String statusAt, String problem) {
        // Bits 1 and 2 stand for configured and enabled, and both must be set; for example, seen =
        // 5 (configured and serialNumber read) gives 5 & 3 = 1, so construction fails with a
        // missing-field error built from the mask, the required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The required values are taken as passed once the mask check has held.
        this.configured = configured;
        this.enabled = enabled;
        // Every optional field follows the same rule: its bit, doubling from 4 up to 65536 in
        // element order, chooses between the passed value and null. A field missing from the input
        // therefore ends up null whatever argument was given; serialNumber is element 2, so its
        // bit is 1 << 2 = 4.
        if ((seen & 4) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        if ((seen & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seen & 16) == 0) {
            this.registered = null;
        } else {
            this.registered = registered;
        }
        if ((seen & 32) == 0) {
            this.blocked = null;
        } else {
            this.blocked = blocked;
        }
        if ((seen & 64) == 0) {
            this.blockReason = null;
        } else {
            this.blockReason = blockReason;
        }
        if ((seen & 128) == 0) {
            this.shiftOpen = null;
        } else {
            this.shiftOpen = shiftOpen;
        }
        if ((seen & 256) == 0) {
            this.shiftNumber = null;
        } else {
            this.shiftNumber = shiftNumber;
        }
        if ((seen & 512) == 0) {
            this.shiftExpiresAt = null;
        } else {
            this.shiftExpiresAt = shiftExpiresAt;
        }
        if ((seen & 1024) == 0) {
            this.fnExpiresAt = null;
        } else {
            this.fnExpiresAt = fnExpiresAt;
        }
        if ((seen & 2048) == 0) {
            this.ofdQueue = null;
        } else {
            this.ofdQueue = ofdQueue;
        }
        if ((seen & 4096) == 0) {
            this.ofdOnline = null;
        } else {
            this.ofdOnline = ofdOnline;
        }
        if ((seen & 8192) == 0) {
            this.coverOpen = null;
        } else {
            this.coverOpen = coverOpen;
        }
        if ((seen & 16384) == 0) {
            this.paper = null;
        } else {
            this.paper = paper;
        }
        if ((seen & 32768) == 0) {
            this.statusAt = null;
        } else {
            this.statusAt = statusAt;
        }
        // 65536 is 1 << 16, the bit of the last of the seventeen elements; higher bits in seen are
        // never inspected.
        if ((seen & 65536) == 0) {
            this.problem = null;
        } else {
            this.problem = problem;
        }
    }

    /**
     * Stateless serializer that maps FiscalHeartbeatDto onto elements 0 to 16. These indices must
     * line up with the descriptor entries, the childSerializers array and the bits of the seen
     * mask.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer<FiscalHeartbeatDto> {
        /**
         * Initialized before the static block runs, so the descriptor can name it as its owning
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        /**
         * Built once in the static block and returned by getDescriptor for every encode and
         * decode.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and 17 element slots are
            // reserved; the order of the addElement calls below assigns the indices used
            // everywhere else.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.FiscalHeartbeatDto", INSTANCE, 17);
            // The second argument marks an element as optional: configured and enabled pass false
            // and are therefore required, while the other fifteen pass true and may be left out.
            pluginDescriptor.addElement("configured", false);
            pluginDescriptor.addElement("enabled", false);
            // Serialized names are snake_case and differ from the Java fields; for example,
            // serialNumber travels as serial_number.
            pluginDescriptor.addElement("serial_number", true);
            pluginDescriptor.addElement("model", true);
            pluginDescriptor.addElement("registered", true);
            pluginDescriptor.addElement("blocked", true);
            pluginDescriptor.addElement("block_reason", true);
            pluginDescriptor.addElement("shift_open", true);
            pluginDescriptor.addElement("shift_number", true);
            pluginDescriptor.addElement("shift_expires_at", true);
            pluginDescriptor.addElement("fn_expires_at", true);
            pluginDescriptor.addElement("ofd_queue", true);
            pluginDescriptor.addElement("ofd_online", true);
            pluginDescriptor.addElement("cover_open", true);
            pluginDescriptor.addElement("paper", true);
            pluginDescriptor.addElement("status_at", true);
            pluginDescriptor.addElement("problem", true);
            descriptor = pluginDescriptor;
        }

        /**
         * Private, so INSTANCE remains the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element index: plain BooleanSerializer for the two required
         * booleans and nullable wrappers for the fifteen optional fields, in descriptor order.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Empty because the class has no type parameters.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each arrival in
         * seen. The mask-taking constructor then enforces the required fields and nulls out the
         * absent ones.
         */
        @Override
        public FiscalHeartbeatDto deserialize(Decoder decoder) {
            // Fails at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Locals start as null, which is also the value the constructor stores for an optional
            // element that was never read.
            String serialNumber = null;
            String model = null;
            Boolean registered = null;
            Boolean blocked = null;
            String blockReason = null;
            Boolean shiftOpen = null;
            Long shiftNumber = null;
            String shiftExpiresAt = null;
            String fnExpiresAt = null;
            Long ofdQueue = null;
            Boolean ofdOnline = null;
            Boolean coverOpen = null;
            String paper = null;
            String statusAt = null;
            String problem = null;
            // Bit i is set once element i has been read; because OR is idempotent, a repeated
            // element leaves the mask unchanged while the later read reassigns the local.
            int seen = 0;
            // False placeholders; if either boolean is never read, the constructor throws before
            // these values are used.
            boolean configured = false;
            boolean enabled = false;
            boolean reading = true;
            // Loops until the decoder signals that no elements remain.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal, CompositeDecoder.DECODE_DONE.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        configured = input.decodeBooleanElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        enabled = input.decodeBooleanElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value. An explicit null in
                        // the input still sets the bit, which yields the same null field as an
                        // omitted element.
                        serialNumber = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, serialNumber);
                        seen |= 4;
                        break;
                    case 3:
                        model = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, model);
                        seen |= 8;
                        break;
                    case 4:
                        registered = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, registered);
                        seen |= 16;
                        break;
                    case 5:
                        blocked = (Boolean) input.decodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, blocked);
                        seen |= 32;
                        break;
                    case 6:
                        blockReason = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, blockReason);
                        seen |= 64;
                        break;
                    case 7:
                        shiftOpen = (Boolean) input.decodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, shiftOpen);
                        seen |= 128;
                        break;
                    case 8:
                        shiftNumber = (Long) input.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, shiftNumber);
                        seen |= 256;
                        break;
                    case 9:
                        shiftExpiresAt = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, shiftExpiresAt);
                        seen |= 512;
                        break;
                    case 10:
                        fnExpiresAt = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, fnExpiresAt);
                        seen |= 1024;
                        break;
                    case 11:
                        ofdQueue = (Long) input.decodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, ofdQueue);
                        seen |= 2048;
                        break;
                    case 12:
                        ofdOnline = (Boolean) input.decodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, ofdOnline);
                        seen |= 4096;
                        break;
                    case 13:
                        coverOpen = (Boolean) input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, coverOpen);
                        seen |= 8192;
                        break;
                    case 14:
                        paper = (String) input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, paper);
                        seen |= 16384;
                        break;
                    case 15:
                        statusAt = (String) input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, statusAt);
                        seen |= 32768;
                        break;
                    case 16:
                        problem = (String) input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, problem);
                        seen |= 65536;
                        break;
                    // An index outside 0 to 16 stops decoding with UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so a missing required field is reported
            // only after the whole object has been consumed.
            input.endStructure(serialDesc);
            // Passes the mask first; the constructor checks bits 1 and 2 and applies the null rule
            // to the other fifteen.
            return new FiscalHeartbeatDto(seen, configured, enabled, serialNumber, model, registered, blocked, blockReason, shiftOpen, shiftNumber, shiftExpiresAt, fnExpiresAt, ofdQueue, ofdOnline, coverOpen, paper, statusAt, problem);
        }

        /**
         * Writes elements in index order: the two required booleans always, then each nullable
         * field only when it is non-null or when the encoder asks to encode defaults for that
         * index.
         */
        @Override
        public void serialize(Encoder encoder, FiscalHeartbeatDto value) {
            // Both arguments are checked for null before the structure is opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeBooleanElement(serialDesc, 0, value.configured);
            output.encodeBooleanElement(serialDesc, 1, value.enabled);
            // A null field is skipped under default settings, and decoding an omitted element
            // gives null again, so the round trip preserves it; when defaults are requested, the
            // null is written explicitly.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.serialNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.serialNumber);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.model != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.model);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.registered != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, value.registered);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.blocked != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, value.blocked);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.blockReason != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.blockReason);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.shiftOpen != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, value.shiftOpen);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.shiftNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, value.shiftNumber);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.shiftExpiresAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.shiftExpiresAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.fnExpiresAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.fnExpiresAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || value.ofdQueue != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, value.ofdQueue);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || value.ofdOnline != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, value.ofdOnline);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || value.coverOpen != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, value.coverOpen);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || value.paper != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, value.paper);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || value.statusAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, value.statusAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || value.problem != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, value.problem);
            }
            // Closes the structure opened by beginStructure; every element write must happen
            // between the two calls.
            output.endStructure(serialDesc);
        }
    }
}
