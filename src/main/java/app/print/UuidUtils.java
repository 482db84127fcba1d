package app.print;

import java.util.Locale;
import java.util.UUID;

public final class UuidUtils {
    // expands a 16-bit id into the Bluetooth base UUID
    public static final UUID fromShortId(UuidUtils uuidUtils, String shortId) {
        // shortId must be four hex digits. For example, "180F" gives
        // 0000180f-0000-1000-8000-00805f9b34fb.
        String lower = shortId.toLowerCase(Locale.ROOT);
        J2.l_2.d(lower, "toLowerCase(...)");
        UUID uuid = UUID.fromString("0000" + lower + "-0000-1000-8000-00805f9b34fb");
        J2.l_2.d(uuid, "fromString(...)");
        return uuid;
    }
}
