/*
 * Immutable value holding the chosen terminal, whether a slip is printed, and an optional warning
 * for the cashier. TerminalFactory builds it and TerminalRepository caches it. Two instances are
 * equal when all three fields match, with warning allowed to be null.
 */
package app.acquiring;

import J2.l_2;
import app.coroutines.LogFormatter;
import app.formatting.MessageFormatter;

/** Терминал с флагом, печатать ли слип, и предупреждением для кассы. */
public final class ReadyTerminal implements Heartbeat {
    public final Terminal terminal;
    public final boolean printSlip;
    public final String warning;

    /**
     * warning stays null when the terminal needs no remark; TerminalFactory fills it for fallback
     * addresses and unsupported providers.
     */
    public ReadyTerminal(Terminal terminal, boolean z, String str) {
        this.terminal = terminal;
        this.printSlip = z;
        this.warning = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyTerminal)) {
            return false;
        }
        ReadyTerminal readyTerminal = (ReadyTerminal) obj;
        if (!l_2.a(this.terminal, readyTerminal.terminal)) {
            return false;
        }
        if (this.printSlip != readyTerminal.printSlip) {
            return false;
        }
        return l_2.a(this.warning, readyTerminal.warning);
    }

    @Override
    public final int hashCode() {
        // terminal is dereferenced directly, so a ReadyTerminal with a null terminal throws here;
        // a null warning adds 0 instead.
        int iCombineBoolean = MessageFormatter.combineBoolean(this.printSlip, this.terminal.hashCode() * 31, 31);
        String str = this.warning;
        return iCombineBoolean + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as "Ready(terminal=..., printSlip=true, warning=null)" for logs.
        StringBuilder sb = new StringBuilder("Ready(terminal=");
        sb.append(this.terminal);
        sb.append(", printSlip=");
        sb.append(this.printSlip);
        sb.append(", warning=");
        return LogFormatter.finish(sb, this.warning, ")");
    }
}
