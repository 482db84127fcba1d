package app.cashier.ui

/** The payment's method and split under the names the payment view model and the older screens import. */
typealias PaymentMethod = app.payment.PaymentMethod
typealias PaymentSplit = app.payment.MixedSplit
