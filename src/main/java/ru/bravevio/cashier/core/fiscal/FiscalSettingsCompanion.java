package ru.bravevio.cashier.core.fiscal;

/** The companion of app.fiscal.FiscalDeviceSettings (it holds nothing; its constants are static). */
public class FiscalSettingsCompanion {
}
