/*
 * Holds the saved list of printer profiles and converts it to and from kotlinx.serialization
 * formats. The nested $serializer reads the single printers element into a bit mask and a local
 * list, then passes both to the deserialization constructor. That constructor uses EmptyList when
 * the element was not read. When encoding, an empty list is omitted unless the encoder asks for
 * defaults, so omitting and restoring the default match on a round trip. The static serializers
 * array is built once and shared by childSerializers, deserialize and serialize for element 0.
 */
package ru.bravevio.cashier.features.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.T_2;
import h3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

/** Обёртка для хранения списка профилей принтеров. */
@Serializable
public final class PrinterProfilesWrapper {
    /** Все сохранённые профили. */
    public final List<PrinterProfile> printers;

    /** Конструктор десериализации: бит 1 в seenMask означает, что список был прочитан. */
    public PrinterProfilesWrapper(int seenMask, List printers) {
        // Bit 0x1 corresponds to element index 0 (printers). For example, decoding an empty object
        // leaves seenMask at 0, so printers becomes EmptyList rather than null.
        if((seenMask & 1) != 0) {
            this.printers = printers;
            return;
        }
        this.printers = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }
        if(!(other instanceof PrinterProfilesWrapper)) {
            return false;
        }
        // Intrinsics.areEqual calls List.equals, so two wrappers are equal when their lists hold
        // equal profiles in the same order, whatever the list classes are.
        if(!Intrinsics.areEqual(this.printers, ((PrinterProfilesWrapper)other).printers)) {
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Assumes printers is non-null, which holds when it comes from the default branch or from
        // a decoded list.
        return this.printers.hashCode();
    }

    @Override
    public final String toString() {
        List printers = this.printers;
        return "PrinterProfilesWrapper(printers=" + printers + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Declares one element, so index 0 is the only valid index; the name string is the
            // serial name that formats see.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.settings.PrinterProfilesWrapper", INSTANCE, 1);
            // The second argument marks printers as optional, so input without this key decodes
            // without a missing-field error.
            generated.addElement("printers", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Takes entry 0 of the outer serializers array, so the position there must stay
            // aligned with element index 0 in the descriptor.
            return new KSerializer[]{serializers[0]};
        }

        @Override
        public final PrinterProfilesWrapper deserialize(Decoder decoder) {
            KSerializer[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            serializers = PrinterProfilesWrapper.serializers;
            int reading = 1;
            int seenMask = 0;
            List printers = null;
            // Loops until decodeElementIndex returns -1, the library's end-of-structure marker;
            // each pass handles one key reported by the format.
            while(reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = 0;
                }
                else if(index != 0) {
                    // Any index other than 0 or -1 is rejected, because the descriptor declares
                    // only one element.
                    throw new UnknownFieldException(index);
                }
                else {
                    // Passes the list read so far as the old value, so a repeated key is handed to
                    // the decoder together with what was read before.
                    printers = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], printers);
                    seenMask |= 1;
                }
            }

            composite.endStructure(descriptor);
            // The constructor, not this method, chooses the default when bit 0x1 is missing.
            return new PrinterProfilesWrapper(seenMask, printers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PrinterProfilesWrapper) value);
        }

        public final void serialize(Encoder encoder, PrinterProfilesWrapper value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            List printers = value.printers;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = PrinterProfilesWrapper.serializers;
            // Значение по умолчанию пишется, только если этого требует формат.
            if(composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(printers, EmptyList.INSTANCE)) {
                // For example, an empty list with defaults off writes nothing, and decoding that
                // output again yields EmptyList, which equals the original empty list.
                composite.encodeSerializableElement(descriptor, 0, serializers[0], printers);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied for them.
            return T_2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final Companion Companion;
    public static final KSerializer[] serializers;

    static {
        Companion = new Companion();
        // Built in the static initializer so that $serializer can read it; its only entry, for
        // element 0, is built from PrinterProfile.$serializer.INSTANCE.
        serializers = new KSerializer[]{new c_2(PrinterProfile.$serializer.INSTANCE, 0)};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the caller's list as is, so later changes made through that list are visible through
     * printers.
     */
    public PrinterProfilesWrapper(ArrayList printers) {
        super();
        this.printers = printers;
    }

    /** The serializer as Kotlin callers name it, PrinterProfilesWrapper.serializer(). */
    public static KSerializer<PrinterProfilesWrapper> serializer() {
        return $serializer.INSTANCE;
    }
}
