/*
 * Wraps a list of LegacySavedPrinter entries in a serializable object with one field, printers.
 * The list serializer in SERIALIZERS[0] is built around LegacySavedPrinter.$serializer.INSTANCE,
 * so each entry is read and written under that class's rules for required fields and defaults.
 * When printers is absent from the input, the field becomes t_2.d, and the encoder omits printers
 * when it equals t_2.d, so that value round-trips as an absent element.
 */
package ru.bravevio.cashier.features.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import h3.T_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.c_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import w2.t_2;

/**
 * Equality and hashing depend only on the printers list.
 */
@Serializable
public final class LegacySavedPrintersWrapper {
    public static final Companion Companion = new Companion();
    /**
     * The single slot holds the serializer for element 0, created with c_2 over the printer
     * serializer. childSerializers, serialize and deserialize all read it from here.
     */
    public static final KSerializer[] SERIALIZERS = {new c_2(LegacySavedPrinter.$serializer.INSTANCE, 0)};
    public final List<LegacySavedPrinter> printers;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacySavedPrintersWrapper)) {
            return false;
        }
        // Delegates to List equals, so two wrappers whose lists hold equal entries in the same
        // order are equal.
        return Intrinsics.areEqual(this.printers, ((LegacySavedPrintersWrapper) obj).printers);
    }

    public final int hashCode() {
        return this.printers.hashCode();
    }

    public final String toString() {
        return "LegacySavedPrintersWrapper(printers=" + this.printers + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // One element, added as optional, so an input without printers still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.settings.LegacySavedPrintersWrapper", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("printers", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same serializer instance that serialize and deserialize use for element
            // 0.
            return new KSerializer[]{LegacySavedPrintersWrapper.SERIALIZERS[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LegacySavedPrintersWrapper) value);
        }

        @Override
        public final LegacySavedPrintersWrapper deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = LegacySavedPrintersWrapper.SERIALIZERS;
            // printers stays null until element 0 arrives. The mask i tells the constructor
            // whether to keep it or use the default.
            List printers = null;
            int i = 0;
            boolean zDecodeSequentially = true;
            while (zDecodeSequentially) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the structure. Any index other than 0 fails, because there is only one
                // element.
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else {
                    if (iDecodeElementIndex != 0) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    printers = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], printers);
                    // With only one element, the mask is set to 1 outright rather than ORed.
                    i = 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // When printers never appeared, i is still 0 here, and the constructor substitutes
            // t_2.d for the null list.
            return new LegacySavedPrintersWrapper(i, printers);
        }

        public final void serialize(Encoder encoder, LegacySavedPrintersWrapper value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            List printers = value.printers;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = LegacySavedPrintersWrapper.SERIALIZERS;
            // printers is written if defaults are forced or if it differs from t_2.d, which is the
            // exact value the constructor fills in when the element is missing.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(printers, t_2.d)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], printers);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * There is no required element, so the mask is not validated. Without bit 1 the field becomes
     * t_2.d, never null.
     */
    public LegacySavedPrintersWrapper(int seen1, List printers) {
        if ((seen1 & 1) == 0) {
            this.printers = t_2.d;
        } else {
            this.printers = printers;
        }
    }

    /** The serializer as Kotlin callers name it, LegacySavedPrintersWrapper.serializer(). */
    public static KSerializer<LegacySavedPrintersWrapper> serializer() {
        // Returns the same singleton as Companion.serializer(), so both ways of getting the
        // serializer share one instance.
        return $serializer.INSTANCE;
    }
}
