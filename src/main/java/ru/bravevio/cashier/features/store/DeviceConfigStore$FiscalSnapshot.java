/*
 * Caches the fiscal block together with a skip flag, with kotlinx.serialization support. The
 * nested $serializer reads the optional elements fiscal and skipAllowed and records which ones it
 * saw in seenMask. The deserialization constructor then turns that mask into values: null for a
 * missing fiscal and false for a missing skipAllowed. When encoding, a value is left out when it
 * equals that default, unless the composite.A(descriptor) check requires it. Decoding such output
 * therefore rebuilds the same defaults.
 */
package ru.bravevio.cashier.features.store;

import kotlin.jvm.internal.Intrinsics;

import X3.x_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.bravevio.cashier.core.network.dto.FiscalConfigDto;

import v2.c_2;

/** Кэш fiscal-блока. */
@Serializable
public final class DeviceConfigStore$FiscalSnapshot {
    /** Fiscal-блок, может быть null. */
    public final FiscalConfigDto fiscal;
    /**
     * Becomes false when the element is absent from the input; serialize writes it whenever it is
     * true.
     */
    public final boolean skipAllowed;

    /** Конструктор десериализации: биты seenMask отмечают прочитанные поля. */
    public DeviceConfigStore$FiscalSnapshot(int seenMask, FiscalConfigDto fiscal, boolean skipAllowed) {
        super();
        // Bit 0x1 corresponds to element 0 (fiscal) and bit 0x2 to element 1 (skipAllowed). For
        // example, with seenMask 2, fiscal becomes null and skipAllowed keeps the decoded value.
        if((seenMask & 1) != 0) {
            this.fiscal = fiscal;
        }
        else {
            this.fiscal = null;
        }

        if((seenMask & 2) != 0) {
            this.skipAllowed = skipAllowed;
            return;
        }
        this.skipAllowed = false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }
        if(!(other instanceof DeviceConfigStore$FiscalSnapshot)) {
            return false;
        }
        // areEqual treats two null fiscal blocks as equal; otherwise it relies on
        // FiscalConfigDto.equals.
        if(!Intrinsics.areEqual(this.fiscal, ((DeviceConfigStore$FiscalSnapshot)other).fiscal)) {
            return false;
        }
        if(this.skipAllowed != ((DeviceConfigStore$FiscalSnapshot)other).skipAllowed) {
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int fiscalHash = 0;
        FiscalConfigDto fiscal = this.fiscal;
        if(fiscal != null) {
            fiscalHash = fiscal.hashCode();
        }
        // Combines the two fields with the factor 31, and a null fiscal counts as 0. For example,
        // fiscal null with skipAllowed true gives 1231 + 0 × 31 = 1231, and with false it gives
        // 1237.
        return Boolean.hashCode(this.skipAllowed) + fiscalHash * 0x1F;
    }

    @Override
    public final String toString() {
        FiscalConfigDto fiscal = this.fiscal;
        boolean skipAllowed = this.skipAllowed;
        return "FiscalSnapshot(fiscal=" + fiscal + ", skipAllowed=" + skipAllowed + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Element order defines the indices: fiscal is 0 and skipAllowed is 1. Both are marked
            // optional, so either key may be missing from the input.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.store.DeviceConfigStore.FiscalSnapshot", INSTANCE, 2);
            generated.addElement("fiscal", true);
            generated.addElement("skipAllowed", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the element indices; the fiscal entry is nullable so that
            // an explicit null value is accepted.
            return new KSerializer[]{x_2.getNullable(FiscalConfigDto.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final DeviceConfigStore$FiscalSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            boolean skipAllowed = false;
            int seenMask = 0;
            FiscalConfigDto fiscal = null;
            while(reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = 0;
                }
                else if(index == 0) {
                    // An explicit null in the input still sets bit 0x1, which gives the same
                    // result as the key being absent, because the default is also null.
                    fiscal = (FiscalConfigDto)composite.decodeNullableSerializableElement(descriptor, 0, FiscalConfigDto.$serializer.INSTANCE, fiscal);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    // The boolean is decoded directly without a nullable wrapper, so a null value
                    // in this position is not accepted here.
                    skipAllowed = composite.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                }
                else {
                    // Indices beyond 1 do not exist in the descriptor and are rejected.
                    throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new DeviceConfigStore$FiscalSnapshot(seenMask, fiscal, skipAllowed);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceConfigStore$FiscalSnapshot) value);
        }

        public final void serialize(Encoder encoder, DeviceConfigStore$FiscalSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            boolean skipAllowed = value.skipAllowed;
            FiscalConfigDto fiscal = value.fiscal;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Значения по умолчанию пишутся, только если этого требует формат.
            if(composite.A(descriptor) || fiscal != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, FiscalConfigDto.$serializer.INSTANCE, fiscal);
            }
            if(composite.A(descriptor) || skipAllowed) {
                composite.encodeBooleanElement(descriptor, 1, skipAllowed);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor for application code; it stores both values as given and does not check for
     * null.
     */
    public DeviceConfigStore$FiscalSnapshot(FiscalConfigDto fiscal, boolean skipAllowed) {
        super();
        this.fiscal = fiscal;
        this.skipAllowed = skipAllowed;
    }
}
