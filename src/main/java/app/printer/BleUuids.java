/*
 * Expands a short Bluetooth UUID into the full 128-bit form by placing it in the Bluetooth base
 * UUID: "FF02" becomes 0000ff02-0000-1000-8000-00805f9b34fb.
 */
package app.printer;

import app.lang.Intrinsics;

import java.util.Locale;
import java.util.UUID;

public final class BleUuids {
    public static final UUID toBluetoothUuid(BleUuids bleUuids, String str) {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkExpression(lowerCase, "toLowerCase(...)");
        UUID fromString =
                UUID.fromString("0000" + lowerCase + "-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkExpression(fromString, "fromString(...)");
        return fromString;
    }
}
