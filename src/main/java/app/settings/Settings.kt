package app.settings

/** The server-choice settings under the name PageLoader takes them by. */
typealias Settings = app.state.AppStateHolder
