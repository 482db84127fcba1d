package ru.bravevio.cashier.core.fiscal;

/** FiscalDeviceSettings.Companion under the name FiscalDeviceSettings declares it with. */
public final class FiscalPlaceholder extends FiscalSettingsCompanion {
}
