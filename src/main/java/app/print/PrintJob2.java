/*
 * Value holder that pairs a printer profile with a list of order items. Equality and hash are
 * defined over both fields.
 */
package app.print;

import java.util.ArrayList;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrintJob2 {
    public final PrinterProfile profile;
    public final java.util.List<ru.bravevio.cashier.core.network.dto.OrderItemDto> items;

    public PrintJob2(PrinterProfile profile, java.util.List<ru.bravevio.cashier.core.network.dto.OrderItemDto> items) {
        // Only profile is checked here. items is stored as given, and equals and hashCode call its
        // methods directly.
        J2.l_2.e(profile, "profile");
        this.profile = profile;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrintJob2) {
                PrintJob2 that = (PrintJob2) other;
                if (J2.l_2.a(this.profile, that.profile) && this.items.equals(that.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the profile hash plus the items hash. This matches equals, which
        // compares the same two fields.
        int hash = this.profile.hashCode() * 31;
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Job(profile=" + this.profile + ", items=" + this.items + ")";
    }
}
