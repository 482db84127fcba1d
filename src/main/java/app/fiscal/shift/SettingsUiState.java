/*
 * Immutable snapshot of what the settings screen shows: user, establishment and cashier names, the
 * sound and logging flags, discovered printers and scan status, saved printer profiles and the
 * default, and menu section names with the raw section directory. equals, hashCode and toString
 * follow the value-class pattern over the eleven constructor fields. The extra fields b, f, g, j
 * and venueName refer to the same values as establishmentName, discovered, isScanning and
 * menuSections, so they never disagree with them and are left out of equality.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;
import app.util.MessageFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    public final String userName;
    public final String establishmentName;
    public final String cashierName;
    public final boolean soundOnNewOrder;
    public final boolean verboseLogging;
    public final List discovered;
    public final boolean isScanning;
    public final List printerProfiles;
    public final String defaultPrinterId;
    public final List menuSections;
    public final List sectionDirectory;
    /**
     * The letters ScreenHelpers.SettingsScreen reads (R8's field names, in declaration order): b the establishment,
     * f the found printers, g scanning, j the menu sections a printer can be given.
     */
    public final String b;
    public final List f;
    public final boolean g;
    public final List j;
    /** The establishment under the name the settings screen's session section reads (app.cashier.tasks.ScreenContent 3). */
    public final String venueName;

    public SettingsUiState(String userName, String establishmentName, String cashierName, boolean soundOnNewOrder,
            boolean verboseLogging, List<Object> discovered, boolean isScanning, List<Object> printerProfiles,
            String defaultPrinterId, List<Object> menuSections, List<Object> sectionDirectory) {
        // Only these four are null-checked; userName, establishmentName, defaultPrinterId and
        // sectionDirectory may be null, and equals, hashCode and toString allow for that.
        Intrinsics.checkNotNullParameter(cashierName, "cashierName");
        Intrinsics.checkNotNullParameter(discovered, "discovered");
        Intrinsics.checkNotNullParameter(printerProfiles, "printerProfiles");
        Intrinsics.checkNotNullParameter(menuSections, "menuSections");
        this.userName = userName;
        this.establishmentName = establishmentName;
        this.cashierName = cashierName;
        this.soundOnNewOrder = soundOnNewOrder;
        this.verboseLogging = verboseLogging;
        this.discovered = discovered;
        this.isScanning = isScanning;
        this.printerProfiles = printerProfiles;
        this.defaultPrinterId = defaultPrinterId;
        this.menuSections = menuSections;
        this.sectionDirectory = sectionDirectory;
        // These aliases are set only here and share references with the fields above, so equality
        // and hashing of the primary fields already cover them.
        this.b = establishmentName;
        this.venueName = establishmentName;
        this.f = discovered;
        this.g = isScanning;
        this.j = menuSections;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, stopping at the first difference; adding a
        // field means adding it here, in hashCode and in toString.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState other = (SettingsUiState) o;
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(establishmentName, other.establishmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashierName, other.cashierName)) {
            return false;
        }
        if (soundOnNewOrder != other.soundOnNewOrder) {
            return false;
        }
        if (verboseLogging != other.verboseLogging) {
            return false;
        }
        if (!Intrinsics.areEqual(discovered, other.discovered)) {
            return false;
        }
        if (isScanning != other.isScanning) {
            return false;
        }
        if (!Intrinsics.areEqual(printerProfiles, other.printerProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultPrinterId, other.defaultPrinterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(menuSections, other.menuSections)) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionDirectory, other.sectionDirectory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running total with multiplier 31, with nullable fields
        // counting as 0 when null; the last field, sectionDirectory, is added without a further
        // multiply.
        String userName = this.userName;
        int result = (userName == null ? 0 : userName.hashCode()) * 31;
        String establishmentName = this.establishmentName;
        result = (result + (establishmentName == null ? 0 : establishmentName.hashCode())) * 31;
        // The helpers take their arguments in different orders: hashString and hashBoolean take
        // the field first, while hashObject takes the running total first and the field last, so
        // keep each call's order when adding fields.
        result = LogFormatter.hashString(this.cashierName, result, 31);
        result = MessageFormatter.hashBoolean(this.soundOnNewOrder, result, 31);
        result = MessageFormatter.hashObject(MessageFormatter.hashBoolean(verboseLogging, result, 31), 31, discovered);
        result = MessageFormatter.hashObject(MessageFormatter.hashBoolean(isScanning, result, 31), 31, printerProfiles);
        String defaultPrinterId = this.defaultPrinterId;
        result = MessageFormatter.hashObject(
                (result + (defaultPrinterId == null ? 0 : defaultPrinterId.hashCode())) * 31, 31, menuSections);
        List sectionDirectory = this.sectionDirectory;
        return result + (sectionDirectory != null ? sectionDirectory.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists only the eleven primary fields; the alias fields do not appear.
        return LogFormatter.startBuilder("SettingsUiState(userName=", userName, ", establishmentName=",
                establishmentName, ", cashierName=").append(cashierName)
                .append(", soundOnNewOrder=").append(soundOnNewOrder).append(", verboseLogging=").append(verboseLogging)
                .append(", discovered=").append(discovered).append(", isScanning=").append(isScanning)
                .append(", printerProfiles=").append(printerProfiles).append(", defaultPrinterId=")
                .append(defaultPrinterId).append(", menuSections=").append(menuSections)
                .append(", sectionDirectory=").append(sectionDirectory).append(")").toString();
    }
}
