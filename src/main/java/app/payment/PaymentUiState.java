/*
 * Immutable snapshot of the payment screen: the chosen method and mixed split, cash received,
 * discount limits, progress and offline flags, terminal and fiscal waits or problems, and the
 * final result. The primary constructor stores 19 fields and mirrors 11 of them into alias fields.
 * The masked constructor builds an initial state from zeros and nulls, and copy$default derives a
 * new state from an old one under a field mask. equals, hashCode and toString cover only the 19
 * primary fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import app.fiscal.FiscalProblem;

public final class PaymentUiState {
    public final PaymentMethod method;

    /**
     * Amounts for a mixed payment. The masked constructor fills it with four zero amounts, and
     * copy$default rejects a null one, though the primary constructor accepts null.
     */
    public final MixedSplit split;

    /**
     * Non-null; the masked constructor starts it at BigDecimal.ZERO.
     */
    public final java.math.BigDecimal cashReceived;

    public final int discountPercent;

    /**
     * Upper bound set at construction; copy$default always carries it over unchanged, so changing
     * it needs a new constructor call.
     */
    public final int maxDiscountPercent;

    public final boolean isProcessing;

    public final boolean isOffline;

    public final String errorMessage;

    /**
     * Starts null in the masked constructor; copy$default replaces it unless mask value 256 is
     * set.
     */
    public final PaymentResult result;

    /**
     * cardEnabled, terminalInteractive, terminalTitle and acquiringWarning, like
     * maxDiscountPercent, are never changed by copy$default.
     */
    public final boolean cardEnabled;

    public final boolean terminalInteractive;

    public final String terminalTitle;

    public final String acquiringWarning;

    public final String pendingCardNotice;

    /**
     * The terminal and fiscal wait, question, problem and pending fields below are nullable. The
     * masked constructor leaves all of them null except terminalQuestion, which it takes from its
     * argument unless mask value 32768 is set.
     */
    public final TerminalWaitState terminalWait;

    public final TerminalQuestionState terminalQuestion;

    public final FiscalWaitState fiscalWait;

    public final FiscalProblem fiscalProblem;

    public final FiscalPending fiscalPending;

    // The same values under the names the payment screen (PaymentScreenKt, PaymentShiftContent) reads them by.
    public final boolean processing;
    public final boolean busy;
    public final int maxDiscount;
    public final boolean terminalEnabled;
    public final String terminalName;
    public final String acquiringNote;
    public final String cardChargedMessage;
    public final FiscalPending pendingFiscal;
    public final String noticeText;
    public final int selection;
    public final PaymentMethod selectedMethod;

    /**
     * Only method and cashReceived are null-checked here; every other reference may be null. After
     * storing the 19 fields it copies 11 of them into final alias fields, so each alias equals its
     * source for the life of the object.
     */
    public PaymentUiState(PaymentMethod method, MixedSplit split, java.math.BigDecimal cashReceived, int discountPercent, int maxDiscountPercent, boolean isProcessing, boolean isOffline, String errorMessage, PaymentResult result, boolean cardEnabled, boolean terminalInteractive, String terminalTitle, String acquiringWarning, String pendingCardNotice, TerminalWaitState terminalWait, TerminalQuestionState terminalQuestion, FiscalWaitState fiscalWait, FiscalProblem fiscalProblem, FiscalPending fiscalPending) {
        super();
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(cashReceived, "cashReceived");
        this.method = method;
        this.split = split;
        this.cashReceived = cashReceived;
        this.discountPercent = discountPercent;
        this.maxDiscountPercent = maxDiscountPercent;
        this.isProcessing = isProcessing;
        this.isOffline = isOffline;
        this.errorMessage = errorMessage;
        this.result = result;
        this.cardEnabled = cardEnabled;
        this.terminalInteractive = terminalInteractive;
        this.terminalTitle = terminalTitle;
        this.acquiringWarning = acquiringWarning;
        this.pendingCardNotice = pendingCardNotice;
        this.terminalWait = terminalWait;
        this.terminalQuestion = terminalQuestion;
        this.fiscalWait = fiscalWait;
        this.fiscalProblem = fiscalProblem;
        this.fiscalPending = fiscalPending;
        // isProcessing feeds two aliases, processing and busy.
        this.processing = isProcessing;
        this.busy = isProcessing;
        this.maxDiscount = maxDiscountPercent;
        this.terminalEnabled = terminalInteractive;
        this.terminalName = terminalTitle;
        this.acquiringNote = acquiringWarning;
        this.cardChargedMessage = pendingCardNotice;
        this.pendingFiscal = fiscalPending;
        this.noticeText = errorMessage;
        // selection carries discountPercent, not a method index.
        this.selection = discountPercent;
        this.selectedMethod = method;
    }

    /**
     * Masked constructor for an initial state: each set mask bit replaces its argument with a
     * default. Value 1 gives CARD, 16 a zero max discount, 64 online, 512 card enabled, 1024 a
     * non-interactive terminal, and 2048, 4096, 8192 and 32768 a null title, warning, card notice
     * and question. Split, cash, discount, processing, error, result, terminal wait and the fiscal
     * fields always start at zero, false or null. For example, mask 81 (1+16+64) yields CARD, max
     * discount 0 and isOffline false whatever those three arguments are.
     */
    public PaymentUiState(PaymentMethod actualMethod, int maxDiscountPercent, boolean isOffline, boolean cardEnabled, boolean terminalInteractive, String terminalTitle, String acquiringWarning, String pendingCardNotice, TerminalQuestionState terminalQuestion, int mask) {
        this((mask & 1) != 0 ? PaymentMethod.CARD : actualMethod, new MixedSplit(java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO), java.math.BigDecimal.ZERO, 0, (mask & 16) != 0 ? 0 : maxDiscountPercent, false, (mask & 64) != 0 ? false : isOffline, null, null, (mask & 512) != 0 ? true : cardEnabled, (mask & 1024) != 0 ? false : terminalInteractive, (mask & 2048) != 0 ? null : terminalTitle, (mask & 4096) != 0 ? null : acquiringWarning, (mask & 8192) != 0 ? null : pendingCardNotice, null, (mask & 32768) != 0 ? null : terminalQuestion, null, null, null);
    }

    /**
     * Field-wise copy in which a set mask value keeps the source value and a clear one takes the
     * argument, even a null one. The values are 1 method, 2 split, 4 cash, 8 discount, 32
     * processing, 64 offline, 128 error, 256 result, 8192 card notice, 16384 terminal wait, 32768
     * question, 65536 fiscal wait, 131072 fiscal problem and 262144 fiscal pending. For example,
     * mask 3 keeps method and split and replaces every other listed field with the passed values.
     */
    public static PaymentUiState copy$default(PaymentUiState paymentUiState, PaymentMethod paymentMethod, MixedSplit mixedSplit, java.math.BigDecimal cashReceived, int discountPercent, boolean isProcessing, boolean isOffline, String errorMessage, PaymentResult paymentResult, String pendingCardNotice, TerminalWaitState terminalWaitState, TerminalQuestionState terminalQuestionState, FiscalWaitState fiscalWaitState, FiscalProblem fiscalProblem, FiscalPending fiscalPending, int mask) {
        PaymentMethod methodToUse = (mask & 1) != 0 ? paymentUiState.method : paymentMethod;
        MixedSplit splitToUse = (mask & 2) != 0 ? paymentUiState.split : mixedSplit;
        java.math.BigDecimal cashToUse = (mask & 4) != 0 ? paymentUiState.cashReceived : cashReceived;
        int discountToUse = (mask & 8) != 0 ? paymentUiState.discountPercent : discountPercent;
        boolean processingToUse = (mask & 32) != 0 ? paymentUiState.isProcessing : isProcessing;
        boolean offlineToUse = (mask & 64) != 0 ? paymentUiState.isOffline : isOffline;
        String errorToUse = (mask & 128) != 0 ? paymentUiState.errorMessage : errorMessage;
        PaymentResult resultToUse = (mask & 256) != 0 ? paymentUiState.result : paymentResult;
        String cardNoticeToUse = (mask & 8192) != 0 ? paymentUiState.pendingCardNotice : pendingCardNotice;
        TerminalWaitState waitToUse = (mask & 16384) != 0 ? paymentUiState.terminalWait : terminalWaitState;
        TerminalQuestionState questionToUse = (mask & 32768) != 0 ? paymentUiState.terminalQuestion : terminalQuestionState;
        FiscalWaitState fiscalWaitToUse = (mask & 65536) != 0 ? paymentUiState.fiscalWait : fiscalWaitState;
        FiscalProblem fiscalProblemToUse = (mask & 131072) != 0 ? paymentUiState.fiscalProblem : fiscalProblem;
        FiscalPending fiscalPendingToUse = (mask & 262144) != 0 ? paymentUiState.fiscalPending : fiscalPending;
        // The checks run on the chosen values, so passing null for method, split or cashReceived
        // with its bit clear throws here.
        Intrinsics.checkNotNullParameter(methodToUse, "method");
        Intrinsics.checkNotNullParameter(splitToUse, "split");
        Intrinsics.checkNotNullParameter(cashToUse, "cashReceived");
        // The alias fields are rebuilt by the primary constructor, so they stay in step with the
        // copied values.
        return new PaymentUiState(methodToUse, splitToUse, cashToUse, discountToUse, paymentUiState.maxDiscountPercent, processingToUse, offlineToUse, errorToUse, resultToUse, paymentUiState.cardEnabled, paymentUiState.terminalInteractive, paymentUiState.terminalTitle, paymentUiState.acquiringWarning, cardNoticeToUse, waitToUse, questionToUse, fiscalWaitToUse, fiscalProblemToUse, fiscalPendingToUse);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentUiState)) {
            return false;
        }
        // method is compared by reference with !=, while the other object fields go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.method != ((PaymentUiState) other).method) {
            return false;
        }
        if (!Intrinsics.areEqual(this.split, ((PaymentUiState) other).split)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashReceived, ((PaymentUiState) other).cashReceived)) {
            return false;
        }
        if (this.discountPercent != ((PaymentUiState) other).discountPercent) {
            return false;
        }
        if (this.maxDiscountPercent != ((PaymentUiState) other).maxDiscountPercent) {
            return false;
        }
        if (this.isProcessing != ((PaymentUiState) other).isProcessing) {
            return false;
        }
        if (this.isOffline != ((PaymentUiState) other).isOffline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((PaymentUiState) other).errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((PaymentUiState) other).result)) {
            return false;
        }
        if (this.cardEnabled != ((PaymentUiState) other).cardEnabled) {
            return false;
        }
        if (this.terminalInteractive != ((PaymentUiState) other).terminalInteractive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalTitle, ((PaymentUiState) other).terminalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acquiringWarning, ((PaymentUiState) other).acquiringWarning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingCardNotice, ((PaymentUiState) other).pendingCardNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalWait, ((PaymentUiState) other).terminalWait)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalQuestion, ((PaymentUiState) other).terminalQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiscalWait, ((PaymentUiState) other).fiscalWait)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiscalProblem, ((PaymentUiState) other).fiscalProblem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiscalPending, ((PaymentUiState) other).fiscalPending)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the 19 primary fields in declaration order with a 31 multiplier; a null field adds
     * 0, and ints and booleans use their boxed-type hash.
     */
    @Override
    public int hashCode() {
        int result = this.method.hashCode();
        result = 31 * result + this.split.hashCode();
        result = 31 * result + this.cashReceived.hashCode();
        result = 31 * result + Integer.hashCode(this.discountPercent);
        result = 31 * result + Integer.hashCode(this.maxDiscountPercent);
        result = 31 * result + Boolean.hashCode(this.isProcessing);
        result = 31 * result + Boolean.hashCode(this.isOffline);
        result = 31 * result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
        result = 31 * result + Boolean.hashCode(this.cardEnabled);
        result = 31 * result + Boolean.hashCode(this.terminalInteractive);
        result = 31 * result + (this.terminalTitle == null ? 0 : this.terminalTitle.hashCode());
        result = 31 * result + (this.acquiringWarning == null ? 0 : this.acquiringWarning.hashCode());
        result = 31 * result + (this.pendingCardNotice == null ? 0 : this.pendingCardNotice.hashCode());
        result = 31 * result + (this.terminalWait == null ? 0 : this.terminalWait.hashCode());
        result = 31 * result + (this.terminalQuestion == null ? 0 : this.terminalQuestion.hashCode());
        // fiscalWait contributes the hash of its details field rather than the hash of the whole
        // object.
        result = 31 * result + (this.fiscalWait == null ? 0 : this.fiscalWait.details.hashCode());
        result = 31 * result + (this.fiscalProblem == null ? 0 : this.fiscalProblem.hashCode());
        result = 31 * result + (this.fiscalPending == null ? 0 : this.fiscalPending.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The alias fields are left out, so the text lists only the 19 primary fields.
        return "PaymentUiState(method=" + this.method + ", split=" + this.split + ", cashReceived=" + this.cashReceived + ", discountPercent=" + this.discountPercent + ", maxDiscountPercent=" + this.maxDiscountPercent + ", isProcessing=" + this.isProcessing + ", isOffline=" + this.isOffline + ", errorMessage=" + this.errorMessage + ", result=" + this.result + ", cardEnabled=" + this.cardEnabled + ", terminalInteractive=" + this.terminalInteractive + ", terminalTitle=" + this.terminalTitle + ", acquiringWarning=" + this.acquiringWarning + ", pendingCardNotice=" + this.pendingCardNotice + ", terminalWait=" + this.terminalWait + ", terminalQuestion=" + this.terminalQuestion + ", fiscalWait=" + this.fiscalWait + ", fiscalProblem=" + this.fiscalProblem + ", fiscalPending=" + this.fiscalPending + ")";
    }
}
