/*
 * Printer transports LAN and BT; serializerLazy is created through s2.a_2.c with PUBLICATION from
 * ServiceFactory kind 0.
 */
package app.printer.discovery;

import ru.bravevio.cashier.features.settings.PrinterTransport$Companion;

@a3.d_2
public enum PrinterTransport {
    LAN,
    BT;

    public static final PrinterTransport$Companion Companion = new PrinterTransport$Companion();
    public static final Object serializerLazy =
            s2.a_2.c(s2.h_2.PUBLICATION, new ServiceFactory(0));
}
