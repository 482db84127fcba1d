/*
 * Records a terminal operation whose outcome is unknown: the table id, amount, client request id
 * and reason. Every field is required except the numeric amount, and value equality covers all
 * four.
 */
package app.payment;

import app.coroutines.LogFormatter;
import app.text.MessageFormatter;
import J2.l_2;

/** Неизвестный исход операции на терминале по заказу [tableId]; [reason] — причина. */
public final class UnknownTerminal {
    public final String tableId;
    public final long amountKop;
    public final String clientRequestId;
    public final String reason;

    public UnknownTerminal(String tableId, long amountKop, String clientRequestId, String reason) {
        l_2.e(tableId, "tableId");
        l_2.e(clientRequestId, "clientRequestId");
        // All three reference fields go through l_2.e, unlike PendingTerminal, whose result is
        // left unchecked.
        l_2.e(reason, "reason");
        this.tableId = tableId;
        this.amountKop = amountKop;
        this.clientRequestId = clientRequestId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnknownTerminal)) return false;
        UnknownTerminal unknownTerminal = (UnknownTerminal) obj;
        if (!l_2.a(this.tableId, unknownTerminal.tableId)) return false;
        if (this.amountKop != unknownTerminal.amountKop) return false;
        if (!l_2.a(this.clientRequestId, unknownTerminal.clientRequestId)) return false;
        if (!l_2.a(this.reason, unknownTerminal.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same chain as PendingTerminal's hash, with reason taking the place of the terminal
        // result in the last step.
        int iB = MessageFormatter.addLongHash(this.tableId.hashCode() * 31, 31, this.amountKop);
        int iD = LogFormatter.addStringHash(this.clientRequestId, iB, 31);
        return this.reason.hashCode() + iD;
    }

    @Override
    public final String toString() {
        // Builds the same "Name(field=value, ...)" shape as the other types, writing the last two
        // pairs through MessageFormatter.append4.
        StringBuilder sb = new StringBuilder("UnknownTerminal(tableId=");
        sb.append(this.tableId);
        sb.append(", amountKop=");
        sb.append(this.amountKop);
        MessageFormatter.append4(sb, ", clientRequestId=", this.clientRequestId, ", reason=", this.reason);
        sb.append(")");
        return sb.toString();
    }
}
