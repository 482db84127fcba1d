package keys;

import androidx.datastore.preferences.core.Preferences;

/** Two preference keys stored together (PrinterLabelJob kind 2): a value and an optional companion, removed when blank. */
public class KeyPairHolder {
    public final Preferences.Key valueKey;
    public final Preferences.Key optionalKey;

    public KeyPairHolder(Preferences.Key valueKey, Preferences.Key optionalKey) {
        this.valueKey = valueKey;
        this.optionalKey = optionalKey;
    }
}
