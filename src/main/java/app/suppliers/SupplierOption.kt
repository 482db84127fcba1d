package app.suppliers

/** A supplier offered for choice: its id and name (app.print.MultiCaseConsumer kind 7 lists the store's suppliers). */
class SupplierOption(val id: String, val name: String)
