package display

/** The customer display the table screen shows its order on. */
typealias CustomerDisplay = app.display.DisplayController
