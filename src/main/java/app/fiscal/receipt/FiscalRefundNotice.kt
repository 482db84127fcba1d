package app.fiscal.receipt

/** A refund task's outcome as the refund notices' drawing lambda (FiscalRefundNoticeAction) takes it. */
interface FiscalRefundNotice
