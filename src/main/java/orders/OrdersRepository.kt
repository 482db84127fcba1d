package orders

/** The back office's order calls that the table carts make (upsert, fetch, cancel). */
typealias OrdersRepository = app.orders.ui.SettingsRemoteSource
