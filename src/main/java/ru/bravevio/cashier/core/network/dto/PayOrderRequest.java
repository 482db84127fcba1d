/*
 * Represents a request to pay an order and converts it to and from kotlinx.serialization's
 * structured format. It holds a required payment method, optional amounts for cash, card, transfer
 * and qrcode, a discount percent, a client request id, terminal and fiscal data, and an expected
 * total. Application code builds it through the public constructor, which has no amount parameter.
 * The nested $serializer writes the fields one by one. When reading, it collects fields into
 * locals plus a bit mask and hands both to the mask constructor. Descriptor element indexes 0 to
 * 10, the seenMask bit positions and the decode switch cases are matched only by position, so all
 * three must keep the same order.
 */
package ru.bravevio.cashier.core.network.dto;

import kotlinx.serialization.encoding.CompositeDecoder;

import h3.T_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.math.BigDecimal;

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

import serializers.BigDecimalSerializer;

import v2.c_2;

@Serializable
public final class PayOrderRequest {
    public static final Companion Companion = new Companion();
    /**
     * Stays null for every instance made by the public constructor; it is non-null only when
     * decoded input supplied a non-null amount element.
     */
    public final BigDecimal amount;
    public final BigDecimal card;
    /**
     * Sent and read under the wire key client_request_id rather than the field name.
     */
    public final String clientRequestId;
    public final BigDecimal cash;
    /**
     * Boxed so that "no discount" is null rather than 0, which lets the serializer leave the
     * element out.
     */
    public final Integer discountPercent;
    public final FiscalPayDto fiscal;
    public final String method;
    public final BigDecimal qrcode;
    public final BigDecimal transfer;
    public final TerminalMetaDto terminal;
    /**
     * Sent and read under the wire key expected_total.
     */
    public final BigDecimal expectedTotal;

    /**
     * checkNotNullParameter throws on a null method. Every other argument may be null and is
     * stored as given, while amount is forced to null.
     */
    public PayOrderRequest(String method, BigDecimal cash, BigDecimal card, BigDecimal transfer, BigDecimal qrcode, Integer discountPercent, String clientRequestId, TerminalMetaDto terminal, BigDecimal expectedTotal, FiscalPayDto fiscal) {
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
        this.amount = null;
        this.cash = cash;
        this.card = card;
        this.transfer = transfer;
        this.qrcode = qrcode;
        this.discountPercent = discountPercent;
        this.clientRequestId = clientRequestId;
        this.terminal = terminal;
        this.expectedTotal = expectedTotal;
        this.fiscal = fiscal;
    }

