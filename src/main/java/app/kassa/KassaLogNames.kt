package app.kassa

/** The app log under the package the payment settings holder imports it from. */
typealias AppLogger = app.logging.AppLogger
typealias LogCategory = app.logging.LogCategory
