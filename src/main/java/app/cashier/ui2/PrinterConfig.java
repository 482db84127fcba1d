package app.cashier.ui2;

import app.fiscal.shift.PrinterTransport;

/**
 * The printer picked or typed in the printer search, under the name the O-numbered files use
 * (app.pairing.SettingsActions, PrinterActionLambda, PrinterSettingsScreen): the same draft as
 * app.printer.ui.PrinterDraft (host, port, name, transport, code page, Windows-1251 flag, paper chars).
 * {@code width}, {@code enabled} and {@code roles} are the names some of them read for the code page,
 * the flag and the paper width.
 */
public final class PrinterConfig extends app.printer.ui.PrinterDraft {
    public final Integer width;
    public final boolean enabled;
    public final int roles;

    public PrinterConfig(String host, int port, String name, PrinterTransport transport, Integer codePage, boolean win1251,
            int paperChars) {
        super(host, port, name, transport, codePage, win1251, paperChars);
        this.width = codePage;
        this.enabled = win1251;
        this.roles = paperChars;
    }
}
