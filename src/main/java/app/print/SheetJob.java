/*
 * A value object that groups a printer profile with the order items and sheet ids meant for it;
 * equals, hashCode and toString cover all three fields.
 */
package app.print;

import java.util.ArrayList;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.jvm.internal.Intrinsics;

public final class SheetJob {
    public final PrinterProfile profile;
    public final ArrayList<ru.bravevio.cashier.core.network.dto.OrderItemDto> items;
    public final ArrayList<String> sheetIds;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SheetJob) {
                final SheetJob sheetJob = (SheetJob)o;
                // Profiles compare with areEqual, and the two lists with ArrayList.equals, so the
                // order of both items and ids matters.
                if (Intrinsics.areEqual(this.profile, sheetJob.profile) && this.items.equals(sheetJob.items) && this.sheetIds.equals(sheetJob.sheetIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Works out to profile hash times 961, plus items hash times 31, plus sheetIds hash. For
        // example, hashes 1, 1 and 1 give 961 + 31 + 1 = 993.
        return (this.items.hashCode() + this.profile.hashCode() * 31) * 31 + this.sheetIds.hashCode();
    }

    @Override
    public String toString() {
        return "SheetJob(profile=" + this.profile + ", items=" + this.items + ", sheetIds=" + this.sheetIds + ")";
    }

    /**
     * Only profile is null-checked. Both lists are stored by reference, so later changes to them
     * affect equality and the hash.
     */
    public SheetJob(final PrinterProfile profile, final ArrayList<ru.bravevio.cashier.core.network.dto.OrderItemDto> items, final ArrayList<String> sheetIds) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
        this.items = items;
        this.sheetIds = sheetIds;
    }
}
