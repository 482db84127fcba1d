package auth

/** The pairing preferences under the name the receipt printer imports them by (its header names). */
typealias AppStateHolder = app.session.AppPreferences
