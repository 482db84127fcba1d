package z3

/* The app's log under the package the realtime classes import it from. */

typealias AppLogger = app.logging.AppLogger

typealias LogCategory = app.logging.LogCategory
