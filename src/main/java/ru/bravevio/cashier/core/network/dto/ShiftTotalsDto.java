package ru.bravevio.cashier.core.network.dto;

import app.coroutines.LogFormatter;

import serializers.DecimalSerializer;

import runtime.Intrinsics;

import builtins.SerializersUtil;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import generated.PluginHelpers;
import generated.PrinterConfig;

import kotlinx.serialization.encoding.CompositeEncoder;

import numbers.HashUtils;

import annotations.Generated;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ShiftTotalsDto {
    public static final Companion Companion = new Companion();
    public final BigDecimal total;
    public final BigDecimal cash;
    public final BigDecimal card;
    public final BigDecimal transfer;
    public final BigDecimal qrcode;
    public final BigDecimal mixed;
    public final BigDecimal online;
    public final int orders;
    public final BigDecimal cashRefunds;
    public final BigDecimal cashPayouts;
    public final BigDecimal cashExpenses;
    public final BigDecimal transferPayouts;
    public final BigDecimal transferExpenses;
    public final BigDecimal expectedCash;
    public final BigDecimal cashDiff;

    // Used by the serializer; seen holds one bit per property that was read.
    public ShiftTotalsDto(int seen, BigDecimal total, BigDecimal cash, BigDecimal card, BigDecimal transfer,
            BigDecimal qrcode, BigDecimal mixed, BigDecimal online, int orders, BigDecimal cashRefunds,
            BigDecimal cashPayouts, BigDecimal cashExpenses, BigDecimal transferPayouts, BigDecimal transferExpenses,
            BigDecimal expectedCash, BigDecimal cashDiff) {
        if (255 != (seen & 0xff)) {
            PluginHelpers.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.total = total;
        this.cash = cash;
        this.card = card;
        this.transfer = transfer;
        this.qrcode = qrcode;
        this.mixed = mixed;
        this.online = online;
        this.orders = orders;
        if ((seen & 0x100) == 0) {
            this.cashRefunds = null;
        } else {
            this.cashRefunds = cashRefunds;
        }
        if ((seen & 0x200) == 0) {
            this.cashPayouts = null;
        } else {
            this.cashPayouts = cashPayouts;
        }
        if ((seen & 0x400) == 0) {
            this.cashExpenses = null;
        } else {
            this.cashExpenses = cashExpenses;
        }
        if ((seen & 0x800) == 0) {
            this.transferPayouts = null;
        } else {
            this.transferPayouts = transferPayouts;
        }
        if ((seen & 0x1000) == 0) {
            this.transferExpenses = null;
        } else {
            this.transferExpenses = transferExpenses;
        }
        if ((seen & 0x2000) == 0) {
            this.expectedCash = null;
        } else {
            this.expectedCash = expectedCash;
        }
        if ((seen & 0x4000) == 0) {
            this.cashDiff = null;
            return;
        }
        this.cashDiff = cashDiff;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftTotalsDto)) {
            return false;
        }
        ShiftTotalsDto dto = (ShiftTotalsDto) other;
        if (!Intrinsics.areEqual(total, dto.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(cash, dto.cash)) {
            return false;
        }
        if (!Intrinsics.areEqual(card, dto.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(transfer, dto.transfer)) {
            return false;
        }
        if (!Intrinsics.areEqual(qrcode, dto.qrcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(mixed, dto.mixed)) {
            return false;
        }
        if (!Intrinsics.areEqual(online, dto.online)) {
            return false;
        }
        if (orders != dto.orders) {
            return false;
        }
        if (!Intrinsics.areEqual(cashRefunds, dto.cashRefunds)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashPayouts, dto.cashPayouts)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashExpenses, dto.cashExpenses)) {
            return false;
        }
        if (!Intrinsics.areEqual(transferPayouts, dto.transferPayouts)) {
            return false;
        }
        if (!Intrinsics.areEqual(transferExpenses, dto.transferExpenses)) {
            return false;
        }
        if (!Intrinsics.areEqual(expectedCash, dto.expectedCash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashDiff, dto.cashDiff)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = total.hashCode() * 31;
        int withCash = LogFormatter.combineHash(cash, result, 31);
        int withCard = LogFormatter.combineHash(card, withCash, 31);
        int withTransfer = LogFormatter.combineHash(transfer, withCard, 31);
        int withQrcode = LogFormatter.combineHash(this.qrcode, withTransfer, 31);
        int withMixed = LogFormatter.combineHash(mixed, withQrcode, 31);
        int withOnline = LogFormatter.combineHash(online, withMixed, 31);
        int withOrders = HashUtils.hashInt(orders, withOnline, 31);
        int zero = 0;
        BigDecimal cashRefunds = this.cashRefunds;
        int withCashRefunds = (withOrders + (cashRefunds == null ? 0 : cashRefunds.hashCode())) * 31;
        BigDecimal cashPayouts = this.cashPayouts;
        int withCashPayouts = (withCashRefunds + (cashPayouts == null ? 0 : cashPayouts.hashCode())) * 31;
        BigDecimal cashExpenses = this.cashExpenses;
        int withCashExpenses = (withCashPayouts + (cashExpenses == null ? 0 : cashExpenses.hashCode())) * 31;
        BigDecimal transferPayouts = this.transferPayouts;
        int withTransferPayouts = (withCashExpenses + (transferPayouts == null ? 0 : transferPayouts.hashCode())) * 31;
        BigDecimal transferExpenses = this.transferExpenses;
        int withTransferExpenses = (withTransferPayouts + (transferExpenses == null ? 0 : transferExpenses.hashCode())) * 31;
        BigDecimal expectedCash = this.expectedCash;
        int withExpectedCash = (withTransferExpenses + (expectedCash == null ? 0 : expectedCash.hashCode())) * 31;
        BigDecimal cashDiff = this.cashDiff;
        return withExpectedCash + (cashDiff != null ? cashDiff.hashCode() : zero);
    }

    @Override
    public final String toString() {
        return "ShiftTotalsDto(total=" + total + ", cash=" + cash + ", card=" + card + ", transfer=" + transfer
                + ", qrcode=" + qrcode + ", mixed=" + mixed + ", online=" + online + ", orders=" + orders
                + ", cashRefunds=" + cashRefunds + ", cashPayouts=" + cashPayouts + ", cashExpenses=" + cashExpenses
                + ", transferPayouts=" + transferPayouts + ", transferExpenses=" + transferExpenses
                + ", expectedCash=" + expectedCash + ", cashDiff=" + cashDiff + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.bravevio.cashier.core.network.dto.ShiftTotalsDto", INSTANCE, 15);
            serialDescriptor.addElement("total", false);
            serialDescriptor.addElement("cash", false);
            serialDescriptor.addElement("card", false);
            serialDescriptor.addElement("transfer", false);
            serialDescriptor.addElement("qrcode", false);
            serialDescriptor.addElement("mixed", false);
            serialDescriptor.addElement("online", false);
            serialDescriptor.addElement("orders", false);
            serialDescriptor.addElement("cash_refunds", true);
            serialDescriptor.addElement("cash_payouts", true);
            serialDescriptor.addElement("cash_expenses", true);
            serialDescriptor.addElement("transfer_payouts", true);
            serialDescriptor.addElement("transfer_expenses", true);
            serialDescriptor.addElement("expected_cash", true);
            serialDescriptor.addElement("cash_diff", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
            KSerializer serializer1 = SerializersUtil.nullable(decimalSerializer);
            KSerializer serializer2 = SerializersUtil.nullable(decimalSerializer);
            KSerializer serializer3 = SerializersUtil.nullable(decimalSerializer);
            KSerializer serializer4 = SerializersUtil.nullable(decimalSerializer);
            KSerializer serializer5 = SerializersUtil.nullable(decimalSerializer);
            KSerializer serializer6 = SerializersUtil.nullable(decimalSerializer);
            KSerializer serializer7 = SerializersUtil.nullable(decimalSerializer);
            return new KSerializer[]{decimalSerializer, decimalSerializer, decimalSerializer, decimalSerializer,
                    decimalSerializer, decimalSerializer, decimalSerializer, PrinterConfig.INSTANCE, serializer1,
                    serializer2, serializer3, serializer4, serializer5, serializer6, serializer7};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShiftTotalsDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ShiftTotalsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            BigDecimal cashPayouts = null;
            BigDecimal cashDiff = null;
            BigDecimal expectedCash = null;
            BigDecimal cashExpenses = null;
            BigDecimal transferPayouts = null;
            BigDecimal cash = null;
            BigDecimal card = null;
            BigDecimal transfer = null;
            BigDecimal qrcode = null;
            BigDecimal mixed = null;
            BigDecimal online = null;
            BigDecimal transferExpenses = null;
            BigDecimal cashRefunds = null;
            BigDecimal total = null;
            int seen = 0;
            int running = 1;
            int orders = 0;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        total = (BigDecimal) composite.decodeSerializableElement(descriptor, 0, DecimalSerializer.INSTANCE, total);
                        seen |= 1;
                        break;
                    case 1:
                        cash = (BigDecimal) composite.decodeSerializableElement(descriptor, 1, DecimalSerializer.INSTANCE, cash);
                        seen |= 2;
                        break;
                    case 2:
                        card = (BigDecimal) composite.decodeSerializableElement(descriptor, 2, DecimalSerializer.INSTANCE, card);
                        seen |= 4;
                        break;
                    case 3:
                        transfer = (BigDecimal) composite.decodeSerializableElement(descriptor, 3, DecimalSerializer.INSTANCE, transfer);
                        seen |= 8;
                        break;
                    case 4:
                        qrcode = (BigDecimal) composite.decodeSerializableElement(descriptor, 4, DecimalSerializer.INSTANCE, qrcode);
                        seen |= 0x10;
                        break;
                    case 5:
                        mixed = (BigDecimal) composite.decodeSerializableElement(descriptor, 5, DecimalSerializer.INSTANCE, mixed);
                        seen |= 0x20;
                        break;
                    case 6:
                        online = (BigDecimal) composite.decodeSerializableElement(descriptor, 6, DecimalSerializer.INSTANCE, online);
                        seen |= 0x40;
                        break;
                    case 7:
                        orders = composite.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        cashRefunds = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 8, DecimalSerializer.INSTANCE, cashRefunds);
                        seen |= 0x100;
                        break;
                    case 9:
                        cashPayouts = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 9, DecimalSerializer.INSTANCE, cashPayouts);
                        seen |= 0x200;
                        break;
                    case 10:
                        cashExpenses = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 10, DecimalSerializer.INSTANCE, cashExpenses);
                        seen |= 0x400;
                        break;
                    case 11:
                        transferPayouts = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 11, DecimalSerializer.INSTANCE, transferPayouts);
                        seen |= 0x800;
                        break;
                    case 12:
                        transferExpenses = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 12, DecimalSerializer.INSTANCE, transferExpenses);
                        seen |= 0x1000;
                        break;
                    case 13:
                        expectedCash = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 13, DecimalSerializer.INSTANCE, expectedCash);
                        seen |= 0x2000;
                        break;
                    case 14:
                        cashDiff = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 14, DecimalSerializer.INSTANCE, cashDiff);
                        seen |= 0x4000;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new ShiftTotalsDto(seen, total, cash, card, transfer, qrcode, mixed, online, orders,
                    cashRefunds, cashPayouts, cashExpenses, transferPayouts, transferExpenses, expectedCash, cashDiff);
        }

        public final void serialize(Encoder encoder, ShiftTotalsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            DecimalSerializer decimalSerializer = DecimalSerializer.INSTANCE;
            BigDecimal total = value.total;
            BigDecimal cashDiff = value.cashDiff;
            BigDecimal expectedCash = value.expectedCash;
            BigDecimal transferExpenses = value.transferExpenses;
            BigDecimal transferPayouts = value.transferPayouts;
            BigDecimal cashExpenses = value.cashExpenses;
            BigDecimal cashPayouts = value.cashPayouts;
            BigDecimal cashRefunds = value.cashRefunds;
            composite.encodeSerializableElement(descriptor, 0, decimalSerializer, total);
            composite.encodeSerializableElement(descriptor, 1, decimalSerializer, value.cash);
            composite.encodeSerializableElement(descriptor, 2, decimalSerializer, value.card);
            composite.encodeSerializableElement(descriptor, 3, decimalSerializer, value.transfer);
            composite.encodeSerializableElement(descriptor, 4, decimalSerializer, value.qrcode);
            composite.encodeSerializableElement(descriptor, 5, decimalSerializer, value.mixed);
            composite.encodeSerializableElement(descriptor, 6, decimalSerializer, value.online);
            composite.encodeIntElement(descriptor, 7, value.orders);
            if (composite.shouldEncodeElementDefault(descriptor, 8) || cashRefunds != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, decimalSerializer, cashRefunds);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || cashPayouts != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, decimalSerializer, cashPayouts);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || cashExpenses != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, decimalSerializer, cashExpenses);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || transferPayouts != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, decimalSerializer, transferPayouts);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || transferExpenses != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, decimalSerializer, transferExpenses);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || expectedCash != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, decimalSerializer, expectedCash);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || cashDiff != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, decimalSerializer, cashDiff);
            }
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
