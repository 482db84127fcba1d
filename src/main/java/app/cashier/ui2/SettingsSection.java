package app.cashier.ui2;

/**
 * The sections of the settings screen that can be brought into view (CashierDialogs.SettingsScreen keeps one
 * BringIntoViewRequester per section in its anchors map): the left column's printers, registrar, guest screen and
 * sound (SettingsSheetContent), the right column's outbox, menu board, diagnostics and backend
 * (SettingsTwoColumnContent, under the name RetryHelper). A section is asked for by its lower-case name ("fiscal").
 */
public enum SettingsSection {
    PRINT,
    FISCAL,
    GUEST,
    SOUND,
    OUTBOX,
    MENUBOARD,
    DIAGNOSTICS,
    SUPPORT
}
