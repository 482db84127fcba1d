package app.fiscal.shift

/** The outcome of checking the fiscal registrar at the address typed in: OkResult or FailedResult. */
interface FiscalResult
