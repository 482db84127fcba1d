package auth

/** SettingsViewModel's account store: the graph's pairing preferences (SwitchingProvider case 15 passes them). */
typealias AuthRepository = app.session.AppPreferences
