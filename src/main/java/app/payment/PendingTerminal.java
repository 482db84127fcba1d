/*
 * Records a card payment the terminal has already charged, so a retry can reuse the terminal
 * result rather than charge again. alreadyChargedMessage turns the stored amount and RRN into the
 * text shown to the cashier. Equality and hash cover all four fields.
 */
package app.payment;

import java.math.BigDecimal;

import app.acquiring.TerminalResult;
import app.cashier.ui3.CashierDialogs;
import app.coroutines.LogFormatter;
import app.text.MessageFormatter;
import J2.l_2;

/**
 * Оплата картой, по которой терминал уже списал деньги: заказ [tableId], сумма [amountKop]
 * (копейки), [clientRequestId] и [result] терминала (с RRN).
 */
public final class PendingTerminal {
    public final String tableId;
    public final long amountKop;
    public final String clientRequestId;
    public final TerminalResult result;

    public PendingTerminal(String tableId, long amountKop, String clientRequestId, TerminalResult result) {
        l_2.e(tableId, "tableId");
        l_2.e(clientRequestId, "clientRequestId");
        this.tableId = tableId;
        this.amountKop = amountKop;
        this.clientRequestId = clientRequestId;
        this.result = result;
    }

    public final String alreadyChargedMessage() {
        // Scale 2 turns kopecks into rubles: 150050 becomes 1500.50 before formatAmount.
        BigDecimal bigDecimal = BigDecimal.valueOf(this.amountKop, 2);
        l_2.d(bigDecimal, "valueOf(...)");
        String amount = CashierDialogs.formatAmount(bigDecimal);
        String rrn = this.result.rrn;
        String suffix;
        // With an RRN, the suffix is " (RRN " + rrn + ")"; without one, or if concat3 returns
        // null, it is empty.
        if (rrn == null || (suffix = MessageFormatter.concat3(" (RRN ", rrn, ")")) == null) {
            suffix = "";
        }
        // The message states that the card is already charged for the amount and that pressing
        // «Пробить» will not call the terminal again.
        return LogFormatter.concat4("Карта уже списана на ", amount, suffix, " — нажмите «Пробить», терминал повторно не вызовется");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PendingTerminal)) return false;
        PendingTerminal pendingTerminal = (PendingTerminal) obj;
        if (!l_2.a(this.tableId, pendingTerminal.tableId)) return false;
        if (this.amountKop != pendingTerminal.amountKop) return false;
        if (!l_2.a(this.clientRequestId, pendingTerminal.clientRequestId)) return false;
        if (!l_2.a(this.result, pendingTerminal.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds tableId, amountKop, clientRequestId and result into the hash. result is
        // dereferenced, so a null result throws here even though the constructor accepts it.
        int b = MessageFormatter.addLongHash(this.tableId.hashCode() * 31, 31, this.amountKop);
        int d = LogFormatter.addStringHash(this.clientRequestId, b, 31);
        return this.result.hashCode() + d;
    }

    @Override
    public final String toString() {
        return "PendingTerminal(tableId=" + this.tableId + ", amountKop=" + this.amountKop + ", clientRequestId=" + this.clientRequestId + ", result=" + this.result + ")";
    }
}