    // Used by the serializer: each bit of seenMask tells whether the matching field was read.
    public PayOrderRequest(int seenMask, String method, BigDecimal amount, BigDecimal cash, BigDecimal card, BigDecimal transfer, BigDecimal qrcode, Integer discountPercent, String clientRequestId, TerminalMetaDto terminal, BigDecimal expectedTotal, FiscalPayDto fiscal) {
        // Bit value 1 is method, the only element the descriptor marks as required. If it was not
        // read, the helper runs with the mask, the required bits and the descriptor, and the throw
        // that follows means the constructor never completes.
        if (1 != (seenMask & 1)) {
            T_2.f(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.method = method;
        // Each optional field follows the same rule: element i uses bit value 2^i, and a clear bit
        // leaves the field null. Example: seenMask 517 (512 + 4 + 1) keeps method, cash and
        // expectedTotal and nulls the other eight.
        if ((seenMask & 2) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((seenMask & 4) == 0) {
            this.cash = null;
        } else {
            this.cash = cash;
        }
        if ((seenMask & 8) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
        if ((seenMask & 16) == 0) {
            this.transfer = null;
        } else {
            this.transfer = transfer;
        }
        if ((seenMask & 32) == 0) {
            this.qrcode = null;
        } else {
            this.qrcode = qrcode;
        }
        if ((seenMask & 64) == 0) {
            this.discountPercent = null;
        } else {
            this.discountPercent = discountPercent;
        }
        if ((seenMask & 128) == 0) {
            this.clientRequestId = null;
        } else {
            this.clientRequestId = clientRequestId;
        }
        if ((seenMask & 256) == 0) {
            this.terminal = null;
        } else {
            this.terminal = terminal;
        }
        if ((seenMask & 512) == 0) {
            this.expectedTotal = null;
        } else {
            this.expectedTotal = expectedTotal;
        }
        if ((seenMask & 1024) == 0) {
            this.fiscal = null;
        } else {
            this.fiscal = fiscal;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eleven fields with null-aware Intrinsics.areEqual. BigDecimal.equals counts
        // scale, so cash 1.0 and cash 1.00 make two requests unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayOrderRequest)) {
            return false;
        }
        PayOrderRequest payOrderRequest = (PayOrderRequest) other;
        if (!Intrinsics.areEqual(this.method, payOrderRequest.method) || !Intrinsics.areEqual(this.amount, payOrderRequest.amount) || !Intrinsics.areEqual(this.cash, payOrderRequest.cash) || !Intrinsics.areEqual(this.card, payOrderRequest.card) || !Intrinsics.areEqual(this.transfer, payOrderRequest.transfer) || !Intrinsics.areEqual(this.qrcode, payOrderRequest.qrcode) || !Intrinsics.areEqual(this.discountPercent, payOrderRequest.discountPercent) || !Intrinsics.areEqual(this.clientRequestId, payOrderRequest.clientRequestId) || !Intrinsics.areEqual(this.terminal, payOrderRequest.terminal) || !Intrinsics.areEqual(this.expectedTotal, payOrderRequest.expectedTotal) || !Intrinsics.areEqual(this.fiscal, payOrderRequest.fiscal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // method is non-null by construction, so its hash is taken directly. Each later field adds
        // its hash (0 for null) and the running value is multiplied by 31, which keeps the result
        // consistent with equals.
        int withMethod = this.method.hashCode() * 31;
        BigDecimal amount = this.amount;
        int withAmount = (withMethod + (amount == null ? 0 : amount.hashCode())) * 31;
        BigDecimal cash = this.cash;
        int withCash = (withAmount + (cash == null ? 0 : cash.hashCode())) * 31;
        BigDecimal card = this.card;
        int withCard = (withCash + (card == null ? 0 : card.hashCode())) * 31;
        BigDecimal transfer = this.transfer;
        int withTransfer = (withCard + (transfer == null ? 0 : transfer.hashCode())) * 31;
        BigDecimal qrcode = this.qrcode;
        int withQrcode = (withTransfer + (qrcode == null ? 0 : qrcode.hashCode())) * 31;
        Integer discountPercent = this.discountPercent;
        int withDiscount = (withQrcode + (discountPercent == null ? 0 : discountPercent.hashCode())) * 31;
        String clientRequestId = this.clientRequestId;
        int withClientRequestId = (withDiscount + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        TerminalMetaDto terminal = this.terminal;
        int withTerminal = (withClientRequestId + (terminal == null ? 0 : terminal.hashCode())) * 31;
        BigDecimal expectedTotal = this.expectedTotal;
        int withExpectedTotal = (withTerminal + (expectedTotal == null ? 0 : expectedTotal.hashCode())) * 31;
        FiscalPayDto fiscal = this.fiscal;
        return withExpectedTotal + (fiscal != null ? fiscal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PayOrderRequest(method=" + this.method + ", amount=" + this.amount + ", cash=" + this.cash + ", card=" + this.card + ", transfer=" + this.transfer + ", qrcode=" + this.qrcode + ", discountPercent=" + this.discountPercent + ", clientRequestId=" + this.clientRequestId + ", terminal=" + this.terminal + ", expectedTotal=" + this.expectedTotal + ", fiscal=" + this.fiscal + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // 11 is the element count and must match the eleven addElement calls, the
            // childSerializers array, the decode cases and the mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.PayOrderRequest", INSTANCE, 11);
            // The boolean marks an element optional, and only method is required. These names are
            // the wire keys, so discountPercent keeps its field name while two other keys switch
            // to snake case.
            serialDescriptor.addElement("method", false);
            serialDescriptor.addElement("amount", true);
            serialDescriptor.addElement("cash", true);
            serialDescriptor.addElement("card", true);
            serialDescriptor.addElement("transfer", true);
            serialDescriptor.addElement("qrcode", true);
            serialDescriptor.addElement("discountPercent", true);
            serialDescriptor.addElement("client_request_id", true);
            serialDescriptor.addElement("terminal", true);
            serialDescriptor.addElement("expected_total", true);
            serialDescriptor.addElement("fiscal", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TerminalMetaDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(decimalSerializer),
                    BuiltinSerializersKt.getNullable(FiscalPayDto.Companion.serializer())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PayOrderRequest) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final PayOrderRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            BigDecimal expectedTotal = null;
            FiscalPayDto fiscal = null;
            String method = null;
            BigDecimal amount = null;
            BigDecimal cash = null;
            BigDecimal card = null;
            BigDecimal transfer = null;
            BigDecimal qrcode = null;
            Integer discountPercent = null;
            String clientRequestId = null;
            TerminalMetaDto terminal = null;
            int seenMask = 0;
            int reading = 1;
            // Reads elements in whatever order the decoder reports them, stores each in a local
            // and sets its bit. If a key repeats, the earlier value is passed in as the old value
            // and then overwritten.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        // reading is now 0, so continue re-tests the loop condition and leaves the
                        // loop.
                        continue;
                    case 0:
                        method = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        amount = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, amount);
                        seenMask |= 2;
                        break;
                    case 2:
                        cash = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, cash);
                        seenMask |= 4;
                        break;
                    case 3:
                        card = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, card);
                        seenMask |= 8;
                        break;
                    case 4:
                        transfer = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, transfer);
                        seenMask |= 16;
                        break;
                    case 5:
                        qrcode = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 5, BigDecimalSerializer.INSTANCE, qrcode);
                        seenMask |= 32;
                        break;
                    case 6:
                        discountPercent = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, discountPercent);
                        seenMask |= 64;
                        break;
                    case 7:
                        clientRequestId = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, clientRequestId);
                        seenMask |= 128;
                        break;
                    case 8:
                        terminal = (TerminalMetaDto) input.decodeNullableSerializableElement(descriptor, 8, TerminalMetaDto.$serializer.INSTANCE, terminal);
                        seenMask |= 256;
                        break;
                    case 9:
                        expectedTotal = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 9, BigDecimalSerializer.INSTANCE, expectedTotal);
                        seenMask |= 512;
                        break;
                    case 10:
                        fiscal = (FiscalPayDto) input.decodeNullableSerializableElement(descriptor, 10, FiscalPayDto.Companion.serializer(), fiscal);
                        seenMask |= 1024;
                        break;
                    // An index the descriptor does not define is rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built. The mask constructor then checks
            // that method was present and nulls every field whose bit is clear.
            input.endStructure(descriptor);
            return new PayOrderRequest(seenMask, method, amount, cash, card, transfer, qrcode, discountPercent, clientRequestId, terminal,
                    expectedTotal, fiscal);
        }

        /**
         * Always writes method. Each optional element is written only if it is non-null or
         * shouldEncodeElementDefault returns true for its index. So a request built by the public
         * constructor emits no amount unless the encoder asks for defaults.
         */
        public final void serialize(Encoder encoder, PayOrderRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String method = value.method;
            FiscalPayDto fiscal = value.fiscal;
            BigDecimal expectedTotal = value.expectedTotal;
            TerminalMetaDto terminal = value.terminal;
            String clientRequestId = value.clientRequestId;
            Integer discountPercent = value.discountPercent;
            BigDecimal qrcode = value.qrcode;
            BigDecimal transfer = value.transfer;
            BigDecimal card = value.card;
            BigDecimal cash = value.cash;
            BigDecimal amount = value.amount;
            output.encodeStringElement(descriptor, 0, method);
            // Example: cash 500 with card null writes cash and skips card. If the encoder wants
            // defaults, card is written as an explicit null instead.
            if (output.shouldEncodeElementDefault(descriptor, 1) || amount != null) {
                output.encodeNullableSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, amount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || cash != null) {
                output.encodeNullableSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, cash);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || card != null) {
                output.encodeNullableSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, card);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || transfer != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, transfer);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || qrcode != null) {
                output.encodeNullableSerializableElement(descriptor, 5, BigDecimalSerializer.INSTANCE, qrcode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || discountPercent != null) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, discountPercent);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || clientRequestId != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, clientRequestId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || terminal != null) {
                output.encodeNullableSerializableElement(descriptor, 8, TerminalMetaDto.$serializer.INSTANCE, terminal);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || expectedTotal != null) {
                output.encodeNullableSerializableElement(descriptor, 9, BigDecimalSerializer.INSTANCE, expectedTotal);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || fiscal != null) {
                output.encodeNullableSerializableElement(descriptor, 10, FiscalPayDto.Companion.serializer(), fiscal);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Hands callers the same singleton as $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
