package printing;

import app.fiscal.shift.PrinterTransport;

/** A printer profile's transport under the name the settings screen's profile card compares with (CardContent 1). */
public final class ConnectionType {
    public static final PrinterTransport BT = PrinterTransport.BT;

    private ConnectionType() {
    }
}
