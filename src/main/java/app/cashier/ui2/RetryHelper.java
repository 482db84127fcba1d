package app.cashier.ui2;

/** The right column's sections of {@link SettingsSection} under the name SettingsTwoColumnContent uses. */
public final class RetryHelper {
    public static final SettingsSection OUTBOX = SettingsSection.OUTBOX;
    public static final SettingsSection MENUBOARD = SettingsSection.MENUBOARD;
    public static final SettingsSection DIAGNOSTICS = SettingsSection.DIAGNOSTICS;
    public static final SettingsSection SUPPORT = SettingsSection.SUPPORT;

    private RetryHelper() {
    }
}
