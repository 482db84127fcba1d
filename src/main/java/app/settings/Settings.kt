package app.settings

/** The server-choice settings under the name PageLoader takes them by. */
typealias Settings = app.state.AppStateHolder

/** A printer row of the settings screen is a saved printer profile. */
typealias PrinterRow = ru.bravevio.cashier.features.settings.PrinterProfile
