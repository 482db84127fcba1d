/*
 * Lists the two printer connection kinds, network and Bluetooth, and prepares a lazily created
 * enum serializer for them.
 */
package app.fiscal.shift;

import kotlin.LazyThreadSafetyMode;

import ru.bravevio.cashier.features.settings.PrinterTransport$Companion;

@d3.d_2
public enum PrinterTransport {
    LAN,
    BT;

    public static final PrinterTransport$Companion Companion = new PrinterTransport$Companion();
    public static final Object lazyValue;

    static {
        // The serializer is named by the fully qualified enum name and covers values() in
        // declaration order.
        kotlin.jvm.functions.Function0 defaultValueSupplier = () -> new kotlinx.serialization.internal.EnumSerializer("ru.bravevio.cashier.features.settings.PrinterTransport", values());
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        lazyValue = v2.a.c(lazyMode, defaultValueSupplier);
    }
}
