package display

/** The customer display mode under the name SettingsViewModel gives it. */
typealias CustomerDisplayMode = app.display.DisplayMode
