/*
 * Holds an immutable snapshot of one printer's connection and print settings and gives it value
 * semantics. equals compares all seven fields one by one, hashCode folds the same fields in the
 * same order with a multiplier of 31, and toString prints each of them. Two drafts built from the
 * same values therefore compare and hash alike.
 */
package app.printer.ui;

import app.fiscal.shift.PrinterTransport;

/**
 * One printer's editable state in the printer settings dialog.
 */
public class PrinterDraft {
    public final String host;
    public final int port;
    public final String name;
    public final PrinterTransport transport;
    public final Integer codePage; // null = no per-printer override
    public final boolean win1251;
    public final int paperChars;

    /**
     * Host, name and transport are passed to G2.l_2.e before assignment; port, code page, win1251
     * and paper width are stored without checks.
     */
    public PrinterDraft(String host, int port, String name, PrinterTransport transport, Integer codePage, boolean win1251, int paperChars) {
        G2.l_2.e(host, "host");
        G2.l_2.e(name, "name");
        G2.l_2.e(transport, "transport");
        this.host = host;
        this.port = port;
        this.name = name;
        this.transport = transport;
        this.codePage = codePage;
        this.win1251 = win1251;
        this.paperChars = paperChars;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrinterDraft)) {
            return false;
        }
        PrinterDraft draft = (PrinterDraft) other;
        if (!G2.l_2.a(host, draft.host)) {
            return false;
        }
        if (port != draft.port) {
            return false;
        }
        if (!G2.l_2.a(name, draft.name)) {
            return false;
        }
        // Transports are compared by reference, not through equals.
        if (transport != draft.transport) {
            return false;
        }
        if (!G2.l_2.a(codePage, draft.codePage)) {
            return false;
        }
        if (win1251 != draft.win1251) {
            return false;
        }
        return paperChars == draft.paperChars;
    }

    @Override
    public final int hashCode() {
        int hostHash = this.host.hashCode() * 31;
        int withPort = n.h_2.a(port, hostHash, 31);
        int withName = C.e_2.g(name, withPort, 31);
        int withTransport = (transport.hashCode() + withName) * 31;
        Integer codePage = this.codePage;
        // A null code page contributes 0, so it hashes the same as a code page whose hash is 0.
        int withCodePage = (withTransport + (codePage == null ? 0 : codePage.hashCode())) * 31;
        int withWin1251 = C.e_2.h(win1251, withCodePage, 31);
        // The paper width is added last, without a further multiply by 31.
        return Integer.hashCode(this.paperChars) + withWin1251;
    }

    @Override
    public final String toString() {
        return "PrinterDraft(host=" + host + ", port=" + port + ", name=" + name + ", transport=" + transport + ", codePage=" + codePage
                + ", win1251=" + win1251 + ", paperChars=" + paperChars + ")";
    }
}
