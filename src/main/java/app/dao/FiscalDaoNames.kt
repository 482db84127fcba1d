package app.dao

/** The fiscal journal under the name FiscalReporter takes it by. */
typealias FiscalIntentDao = app.payments.FiscalRepository
