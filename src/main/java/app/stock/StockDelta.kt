package app.stock

/** A pending change of a product's stock (app.print.MultiCaseConsumer kind 6 reads its amount by product id). */
class StockDelta(val amount: Double)
