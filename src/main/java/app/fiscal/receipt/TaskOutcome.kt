package app.fiscal.receipt

/** How a refund task went, as its screen shows it: DoneOutcome, FailedOutcome, NotEnoughOutcome, UnknownOutcome. */
interface TaskOutcome : FiscalRefundNotice
