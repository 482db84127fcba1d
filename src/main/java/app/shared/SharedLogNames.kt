package app.shared

/** The app log under the package FiscalCoordinator imports it from. */
typealias AppLogger = app.logging.AppLogger
typealias LogCategory = app.logging.LogCategory
