/*
 * Holds the list of payment settings together with a loaded flag, as an immutable value whose
 * equality compares both fields.
 */
package app.cashier.ui;

import java.util.List;

public final class PaymentSettingsUiState {
    public final List settings;
    public final boolean isLoaded;

    public PaymentSettingsUiState(List settings, boolean isLoaded) {
        G2.l_2.e(settings, "settings");
        this.settings = settings;
        this.isLoaded = isLoaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSettingsUiState)) {
            return false;
        }
        PaymentSettingsUiState other = (PaymentSettingsUiState) obj;
        if (G2.l_2.a(this.settings, other.settings)) {
            return this.isLoaded == other.isLoaded;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as settings.hashCode() * 31 plus Boolean.hashCode(isLoaded), which
        // is 1231 for true and 1237 for false, so equal states give equal hashes.
        return Boolean.hashCode(this.isLoaded) + (this.settings.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PaymentSettingsUiState(settings=" + this.settings + ", isLoaded=" + this.isLoaded + ")";
    }
}
