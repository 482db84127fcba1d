/*
 * Carries the order a fiscal task refers to and supplies its serializer. Every element is
 * optional: deserialize records each seen element as a bit, and the mask constructor fills gaps
 * with an empty id string or a null number or place, so even an empty object decodes. serialize
 * mirrors this by omitting elements that still hold those defaults unless the encoder asks for
 * defaults. The constructor takes number before orderId, unlike the field and descriptor order,
 * and deserialize passes its arguments in that constructor order.
 */
package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import runtime.Intrinsics;

import app.format.BuiltinSerializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import serializers.DelayContinuation;
import serializers.PendingOrdersStatus;
import serializers.PrinterConfig;
import serializers.RetryHelper;
import serializers.StoreSymbol;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import annotations.Keep;

/**
 * Минимальный контекст заказа: id, номер и место.
 */
@Serializable
public final class FiscalTaskOrderDto {

    public static final Companion Companion = new Companion();

    public final String orderId;
    public final Integer number;
    public final String place;

    /**
     * Bit 0 is id, bit 1 number and bit 2 place. orderId falls back to an empty string rather than
     * null, so it stays non-null for hashCode. Example: a payload with only number gives _seen 2,
     * so orderId is "" and place is null.
     */
    public FiscalTaskOrderDto(int _seen, Integer number, String orderId, String place) {
        this.orderId = (_seen & 1) == 0 ? "" : orderId;
        if ((_seen & 2) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((_seen & 4) == 0) {
            this.place = null;
        } else {
            this.place = place;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FiscalTaskOrderDto)) return false;
        FiscalTaskOrderDto that = (FiscalTaskOrderDto) other;
        if (!Intrinsics.areEqual(this.orderId, that.orderId)) return false;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        return Intrinsics.areEqual(this.place, that.place);
    }

    @Override
    public int hashCode() {
        // orderId is hashed without a null check because the mask constructor never leaves it
        // null. number and place add 0 when null, and each step multiplies by 31.
        int h = this.orderId.hashCode();
        h = h * 31 + (this.number == null ? 0 : this.number.hashCode());
        h = h * 31 + (this.place == null ? 0 : this.place.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // Labels orderId as id, its wire name. place and the closing parenthesis are appended
        // through LogFormatter.appendAndBuild.
        return LogFormatter.appendAndBuild(new StringBuilder("FiscalTaskOrderDto(id=").append(this.orderId).append(", number=").append(this.number)
                .append(", place="), this.place, ")");
    }

    @Keep
    public static final class $serializer implements PendingOrdersStatus {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;


        private $serializer() {
        }

        /**
         * Order matches descriptor indices: 0 id, 1 number, 2 place. number uses
         * PrinterConfig.INSTANCE wrapped as nullable and place the nullable form of
         * StoreSymbol.INSTANCE, so both accept JSON null.
         */
        public KSerializer[] childSerializers() {
            KSerializer symbol = StoreSymbol.INSTANCE;
            return new KSerializer[]{symbol,
                    BuiltinSerializers.nullable(PrinterConfig.INSTANCE),
                    BuiltinSerializers.nullable(symbol)
            };
        }

        public KSerializer[] typeParametersSerializers() {
            return RetryHelper.EMPTY_SERIALIZERS;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            DelayContinuation descr = new DelayContinuation("ru.bravevio.cashier.core.network.dto.FiscalTaskOrderDto", INSTANCE, 3);
            // All three elements are registered optional, consistent with the constructor having
            // no required-field check.
            descr.addElement("id", true);
            descr.addElement("number", true);
            descr.addElement("place", true);
            descriptor = descr;
        }

        public FiscalTaskOrderDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String orderId = null;
            Integer number = null;
            String place = null;
            int _seen1 = 0;
            boolean active = true;
            // Reads elements in payload order until -1. Unknown indices throw
            // UnknownFieldException, and nullable elements pass the previous value back as the old
            // value.
            while (active) {
                int nextField = input.decodeElementIndex(desc);
                switch (nextField) {
                    case -1:
                        active = false;
                        continue;
                    case 0:
                        orderId = input.decodeStringElement(desc, 0);
                        _seen1 |= 1;
                        break;
                    case 1:
                        number = (Integer) input.decodeNullableSerializableElement(desc, 1, PrinterConfig.INSTANCE, number);
                        _seen1 |= 2;
                        break;
                    case 2:
                        place = (String) input.decodeNullableSerializableElement(desc, 2, StoreSymbol.INSTANCE, place);
                        _seen1 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(nextField);
                }
            }


            input.endStructure(desc);
            // Arguments follow the constructor's order, with number before orderId.
            return new FiscalTaskOrderDto(_seen1, number, orderId, place);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiscalTaskOrderDto) value);
        }

        public void serialize(Encoder encoder, FiscalTaskOrderDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            String place = value.place;
            Integer number = value.number;
            String orderId = value.orderId;

            // An empty orderId counts as the default and is omitted unless defaults are forced.
            // With an encoder that does not force defaults, decoding {} and encoding the result
            // gives {} again.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(orderId, "")) {
                output.encodeStringElement(desc, 0, orderId);
            }

            // A null number, and below a null place, is omitted the same way unless the encoder
            // asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 1) || number != null) {
                output.encodeNullableSerializableElement(desc, 1, PrinterConfig.INSTANCE, number);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || place != null) {
                output.encodeNullableSerializableElement(desc, 2, StoreSymbol.INSTANCE, place);
            }

            output.endStructure(desc);
        }
    }

    public static final class Companion {

        public KSerializer serializer() {
            // Returns the singleton $serializer for this type.
            return FiscalTaskOrderDto.$serializer.INSTANCE;
        }
    }

    public final Integer getNumber() {
        return number;
    }
}
