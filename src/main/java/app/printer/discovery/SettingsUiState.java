/*
 * Value holder for the settings screen: user, establishment and cashier names, sound and logging
 * flags, discovered printers with a scanning flag, saved printer profiles with a default id, and
 * menu sections. equals, hashCode and toString all walk the ten fields in the constructor's order,
 * so states with equal fields compare equal and hash alike.
 */
package app.printer.discovery;

import java.util.List;

public final class SettingsUiState {
    public final String cashierName;
    public final List discovered;
    public final String establishmentName;
    public final boolean isScanning;
    public final List menuSections;
    public final List printerProfiles;
    public final String defaultPrinterId;
    public final boolean soundOnNewOrder;
    public final String userName;
    public final boolean verboseLogging;

    /**
     * The parameter order differs from the field declaration order; it is the order that equals,
     * hashCode and toString use.
     */
    public SettingsUiState(
            String userName,
            String establishmentName,
            String cashierName,
            boolean soundOnNewOrder,
            boolean verboseLogging,
            List discovered,
            boolean isScanning,
            List printerProfiles,
            String defaultPrinterId,
            List menuSections) {
        // Only these four are passed to G2.l_2.e; userName, establishmentName and defaultPrinterId
        // are not, and hashCode gives each of those three a 0 term when it is null.
        G2.l_2.e(cashierName, "cashierName");
        G2.l_2.e(discovered, "discovered");
        G2.l_2.e(printerProfiles, "printerProfiles");
        G2.l_2.e(menuSections, "menuSections");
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // The first differing field returns false; object fields are compared through G2.l_2.a and
        // the three booleans through !=.
        if (!G2.l_2.a(this.userName, settingsUiState.userName)) {
            return false;
        }
        if (!G2.l_2.a(this.establishmentName, settingsUiState.establishmentName)) {
            return false;
        }
        if (!G2.l_2.a(this.cashierName, settingsUiState.cashierName)) {
            return false;
        }
        if (this.soundOnNewOrder != settingsUiState.soundOnNewOrder) {
            return false;
        }
        if (this.verboseLogging != settingsUiState.verboseLogging) {
            return false;
        }
        if (!G2.l_2.a(this.discovered, settingsUiState.discovered)) {
            return false;
        }
        if (this.isScanning != settingsUiState.isScanning) {
            return false;
        }
        if (!G2.l_2.a(this.printerProfiles, settingsUiState.printerProfiles)) {
            return false;
        }
        if (!G2.l_2.a(this.defaultPrinterId, settingsUiState.defaultPrinterId)) {
            return false;
        }
        if (!G2.l_2.a(this.menuSections, settingsUiState.menuSections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A base-31 polynomial: userName ends up multiplied by 31 nine times, menuSections is
        // added last without a factor, and int overflow wraps silently.
        String userName = this.userName;
        int hash = (userName == null ? 0 : userName.hashCode()) * 31;
        String establishmentName = this.establishmentName;
        hash = (hash + (establishmentName == null ? 0 : establishmentName.hashCode())) * 31;
        // cashierName and the three lists are hashed with no null test, unlike the three strings
        // that are tested.
        hash = (hash + this.cashierName.hashCode()) * 31;
        hash = (hash + Boolean.hashCode(this.soundOnNewOrder)) * 31;
        hash = (hash + Boolean.hashCode(this.verboseLogging)) * 31;
        hash = (hash + this.discovered.hashCode()) * 31;
        // Boolean.hashCode is 1231 for true and 1237 for false, and this term picks up three
        // factors of 31, so flipping isScanning alone shifts the hash by 6 * 29791 = 178746 before
        // wrapping.
        hash = (hash + Boolean.hashCode(this.isScanning)) * 31;
        hash = (hash + this.printerProfiles.hashCode()) * 31;
        String defaultPrinterId = this.defaultPrinterId;
        hash = (hash + (defaultPrinterId != null ? defaultPrinterId.hashCode() : 0)) * 31;
        return this.menuSections.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String userName = this.userName;
        String establishmentName = this.establishmentName;
        String cashierName = this.cashierName;
        boolean soundOnNewOrder = this.soundOnNewOrder;
        boolean verboseLogging = this.verboseLogging;
        List discovered = this.discovered;
        boolean isScanning = this.isScanning;
        List printerProfiles = this.printerProfiles;
        String defaultPrinterId = this.defaultPrinterId;
        List menuSections = this.menuSections;
        // Null strings print as "null" through StringBuilder.append, for example
        // "SettingsUiState(userName=null, ..."; the lists print through their own toString.
        StringBuilder sb = new StringBuilder("SettingsUiState(userName=");
        sb.append(userName);
        sb.append(", establishmentName=");
        sb.append(establishmentName);
        sb.append(", cashierName=");
        sb.append(cashierName);
        sb.append(", soundOnNewOrder=");
        sb.append(soundOnNewOrder);
        sb.append(", verboseLogging=");
        sb.append(verboseLogging);
        sb.append(", discovered=");
        sb.append(discovered);
        sb.append(", isScanning=");
        sb.append(isScanning);
        sb.append(", printerProfiles=");
        sb.append(printerProfiles);
        sb.append(", defaultPrinterId=");
        sb.append(defaultPrinterId);
        sb.append(", menuSections=");
        sb.append(menuSections);
        sb.append(")");
        return sb.toString();
    }
}
