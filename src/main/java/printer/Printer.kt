package printer

/** A printer found on the network or paired over Bluetooth, under the name the readable screen holders use. */
typealias Printer = app.fiscal.shift.DiscoveredPrinter
