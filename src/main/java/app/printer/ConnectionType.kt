package app.printer

/** A printer's connection (LAN or Bluetooth) under the name the printer settings dialog uses. */
typealias ConnectionType = app.fiscal.shift.PrinterTransport
