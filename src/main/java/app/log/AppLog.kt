package app.log

/* The app's log under the package DisplayModeViewModel imports it from. */

typealias AppLogger = app.logging.AppLogger

typealias LogCategory = app.logging.LogCategory
