package fiscalization

/** What to do when the registrar's shift is already open: ask the cashier, keep it, or close it and open anew. */
typealias FiscalOpenRequest = app.fiscal.RestartPolicy
