package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import text.MessageFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import marker.Generated;

@Serializable
public final class FiscalConfigDto {
    public final String defaultCommodity;
    public final String defaultVatCode;
    public final String nonCashAs;
    public final String onFailure;
    public final String provider;
    public final String receiptFooter;
    public final List vatRates;
    public final String taxType;
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(FiscalVatRateDto.Companion.serializer())};
    public static final Companion Companion = new Companion();

    // Bit n of seen1 is set when field n was present; absent fields take their defaults.
    public FiscalConfigDto(int seen1, String provider, String taxType, String defaultVatCode, String defaultCommodity, String onFailure, String nonCashAs, String receiptFooter, List vatRates) {
        if ((seen1 & 0x1) == 0) {
            this.provider = "none";
        } else {
            this.provider = provider;
        }
        if ((seen1 & 0x2) == 0) {
            this.taxType = null;
        } else {
            this.taxType = taxType;
        }
        if ((seen1 & 0x4) == 0) {
            this.defaultVatCode = null;
        } else {
            this.defaultVatCode = defaultVatCode;
        }
        if ((seen1 & 0x8) == 0) {
            this.defaultCommodity = null;
        } else {
            this.defaultCommodity = defaultCommodity;
        }
        if ((seen1 & 0x10) == 0) {
            this.onFailure = "block";
        } else {
            this.onFailure = onFailure;
        }
        if ((seen1 & 0x20) == 0) {
            this.nonCashAs = "cash";
        } else {
            this.nonCashAs = nonCashAs;
        }
        if ((seen1 & 0x40) == 0) {
            this.receiptFooter = "";
        } else {
            this.receiptFooter = receiptFooter;
        }
        if ((seen1 & 0x80) == 0) {
            this.vatRates = EmptyList.INSTANCE;
        } else {
            this.vatRates = vatRates;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalConfigDto)) {
            return false;
        }
        FiscalConfigDto fiscalConfigDto = (FiscalConfigDto)other;
        if (!Intrinsics.areEqual(this.provider, fiscalConfigDto.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxType, fiscalConfigDto.taxType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultVatCode, fiscalConfigDto.defaultVatCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultCommodity, fiscalConfigDto.defaultCommodity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onFailure, fiscalConfigDto.onFailure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonCashAs, fiscalConfigDto.nonCashAs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptFooter, fiscalConfigDto.receiptFooter)) {
            return false;
        }
        return Intrinsics.areEqual(this.vatRates, fiscalConfigDto.vatRates);
    }

    @Override
    public final int hashCode() {
        int n = this.provider.hashCode();
        String string = this.taxType;
        n = (n * 31 + (string == null ? 0 : string.hashCode())) * 31;
        string = this.defaultVatCode;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.defaultCommodity;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        n = LogFormatter.hashField(this.onFailure, n, 31);
        n = LogFormatter.hashField(this.nonCashAs, n, 31);
        n = LogFormatter.hashField(this.receiptFooter, n, 31);
        return n + this.vatRates.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = LogFormatter.newBuilder("FiscalConfigDto(provider=", this.provider, ", taxType=", this.taxType, ", defaultVatCode=");
        MessageFormatter.appendFields(stringBuilder, this.defaultVatCode, ", defaultCommodity=", this.defaultCommodity, ", onFailure=");
        MessageFormatter.appendFields(stringBuilder, this.onFailure, ", nonCashAs=", this.nonCashAs, ", receiptFooter=");
        stringBuilder.append(this.receiptFooter);
        stringBuilder.append(", vatRates=");
        stringBuilder.append(this.vatRates);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Generated
    public static final class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.FiscalConfigDto", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("provider", true);
            pluginGeneratedSerialDescriptor.addElement("taxType", true);
            pluginGeneratedSerialDescriptor.addElement("defaultVatCode", true);
            pluginGeneratedSerialDescriptor.addElement("defaultCommodity", true);
            pluginGeneratedSerialDescriptor.addElement("onFailure", true);
            pluginGeneratedSerialDescriptor.addElement("nonCashAs", true);
            pluginGeneratedSerialDescriptor.addElement("receiptFooter", true);
            pluginGeneratedSerialDescriptor.addElement("vatRates", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArray = FiscalConfigDto.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializer = kSerializerArray[7];
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kSerializer};
        }

        @Override
        public final FiscalConfigDto deserialize(Decoder decoder) {
            int nextElementIndex;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArray = FiscalConfigDto.$childSerializers;
            int reading = 1;
            String provider = null;
            String taxType = null;
            String defaultVatCode = null;
            String defaultCommodity = null;
            String onFailure = null;
            String nonCashAs = null;
            String receiptFooter = null;
            List vatRates = null;
            int seen = 0;
            while (reading != 0) {
                nextElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (nextElementIndex) {
                    default: {
                        throw new UnknownFieldException(nextElementIndex);
                    }
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        provider = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        taxType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taxType);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        defaultVatCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, defaultVatCode);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        defaultCommodity = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, defaultCommodity);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        onFailure = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 0x10;
                        break;
                    }
                    case 5: {
                        nonCashAs = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        receiptFooter = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        vatRates = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, kSerializerArray[7], vatRates);
                        seen |= 0x80;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new FiscalConfigDto(seen, provider, taxType, defaultVatCode, defaultCommodity, onFailure, nonCashAs, receiptFooter, vatRates);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalConfigDto)value);
        }

        public final void serialize(Encoder encoder, FiscalConfigDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.provider, "none")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.provider);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.taxType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.taxType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.defaultVatCode != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.defaultVatCode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.defaultCommodity != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.defaultCommodity);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.onFailure, "block")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, value.onFailure);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.nonCashAs, "cash")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, value.nonCashAs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.receiptFooter, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, value.receiptFooter);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(value.vatRates, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 7, FiscalConfigDto.$childSerializers[7], value.vatRates);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
