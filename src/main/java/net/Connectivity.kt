package net

/** The link state the table screen checks before it sends (app.kassa's connectivity monitor). */
typealias Connectivity = app.kassa.ConnectivityMonitor
