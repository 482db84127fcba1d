package tableorder

/*
 * The table cart's pieces under the names the table-cart store (TableOrderStore) uses (the classes are app.cart's).
 */

/** A line of a table's cart. */
typealias CartLine = app.cart.CartLine

/** A table's cart in the hall: lines, total and whether it holds unsent changes. */
typealias CartSummary = app.cart.LocalCart

/** The outcome of sending a table's cart. */
typealias FlushResult = app.cart.FlushOutcome

/** The order found for a table when it opens. */
typealias OpenResult = app.cart.OrderHolder
