package app.auth

/** The pairing preferences under the name PageLoader and the heartbeat take them by. */
typealias AppStateHolder = app.session.AppPreferences
