package app.cashier

/** The current server under the name PageLoader builds it by. */
typealias EscPosWriter = CachedClient
