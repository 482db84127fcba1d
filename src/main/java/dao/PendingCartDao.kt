package dao

/** The DAO of the saved table carts (pending_carts). */
typealias PendingCartDao = app.payments.PendingCartDao
