package app.fiscal

/** How a sale's receipt is made, under the name app.kassa's payFiscalSale takes it by (the step [FiscalReceiptSender.fiscalize] takes). */
typealias PaymentMethod = FiscalStep
