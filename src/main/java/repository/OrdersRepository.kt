package repository

/** The back office's order calls (orders, table orders, cancel, move) that the table screen makes. */
typealias OrdersRepository = app.orders.ui.SettingsRemoteSource
